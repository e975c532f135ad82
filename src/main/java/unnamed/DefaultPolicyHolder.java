/*
 * Holds one shared LocalProvider instance, built once from an mm made with byte 24 and a byte of 0.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
    public static final LocalProvider DEFAULT = new LocalProvider(new DefaultLocalProvider((byte) 24), (byte) 0);
}
