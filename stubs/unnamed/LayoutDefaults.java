/*
 * Stand-in for Compose's Box alignments and the composer's node setters as the switch names them.
 */
package unnamed;

public final class LayoutDefaults {
    public static final BiasAlignment topStart = ThemeTokens2.TOP_START;
    public static final BiasAlignment center = ThemeTokens2.CENTER;
    public static final BiCallback setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY::invoke;
    public static final BiCallback setLocalMap = NodeSetters.SET_LOCAL_MAP::invoke;
    public static final BiCallback setCompositeKeyHash = NodeSetters.SET_KEY_HASH::invoke;
    public static final BiCallback setModifier = NodeSetters.SET_MODIFIER::invoke;

    private LayoutDefaults() {
    }
}
