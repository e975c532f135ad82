/*
 * Adapts a MultiContentPolicy to the LayoutMeasurePolicy interface. Measure and all four intrinsic
 * queries forward to the wrapped policy, passing a list built by ListUtils.listOf from the scope
 * in place of the measurables argument, and pass the constraints, width or height unchanged.
 * Equality, hashing and text depend only on the wrapped policy, so two adapters around equal
 * policies compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicyAdapter implements LayoutMeasurePolicy {
   public final MultiContentPolicy measurePolicy;

   public MultiContentMeasurePolicyAdapter(MultiContentPolicy measurePolicy) {
      this.measurePolicy = measurePolicy;
   }

   @Override
   public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
      // The result comes straight from the wrapped policy; the adapter does no measuring of its
      // own.
      return this.measurePolicy.measure(scope, ListUtils.listOf(scope), constraints);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      return this.measurePolicy.maxIntrinsicHeight(scope, ListUtils.listOf(scope), width);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      return this.measurePolicy.minIntrinsicHeight(scope, ListUtils.listOf(scope), width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      return this.measurePolicy.maxIntrinsicWidth(scope, ListUtils.listOf(scope), height);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      return this.measurePolicy.minIntrinsicWidth(scope, ListUtils.listOf(scope), height);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiContentMeasurePolicyAdapter)) {
         return false;
      } else if (!Objects2.areEqual(this.measurePolicy, ((MultiContentMeasurePolicyAdapter) other).measurePolicy)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only the wrapped policy keeps hashCode consistent with equals, which also compares
      // only that field.
      return this.measurePolicy.hashCode();
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("MultiContentMeasurePolicyImpl(measurePolicy=").append(this.measurePolicy).append(')').toString();
   }
}
