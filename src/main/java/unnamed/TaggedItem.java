/*
 * Pairs a TreeNode with an int depth, both fixed at construction.
 */
package unnamed;

public class TaggedItem {
      public final TreeNode node;
      public final int depth;

      public TaggedItem(TreeNode node, int depth) {
         this.node = node;
         this.depth = depth;
      }
   }
