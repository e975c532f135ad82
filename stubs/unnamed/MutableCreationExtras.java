/*
 * Stand-in for AndroidX MutableCreationExtras: creation extras starting as a copy of others.
 */
package unnamed;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        values.putAll(initial.values);
    }
}
