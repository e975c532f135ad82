/*
 * Stand-in for AndroidX CreationExtras.Empty.
 */
package unnamed;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
