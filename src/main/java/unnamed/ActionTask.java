/*
 * Runs one of three actions on a TextField, chosen by the kind byte. Kind 0 reports whether the
 * owner is free of unsaved changes. Kind 1 selects all of the owner's text, records that selection
 * in its history and writes it into the owner's selection and anchor before asking the owner to
 * update. Kind 2 and any other kind forward to the owner's listener, if one is set.
 */
package unnamed;

public final class ActionTask implements Function0
{
    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
            {
                final boolean dirty;
                dirty = this.owner.dirty;

                final boolean result;
                boolean done;
                // The result is Boolean.TRUE when the owner's dirty flag is false.
                done = !dirty;

                result = done;
                return Boolean.valueOf(result);
            }

            case 1:
            {
                final int min;
                min = 0;

                final EditorState snapshot;
                snapshot = this.owner.snapshot();

                final AnnotatedString content;
                content = snapshot.content;

                final int start;
                start = min;

                final AnnotatedString reference;
                // The range runs from 0 to the length of the current content, so for "hello" the
                // packed cursor is pack(0, 5).
                reference = this.owner.snapshot().content;

                final CharSequence value;
                value = reference.value;
                final int end;
                end = value.length();

                final long cursor;
                cursor = IntPair.pack(start, end);

                final EditorState sel;
                sel = TextField.makeSelection(content, cursor);

                final SelectionHistory history;
                history = this.owner.history;

                // The selection is recorded in history before the owner's selection and anchor are
                // overwritten with it.
                history.record(sel);

                final long packed;
                packed = sel.packed;

                final TextRange range;
                range = new TextRange(packed);

                this.owner.selection = range;

                final EditorState anchor;
                anchor = this.owner.anchor;

                final EditorState updated;
                int state;
                state = 5;

                // The anchor is copied with the new packed range and a state of 5. The null
                // argument is passed through unchanged.
                updated = EditorState.copy(anchor, null, packed, state);

                this.owner.anchor = updated;
                final boolean keepOffset;
                keepOffset = true;

                 // update runs last so that it sees the new selection and anchor. The true
                 // argument is passed as keepOffset.
                 owner.update(keepOffset);


                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }

            case 2:
            default:
            {
                final Function0 listener;
                listener = this.owner.listener;

                // A null listener makes this action do nothing while still returning Unit.
                if (listener != null)
                    listener.invoke();

                final Unit unit;
                unit = Unit.INSTANCE;

                return unit;
            }
        }
    }

    public ActionTask(final TextField owner, final byte kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    public final byte kind;

    public final TextField owner;
}
