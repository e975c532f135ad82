/*
 * Pairs a TreeNode with an int depth, both fixed at construction.
 */
package unnamed;

public class TaggedItem {
      public final TreeNode node;
      public final int depth;
      /** What a slot search compares against: the node this item wraps. */
      public final Object target;

      public TaggedItem(TreeNode node, int depth) {
         this.node = node;
         this.depth = depth;
         this.target = node;
      }
   }
