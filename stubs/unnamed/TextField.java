/*
 * Stand-in for Compose's text field selection manager: holds the field's current value (anchor),
 * its selection, its history and whether it has unsaved changes, and hands each new value to the
 * field's value-change callback. listener runs on the field's extra action, if set.
 */
package unnamed;

public final class TextField {
    public final Function1 onValueChange;
    public final SelectionHistory history = new SelectionHistory();
    public EditorState anchor;
    public TextRange selection;
    public boolean dirty;
    public Function0 listener;

    public TextField(EditorState value, Function1 onValueChange) {
        this.anchor = value;
        this.selection = new TextRange(value.packed);
        this.onValueChange = onValueChange;
    }

    public static EditorState makeSelection(AnnotatedString content, long selection) {
        return new EditorState(content, selection, null);
    }

    public EditorState snapshot() {
        return this.anchor;
    }

    // keepOffset would keep the scroll offset of a laid-out field; nothing is laid out here.
    public void update(boolean keepOffset) {
        this.onValueChange.invoke(this.anchor);
    }
}
