/*
 * Stand-in for the empty content slots of ProvideTextContent (a photo, b audio, c hyperlink,
 * d image): each draws nothing.
 */
package unnamed;

public final class fl {
    public static final Function2 a = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 b = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 c = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 d = (composer, changed) -> Unit.INSTANCE;

    private fl() {
    }
}
