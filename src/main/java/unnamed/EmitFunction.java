/*
 * Adapts Emitter.emit to a three-argument function. The first argument is cast to the emitter, the
 * second is the emitted value and the third is cast to the continuation.
 */
package unnamed;

public final class EmitFunction extends FunctionReference implements Function3 {

   public static final EmitFunction emitFunction = new EmitFunction(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);


   public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      return ((Emitter)p0).emit(p1, (Continuation)p2);
   }
}
