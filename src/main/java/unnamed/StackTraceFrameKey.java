/*
 * Value key for a composition stack-trace frame, identified by a group key and an optional group
 * offset. Equality, hashing and text are built from those two fields.
 */
package unnamed;

public final class StackTraceFrameKey {
   public final int groupKey;
   public final Integer groupOffset;

   // The source information argument is not retained; it always compares and prints as null.
   public StackTraceFrameKey(int groupKey, SourceInfo sourceInformation, Integer groupOffset) {
      this.groupKey = groupKey;
      this.groupOffset = groupOffset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StackTraceFrameKey)) {
         return false;
      } else if (this.groupKey != ((StackTraceFrameKey) other).groupKey) {
         return false;
      } else if (!Objects2.areEqual(null, null)) {
         return false;
      } else {
         return Objects2.areEqual(this.groupOffset, ((StackTraceFrameKey) other).groupOffset);
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the group key, a zero term where source info would go, and the offset's
      // hash, or 0 for a null offset. Example: key 1 with a null offset gives (1*31+0)*31 = 961.
      int result = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
      Integer offset = this.groupOffset;
      return result + (offset != null ? offset.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text keeps the sourceInfo label, so output lines up with frames that do carry one.
      return (new StringBuilder()).append("ComposeStackTraceFrame(groupKey=")
         .append(this.groupKey)
         .append(", sourceInfo=")
         .append((Object) null)
         .append(", groupOffset=")
         .append(this.groupOffset)
         .append(')')
         .toString();
   }
}
