/*
 * All instances of this element are interchangeable: equals accepts any SingletonNodeElement and
 * hashCode is constant, so swapping one instance for another always counts as equal. updateNode
 * applies any pending action on the node and then clears it.
 */
package unnamed;

final class SingletonNodeElement extends NodeBase {
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this != other && !(other instanceof SingletonNodeElement)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final NodeState create() {
      SingletonNode node = new SingletonNode();
      node.pendingAction = null;
      return node;
   }

   @Override
   public final void update(NodeState node) {
      SingletonNode singletonNode = (SingletonNode)node;
      PendingAction action = singletonNode.pendingAction;
      if (action != null) {
         singletonNode.apply(action);
      }

      singletonNode.pendingAction = null;
      singletonNode.pendingAction = null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   public SingletonNodeElement() {}
}
