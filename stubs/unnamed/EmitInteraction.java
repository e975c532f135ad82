/*
 * Stand-in for the suspend lambda that emits one interaction to a source (kind 0 a hover enter,
 * kind 1 a hover exit), launched by the hover node.
 */
package unnamed;

public final class EmitInteraction extends SuspendLambda implements Function2 {
    public final InteractionSource source;
    public final Interaction interaction;
    public final byte kind;

    public EmitInteraction(InteractionSource source, Interaction interaction, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EmitInteraction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new EmitInteraction(source, interaction, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        source.emit(interaction);
        return Unit.INSTANCE;
    }
}
