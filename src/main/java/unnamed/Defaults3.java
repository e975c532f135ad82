package unnamed;

/**
 * Holds one shared SystemCompat of kind 19, built once when the class is initialised.
 */
public final class Defaults3
{
    public static final SystemCompat DefaultMapper;

    static
    {
        final byte code;
        code = 19;

        final SystemCompat z;
        z = new SystemCompat(code);

        DefaultMapper = z;
    }
}
