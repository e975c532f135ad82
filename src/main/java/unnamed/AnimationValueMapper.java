/*
 * Maps a Phase to a float, using float samples for kind 0 and time samples for any other kind.
 * Ordinal 0 takes the initial sample from transitionData, and ordinal 1 always yields 1.0. Ordinal
 * 2 takes the target sample or, if there is none, the default from defaultValues; any other
 * ordinal returns null.
 */
package unnamed;

public final class AnimationValueMapper extends ArityLambda implements Function1 {
   public final byte kind;
   public final Source transitionData;
   public final Scope targetValues;
   public final AnimationState defaultValues;

   public AnimationValueMapper(
      Source transitionData, Scope targetValues, AnimationState defaultValues, byte kind
   ) {
      super(1);
      this.kind = kind;
      this.transitionData = transitionData;
      this.targetValues = targetValues;
      this.defaultValues = defaultValues;
   }

   @Override
   public final Object invoke(Object segment) {
      Float mapped = null;
      // 1.0 is the result for ordinal 1, and for ordinal 0 when transitionData has no sample.
      float value = 1.0F;
      switch (this.kind) {
         case 0: {
            int ordinal = ((Phase)segment).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Reached only for an ordinal past 2; the mapper then returns null.
                     SharedConfig.noWhenBranchMatched();
                     return mapped;
                  }

                  FadeConfig target = this.targetValues.samples.floatSample;
                  if (target != null) {
                     value = target.value;
                  } else {
                     // For example, with no target float sample and a floatDefault of 0.5, the
                     // result is 0.5 instead of 1.0.
                     value = this.defaultValues.floatDefault;
                  }
               }
            } else {
               FadeConfig initial = this.transitionData.samples.floatSample;
               if (initial != null) {
                  value = initial.value;
               }
            }

            mapped = value;
            return mapped;
         }
         default: {
            int ordinal = ((Phase)segment).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     SharedConfig.noWhenBranchMatched();
                     return mapped;
                  }

                  // Same selection as the float branch, but over timeSample and timeDefault.
                  Timestamp target = this.targetValues.samples.timeSample;
                  if (target != null) {
                     value = target.value;
                  } else {
                     value = this.defaultValues.timeDefault;
                  }
               }
            } else {
               Timestamp initial = this.transitionData.samples.timeSample;
               if (initial != null) {
                  value = initial.value;
               }
            }

            mapped = value;
            return mapped;
         }
      }
   }
}
