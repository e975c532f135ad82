/*
 * Stand-in for the text input's edit-command sink: i hands it one command (a Function1).
 */
package unnamed;

public interface EditCommandConsumer extends Function1 {
    default Object i(Object command) {
        return invoke(command);
    }
}
