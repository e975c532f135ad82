/*
 * The shared default value of a composition local.
 */
package unnamed;

public final class DefaultValues {
    public static final DefaultValues VALUE = new DefaultValues();

    private DefaultValues() {
    }
}
