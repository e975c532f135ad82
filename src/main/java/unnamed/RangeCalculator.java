/*
 * Checks whether a piece of content fits inside packed 32-bit bounds around an origin, retrying
 * once with the stored offsets applied; resolveCandidate always returns null.
 */
package unnamed;

public final class RangeCalculator {
   public final Surface source;
   public final long origin;
   public final int offsetX;
   public final int offsetY;

   public RangeCalculator(Surface source, long origin, int offsetX, int offsetY) {
      this.source = source;
      this.origin = origin;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public final Candidate resolveCandidate(FitResult horizontal, boolean vertical, int width, int height, int spaceBelow, int spaceAbove) {
      return null;
   }

   public final FitResult computeFit(
           boolean isVertical,
           int margin,
           long origin,
           IntPair spaceBounds,
           int depth,
           int sizeInFlow,
           int sizeOutsideFlow,
           boolean parentChecked,
           boolean offset
   ) {
      int requiredSpace = sizeInFlow + sizeOutsideFlow;
      // Without bounds, and at maximum depth, the content counts as both shifted and overflowing.
      if (spaceBounds == null) {
         return new FitResult(true, true);
      }
      long bounds = spaceBounds.packed;
      // A low half of the origin below the low half of the bounds means overflow on that axis.
      if (depth >= Integer.MAX_VALUE || (int) (origin & 0xffffffffL) - (int) (bounds & 0xffffffffL) < 0) {
         return new FitResult(true, true);
      }
      // Zero margin, or an origin high half at or past the bounds' high half, counts as fitting.
      if (margin == 0 || margin < Integer.MAX_VALUE && (int) (origin >> 32) - (int) (bounds >> 32) >= 0) {
         return new FitResult(false, false);
      }
      // The retry passes true here, so recursion stops after one level.
      if (parentChecked) {
         return new FitResult(true, true);
      }
      // retry once with the origin and bounds moved by the configured offsets
      long shiftedOrigin = IntPair.pack(Bits.widen(this.origin), (int) (origin & 0xffffffffL) - this.offsetY - sizeOutsideFlow);
      long shiftedBounds = IntPair.pack((int) (bounds >> 32) - this.offsetX, (int) (bounds & 0xffffffffL));
      // The retry uses margin 0, so it gives (false, false) unless the shifted low half overflows,
      // e.g. low half 100, offsetY 10 and sizeOutsideFlow 20 give 70, which against a bounds low
      // half of 80 means overflow.
      FitResult retry = computeFit(isVertical, 0, shiftedOrigin, new IntPair(shiftedBounds), depth + 1, requiredSpace, 0, true, false);
      return new FitResult(true, retry.overflows);
   }
}
