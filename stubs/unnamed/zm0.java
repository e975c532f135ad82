/*
 * Stand-in for AndroidX MutableCreationExtras: creation extras starting as a copy of others.
 */
package unnamed;

public final class zm0 extends zp {
    public zm0(zp initial) {
        a.putAll(initial.a);
    }
}
