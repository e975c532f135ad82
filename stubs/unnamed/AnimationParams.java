/*
 * Stand-in for Compose's press/hover indication parameters: which of scale, alpha and origin animate, and their curves.
 */
package unnamed;

public final class AnimationParams {
    public final DecayCurve alphaCurve;
    public final DecayCurve scaleSpec;
    public final State scaleEnabled;
    public final State alphaEnabled;
    public final State originEnabled;
    public final State origin;

    public AnimationParams(DecayCurve alphaCurve, DecayCurve scaleSpec, State scaleEnabled, State alphaEnabled, State originEnabled, State origin) {
        this.alphaCurve = alphaCurve;
        this.scaleSpec = scaleSpec;
        this.scaleEnabled = scaleEnabled;
        this.alphaEnabled = alphaEnabled;
        this.originEnabled = originEnabled;
        this.origin = origin;
    }
}
