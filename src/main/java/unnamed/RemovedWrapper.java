/*
 * Wraps a removed ListNode so it prints as Removed[...] with the node's own text inside.
 */
package unnamed;

public final class RemovedWrapper {
      public final LinkedNode removed;

      public RemovedWrapper(LinkedNode removed) {
         this.removed = removed;
      }

      @Override
      public final String toString() {
         return "Removed[" + this.removed + "]";
      }
   }
