/*
 * Stand-in for Compose's AnnotatedString as the text fields use it: the text and its span styles
 * (none here).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Text {
    public final String text;
    /** The text under the name the text field decoration reads. */
    public final String content;
    public final List style;

    public Text(String text) {
        this.text = text;
        this.content = text;
        this.style = Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Text && text.equals(((Text) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
