/*
 * Holds a single ripple color, fixed for every instance at the ColorUtils default because no
 * constructor sets it.
 */
package unnamed;

public final class RippleConfiguration {

   public final long color = Color.UNSPECIFIED;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other instanceof RippleConfiguration) {
         long otherColor = ((RippleConfiguration)other).color;
         int marker = ColorUtils.MARKER;
         if(ColorOps.areEqual(this.color, otherColor)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int marker = ColorUtils.MARKER;
      // Only color feeds the hash, matching equals, which compares nothing else.
      return Long.hashCode(this.color) * 31;
   }

   @Override
   public final String toString() {
      return "RippleConfiguration(color=" + ColorUtils.format(this.color) + ", rippleAlpha=null)";
   }
}
