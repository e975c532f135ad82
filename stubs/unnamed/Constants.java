/*
 * Stand-in for a Compose constant read when the defaults holder is initialized.
 */
package unnamed;

public final class Constants {
    public static final int VALUE = 0;

    private Constants() {
    }
}
