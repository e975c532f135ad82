/*
 * Span matcher for one literal tag text. When the matched range equals that text, it keeps the low
 * two match flags, sets the flag worth 4 and returns false; otherwise it returns true and changes
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralTagSpan implements SpanMatcher {
    public final byte type;
    public final String text;

    public LiteralTagSpan(String text, byte type) {
        this.type = type;
        this.text = text;
    }

    public Object toSpan() {
        return this;
    }

    public String toString() {
        // Type 1 renders as the text in angle brackets; every other type falls back to the default
        // Object string.
        switch (type) {
            case 0:
            default:
                return super.toString();
            case 1:
                return "<" + text + ">";
        }
    }

    @Override
    public boolean applyMatch(CharSequence charSequence, int start, int end, MatchState state) {
        if (TextUtils.equals(charSequence.subSequence(start, end), text)) {
            state.flags = (state.flags & 3) | 4;
            return false;
        } else {
            return true;
        }
    }
}
