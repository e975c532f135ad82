/*
 * The gateway service's poll job (kind 7): while its coroutine is active it checks the gateway's
 * status line once a second and re-posts the foreground notification whenever the line changes.
 * Each wait suspends the coroutine and resumes it from the dispatcher's timer, so no thread is
 * held between checks.
 */
package unnamed;

import android.app.NotificationManager;

import io.github.pelrebex.voicesipagent.app.GatewayService;

public final class GatewaySuspendLambda extends ContinuationBase implements Function2 {
    public final GatewayManager app;
    public final NotificationManager manager;
    public final GatewayService service;
    public final byte kind;
    /** The status line last posted, or null before the first post. */
    private String shown;

    public GatewaySuspendLambda(GatewayManager app, NotificationManager manager, GatewayService service,
            Continuation completion, byte kind) {
        super(completion);
        this.app = app;
        this.manager = manager;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new GatewaySuspendLambda(app, manager, service, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        JobHandle job = (JobHandle) getContext().get(JobHandle.KEY);
        if (job != null && !job.isActive()) {
            return Unit.INSTANCE;
        }
        String text = CallUtils.statusText((ConnectionInfo) app.gatewayStateAlias.getValue());
        if (!text.equals(shown)) {
            manager.notify(1, service.buildNotification(text));
            shown = text;
        }
        Continuation resume = intercepted();
        DispatcherPool.schedule(1000L, () -> resume.resumeWith(Unit.INSTANCE));
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
