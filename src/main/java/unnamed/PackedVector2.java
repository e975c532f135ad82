/*
 * Accumulates a packed two-float drag offset, with x in the high 32 bits and y in the low 32 bits.
 * It reports how far the total has gone past a threshold, either along one DragAxis or in any
 * direction when the orientation is null.
 */
package unnamed;

public final class PackedVector2 {
   public DragAxis orientation;
   public long packedValue;

   public PackedVector2(DragAxis orientation, long packedValue) {
      this.orientation = orientation;
      this.packedValue = packedValue;
   }

   public PackedVector2(DragAxis orientation) {
      this(orientation, 0L);
   }

   // Accumulates the delta and returns the part beyond the threshold, or the unspecified offset if it is not yet reached.
   public static long clampStep(PackedVector2 vector, long delta, float threshold) {
      long total = PackedOffset.plus(vector.packedValue, delta);
      // The running total is stored before the threshold test and is not reduced when the
      // threshold is passed.
      vector.packedValue = total;
      float distance;
      if (vector.orientation == null) {
         distance = PackedOffset.getDistance(total);
      } else {
         distance = Math.abs(vector.axisValue(total));
      }

      // The distance > 0 test keeps a zero threshold from firing on a zero total.
      if (distance > 0.0F && distance >= threshold) {
         DragAxis axis = vector.orientation;
         long packed = vector.packedValue;
         if (axis == null) {
            // Example: total (3, 4) with threshold 5 gives length 5, unit vector (0.6, 0.8), step
            // (3, 4) and result (0, 0).
            float length = PackedOffset.getDistance(packed);
            float unitX = Float.intBitsToFloat((int) (packed >> 32)) / length;
            float unitY = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / length;
            long step = PackedOffset.times((long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xffffffffL, threshold);
            return PackedOffset.minus(vector.packedValue, step);
         }

         // Example: Horizontal, total (5, 1), threshold 3 gives remaining 5 - 1*3 = 2 and cross
         // value 1, so the result packs (2, 1); the cross-axis component is passed through
         // unchanged.
         float remaining = vector.axisValue(packed) - Math.signum(vector.axisValue(vector.packedValue)) * threshold;
         long current = vector.packedValue;
         DragAxis currentAxis = vector.orientation;
         DragAxis horizontal = DragAxis.Horizontal;
         float crossValue = Float.intBitsToFloat((int) (currentAxis == horizontal ? current & 0xffffffffL : current >> 32));
         if (vector.orientation == horizontal) {
            return (long) Float.floatToRawIntBits(remaining) << 32 | Float.floatToRawIntBits(crossValue) & 0xffffffffL;
         }

         long crossBits = Float.floatToRawIntBits(crossValue);
         return Float.floatToRawIntBits(remaining) & 0xffffffffL | crossBits << 32;
      }

      return 9205357640488583168L;
   }

   public final float axisValue(long packed) {
      // Horizontal reads the high 32 bits (x), and any other axis reads the low 32 bits (y).
      return Float.intBitsToFloat((int) (this.orientation == DragAxis.Horizontal ? packed >> 32 : packed & 0xffffffffL));
   }
}
