/*
 * Stand-in for Material3's OutlinedTextField: a column holding the label content and an EditText
 * that shows value (the label's text as its hint) and hands each edit to onValueChange. A visual
 * transformation makes it a password field (bullets); keyboardType 3 asks for a number keyboard.
 * The field keeps the text the user is typing, so a value equal to what it shows leaves the
 * cursor where it is.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

public final class TextFields {
    private TextFields() {
    }

    public static void f(String value, Function1 onValueChange, Modifier2 modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, boolean isError, VisualTransform transformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1310002);
        LayoutNode column = UiNode.startLayout(composer);
        if (label != null) {
            label.invoke(composer, 0);
        }
        Field edit = field(composer, null, value, onValueChange, 0, transformation != null, !readOnly);
        composer.endGroup(true);
        // The label shows inside the empty field too, as Material's does.
        if (column.view.getChildAt(0) instanceof TextView && column.view.getChildAt(0) != edit) {
            edit.setHint(((TextView) column.view.getChildAt(0)).getText());
        }
        composer.endGroup(false);
    }

    /** The EditText of a field; onValueChange is swapped on each pass, showing marks a text set by the composition. */
    public static final class Field extends EditText {
        public Function1 onValueChange;
        public boolean showing;

        public Field(android.content.Context context) {
            super(context);
            setSingleLine(true);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!showing && onValueChange != null) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }
    }

    /** Emits the EditText of a field: hint shown while empty, input type by keyboardType and password. */
    public static Field field(Composer composer, String hint, String value, Function1 onValueChange, int keyboardType,
            boolean password, boolean enabled) {
        Field edit = (Field) UiNode.startNode(composer, () -> new Field(LayoutNode.hostContext));
        edit.onValueChange = onValueChange;
        edit.setHint(hint);
        int type = (keyboardType == 3 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT)
                | (password ? (keyboardType == 3 ? InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD) : 0);
        if (edit.getInputType() != type) {
            // A new type or transformation sets the text again, which is no edit of the user's.
            edit.showing = true;
            edit.setInputType(type);
            if (password) {
                edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            edit.showing = false;
        }
        edit.setEnabled(enabled);
        if (!edit.getText().toString().equals(value)) {
            edit.showing = true;
            edit.setText(value);
            edit.setSelection(edit.getText().length());
            edit.showing = false;
        }
        composer.endGroup(true);
        return edit;
    }
}
