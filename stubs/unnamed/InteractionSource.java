/*
 * Stand-in for Compose's MutableInteractionSource as hover code emits to it: interactions keeps the
 * ones in progress, so an exit takes its enter out.
 */
package unnamed;

public class InteractionSource extends InteractionHandle {
    public synchronized void emit(Interaction interaction) {
        if (interaction instanceof HoverExit) {
            interactions.remove(((HoverExit) interaction).enter);
        } else {
            interactions.add(interaction);
        }
    }
}
