/*
 * Stand-in for Compose's Updater: sets a value on the layout node being emitted, through a node
 * setter, when the node is new or the value differs from the one set last time.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // The stand-in's nodes keep their identity across passes, so nothing needs reconciling.
    public static void reconcile(Composer composer) {
    }
}
