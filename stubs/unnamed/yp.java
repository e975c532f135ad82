/*
 * Stand-in for AndroidX CreationExtras.Empty.
 */
package unnamed;

public final class yp extends zp {
    public static final yp b = new yp();
}
