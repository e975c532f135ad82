/*
 * An operation built with one object argument: execute reads a LookupKey from that argument and
 * looks it up in the fallback slots' lookups map, when that map exists.
 */
package unnamed;

public final class LookupInvoker extends Operation {
   public static final LookupInvoker DEFAULT = new LookupInvoker(0, 1, 1);

   @Override
   public final void execute(
      OperationArgs node,
      NodeOperations composeNode,
      SlotWriter slots,
      RememberTracker fallbackSlots,
      InvokeMap invokeMap
   ) {
      LookupKey key = (LookupKey)node.getObject(0);
      ObjectMap lookups = fallbackSlots.lookups;
      if (lookups != null) {
         LookupEntry entry = (LookupEntry)lookups.get(key);
      }
   }

   public LookupInvoker(int intCount, int objectCount, int extraCount) {
      super(intCount, objectCount, extraCount);
   }
}
