/*
 * Stand-in for Compose's SemanticsProperties (obfuscated): the keys the app's accessibility and
 * scroll-capture code looks up.
 */
package unnamed;

public final class a81 {
    public static final c81 j = new c81("Disabled");
    public static final c81 r = new c81("ContentType");
    public static final c81 w = new c81("VerticalScrollAxisRange");
    public static final c81 I = new c81("TextSelectionRange");
    public static final c81 M = new c81("EditableText");

    private a81() {
    }
}
