/*
 * Restart block of GeneralUtils.ProvideTextContent: recomposes it with the same arguments.
 */
package unnamed;

public final class ProvideTextContentRestart implements Function2 {
    public final Function2 hyperlinkContent;
    public final Function2 imageContent;
    public final ComposableBlock text;
    public final Function2 sipPhotoContent;
    public final Function2 audioContent;
    public final int changed;

    public ProvideTextContentRestart(Function2 hyperlinkContent, Function2 imageContent, ComposableBlock text, Function2 sipPhotoContent,
            Function2 audioContent, int changed) {
        this.hyperlinkContent = hyperlinkContent;
        this.imageContent = imageContent;
        this.text = text;
        this.sipPhotoContent = sipPhotoContent;
        this.audioContent = audioContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        GeneralUtils.ProvideTextContent(hyperlinkContent, imageContent, text, sipPhotoContent, audioContent, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
