package unnamed;

/**
 * Matches a transition that stays in {@code Phase.PostExit}.
 */
public final class PostExitMatcher extends ArityLambda implements Function2 {
    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final PostExitMatcher instance = new PostExitMatcher(2);

    public PostExitMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Phase initial = (Phase) p0;
        Phase target = (Phase) p1;
        // True only when both phases are the same and equal PostExit; PostExit to any other phase,
        // or other equal pairs, give false.
        return initial == target && target == Phase.PostExit;
    }
}
