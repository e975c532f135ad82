/*
 * Tests a state value against a fixed constant, as a two-argument function with a continuation. g
 * casts the argument by kind (Phase for 0, Stage otherwise) and calls n, which builds a new
 * instance of the same kind holding the argument in input and the given continuation. g then runs
 * p on that instance with Unit.INSTANCE, and p returns true for Phase.ShutDown, or for any Stage other
 * than START.
 */
package unnamed;

public final class StateCheckFunction extends SuspendLambdaWithArity implements Function2 {
  public Object input;

  public StateCheckFunction(int arity, Continuation completion, byte kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg, Object continuation) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0 -> {
        Phase state = (Phase) arg;
        return ((StateCheckFunction) n((Continuation) continuation, state)).invokeSuspend(unit);
      }
      default -> {
        Stage state = (Stage) arg;
        return ((StateCheckFunction) n((Continuation) continuation, state)).invokeSuspend(unit);
      }
    }

  }

  @Override
  public final Continuation n(Continuation continuation, Object arg) {
    switch (kind) {
      case 0 -> {
        StateCheckFunction q = new StateCheckFunction(2, continuation, (byte) 0);
        q.input = arg;
        return q;
      }
      default -> {
        StateCheckFunction q = new StateCheckFunction(2, continuation, (byte) 1);
        q.input = arg;
        return q;
      }
    }

  }

  /**
   * Selects the branch in g, n and p; any value other than 0 takes the Stage path.
   */
  public final byte kind;

  @Override
  public final Object invokeSuspend(Object result) {
    byte kind = this.kind;
    switch (kind) {
      case 0 -> {
        Results.throwOnFailure(result);
        return (Phase) this.input == Phase.ShutDown;
      }
      default -> {
        final Stage state = (Stage) this.input;
        Results.throwOnFailure(result);
        return state != Stage.START;
      }
    }
  }

}
