/*
 * Provides one shared instance, EMPTY, whose wrapped value is a plain Object created once at class
 * load.
 */
package unnamed;

public final class EmptyHolder extends ImmutableValueHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder(new Object());

    public EmptyHolder(Object obj) {
        super(obj);
    }
}
