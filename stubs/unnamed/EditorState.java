/*
 * Stand-in for Compose's TextFieldValue: a text field's text, its selection packed as a TextRange
 * long, and the range being composed by the input method, null when none.
 */
package unnamed;

public final class EditorState {
    public final AnnotatedString content;
    public final long packed;
    public final TextRange composition;

    public EditorState(AnnotatedString content, long packed, TextRange composition) {
        this.content = content;
        this.packed = packed;
        this.composition = composition;
    }

    // Kotlin's copy$default: bit 0 of mask keeps the text, bit 1 the selection, bit 2 the composition.
    public static EditorState copy(EditorState state, AnnotatedString content, long packed, int mask) {
        return new EditorState((mask & 1) != 0 ? state.content : content, (mask & 2) != 0 ? state.packed : packed,
                (mask & 4) != 0 ? state.composition : null);
    }
}
