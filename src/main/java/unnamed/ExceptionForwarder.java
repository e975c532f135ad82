/*
 * Forwards a coroutine failure to the ExceptionHandler stored in the owner's context, after
 * attaching diagnostics built from the scope and owner. When the owner's context holds no handler,
 * the same throwable is rethrown.
 */
package unnamed;

public final class ExceptionForwarder extends AbstractHandlerElement implements ExceptionHandler {

   public final Scope scope;

   public final CoroutineOwner owner;


   public ExceptionForwarder(Scope scope, CoroutineOwner owner) {
      super(ExceptionHandler.KEY);
      this.scope = scope;
      this.owner = owner;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable throwable) throws Throwable {
      CoroutineOwner owner = this.owner;
      // Kind 13 selects DeferredTask's slot-table search, which looks for this owner in the
      // scope's composer.
      MutableStateFactory.attachDiagnostics(throwable, new DeferredTask(this.scope, owner, (byte)13));
      ContextKey key = ExceptionHandler.KEY;
      ExceptionHandler exceptionHandler = (ExceptionHandler)owner.context.get(key);
      if(exceptionHandler == null) {
         throw throwable;
      } else {
         exceptionHandler.handleException(context, throwable);
      }
   }
}
