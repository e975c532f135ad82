/*
 * Stand-in for kotlinx's scope helpers: a = CoroutineScope(context) (a job is added when the
 * context has none), i = scope.cancel(cause); and Kotlin's regex find (m).
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    public static ContextScope coroutineScope(CoroutineContext context) {
        return new ContextScope(context.get(JobHandle.KEY) != null ? context : context.plus(new SupervisorJobImpl(null)));
    }

    public static void i(CoroutineScope scope, CancellationException cause) {
        JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobHandle.KEY);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel(cause);
    }

    public static MatcherMatchResult m(Matcher matcher, int from, CharSequence input) {
        return GeneralUtils.findMatch(matcher, from, input);
    }
}
