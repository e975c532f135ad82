/*
 * Stand-in for Compose's Saver built from a save and a restore function.
 */
package unnamed;

public final class ElementPair implements Applier {
    public final Function2 save;
    public final Function1 restore;

    public ElementPair(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object apply(ApplyContext context, Object value) {
        return save.invoke(context, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
