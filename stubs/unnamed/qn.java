/*
 * Stand-in for Material3's LocalContentColor: the colour content takes, black unless provided.
 */
package unnamed;

public final class qn {
    public static final LocalProvider a = new LocalProvider(() -> new hj(hj.b), (byte) 1);

    private qn() {
    }
}
