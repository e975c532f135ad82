/*
 * Stand-in for the empty content slots of ProvideTextContent (a photo, b audio, c hyperlink,
 * d image): each draws nothing.
 */
package unnamed;

public final class EmptyTextContentSlots {
    public static final Function2 EMPTY_PHOTO_CONTENT = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 EMPTY_AUDIO_CONTENT = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 EMPTY_HYPERLINK_CONTENT = (composer, changed) -> Unit.INSTANCE;
    public static final Function2 EMPTY_IMAGE_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private EmptyTextContentSlots() {
    }
}
