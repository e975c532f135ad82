/*
 * Stand-in for Material3's MotionSchemeKeyTokens: the motion of quick effects (colour) and of
 * quick spatial changes (sizes, positions).
 */
package unnamed;

public enum FastEffectsKind {
    FastEffects,
    FastSpatial
}
