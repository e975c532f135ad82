/*
 * Stand-in for Compose's TransitionData: the fade and the scale of an enter or exit transition,
 * null when it has none. Slide and size change are not modelled; the bits of the defaults mask
 * mark the arguments the caller left out.
 */
package unnamed;

public final class EnterData {
    public final FadeConfig floatSample;
    public final Timestamp timeSample;

    public EnterData(FadeConfig fade, Object slide, Object changeSize, Timestamp scale, int defaults) {
        this.floatSample = (defaults & 1) != 0 ? null : fade;
        this.timeSample = (defaults & 8) != 0 ? null : scale;
    }
}
