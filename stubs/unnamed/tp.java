/*
 * Stand-in for kotlinx's scope helpers: a = CoroutineScope(context) (a job is added when the
 * context has none), i = scope.cancel(cause); and Kotlin's regex find (m).
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

public final class tp {
    private tp() {
    }

    public static go a(CoroutineContext context) {
        return new go(context.get(JobHandle.KEY) != null ? context : context.plus(new ue1(null)));
    }

    public static void i(CoroutineScope scope, CancellationException cause) {
        JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobHandle.KEY);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel(cause);
    }

    public static pk0 m(Matcher matcher, int from, CharSequence input) {
        return GeneralUtils.findMatch(matcher, from, input);
    }
}
