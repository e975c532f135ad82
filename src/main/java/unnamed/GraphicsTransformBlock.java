/*
 * A function object with two behaviors, chosen by switchingField according to which constructor
 * was used. Mode 0 sets a first factor, a second factor and a packed origin on an GraphicsLayerScope layer. Each
 * comes from an optional State state, and each is combined with or replaced by animationState's
 * params while animationState.b() is true, in which case the results are also recorded on
 * animationState. Mode 1 maps a Phase to a MarkValue taken from a source or scope timestamp, the
 * given markValue or animationState.h, with MarkValue.Center as the default.
 */
package unnamed;

public final class GraphicsTransformBlock extends ArityLambda implements Function1 {

    public final byte switchingField;
    public final LayerAnimationState animationState;
    public final Object o;
    public final Object fieldNames2;
    public final Object fieldNames3;

    /**
     * In mode 0, o, fieldNames2 and fieldNames3 hold the first-factor, second-factor and origin
     * states; they are read back as State and may be null.
     */
    public GraphicsTransformBlock(LayerAnimationState animationState, TransitionValue generator, TransitionValue o1, TransitionValue o2) {
        super(1);
        this.switchingField = (byte) 0;
        this.animationState = animationState;
        this.o = generator;
        this.fieldNames2 = o1;
        this.fieldNames3 = o2;
    }

    /**
     * In mode 1, o is the fixed MarkValue, fieldNames2 is the Source and fieldNames3 is the Scope.
     */
    public GraphicsTransformBlock(MarkValue markValue, Source source, Scope o, LayerAnimationState fieldType3) {
        super(1);
        this.switchingField = (byte) 1;
        this.o = markValue;
        this.fieldNames2 = source;
        this.fieldNames3 = o;
        this.animationState = fieldType3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchingField) {
            case 0: {
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                State firstState = (State) o;
                float identity = 1f;
                // A missing state counts as 1. The factor is multiplied by scaleSpec only when b()
                // is true and scaling is enabled; for example, a state of 0.5 and a scaleSpec of
                // 0.8 give 0.4.
                float firstValue = (firstState != null) ? ((Number) firstState.getValue()).floatValue() : 1f;
                AnimationParams params = animationState.params;
                DecayCurve decayCurve = params.alphaCurve;
                float first = firstValue * (animationState.isEnabled() && ((Boolean) params.scaleEnabled.getValue()).booleanValue() ? params.scaleSpec.evaluate() : 1f);
                if (animationState.isEnabled()) {
                    animationState.lastScale = first;
                }
                layer.setScale(first);
                State secondState = (State) fieldNames2;
                float secondValue = (secondState != null) ? ((Number) secondState.getValue()).floatValue() : 1f;
                // Same pattern for the second factor, but with alphaCurve and alphaEnabled.
                boolean hasDecayCurve = animationState.isEnabled() && (Boolean) params.alphaEnabled.getValue();
                float second = secondValue * (hasDecayCurve ? decayCurve.evaluate() : identity);
                if (animationState.isEnabled()) {
                    animationState.lastAlpha = second;
                    if (hasDecayCurve) {
                        decayCurve.evaluate();
                    }
                    if (hasDecayCurve) {
                        VelocityTracker1D animatable = animationState.velocityTracker;
                        // The VelocityTracker1D is created lazily and kept on animationState, so later calls
                        // reuse it.
                        if (animatable == null) {
                            animatable = new VelocityTracker1D(false);
                            animationState.velocityTracker = animatable;
                        }
                        long start = animationState.startTimeNanos;
                        int mark = MonotonicTimeSource.MARK_SEQUENCE;
                        long now = System.nanoTime() - MonotonicTimeSource.ZERO_POINT_NANOS;
                        long duration;
                        // This test holds only when start is Long.MIN_VALUE or Long.MAX_VALUE,
                        // which are treated as infinite marks. The elapsed time then becomes the
                        // opposite infinity: the shifted value is negated and the low bit is kept.
                        if ((1L | start - 1L) == Long.MAX_VALUE) {
                            long infinite;
                            if (start < 0L) {
                                infinite = DurationUnits.NEGATIVE_INFINITE;
                            } else {
                                infinite = DurationUnits.POSITIVE_INFINITE;
                            }
                            duration = (-(infinite >> 1) << 1) + ((int) infinite & 1);
                            int unitCode = DurationConstants.UNIT_CODE;
                        } else {
                            long elapsed = now - start;
                            TimeUnit2 nanos = TimeUnit2.NANOSECONDS;
                            // the subtraction overflowed
                            if (((elapsed ^ now) & ~(elapsed ^ start)) < 0L) {
                                TimeUnit2 millis = TimeUnit2.MILLISECONDS;
                                // On overflow, the difference is either recomputed as
                                // whole-millisecond and remainder parts that are converted and
                                // combined separately, or saturated to an infinity with the sign
                                // of elapsed.
                                if (nanos.compareTo(millis) < 0) {
                                    long millisPart = now / 1000000L - start / 1000000L;
                                    long nanosPart = now % 1000000L - start % 1000000L;
                                    Prefs shared = DurationUnits.shared;
                                    duration = DurationUnits.combine(DurationMath.convert(millisPart, millis), DurationMath.convert(nanosPart, nanos));
                                } else {
                                    long infinite;
                                    if (elapsed < 0L) {
                                        infinite = DurationUnits.NEGATIVE_INFINITE;
                                    } else {
                                        infinite = DurationUnits.POSITIVE_INFINITE;
                                    }
                                    duration = (-(infinite >> 1) << 1) + ((int) infinite & 1);
                                    int unitCode = DurationConstants.UNIT_CODE;
                                }
                            } else {
                                duration = DurationMath.convert(elapsed, nanos);
                            }
                        }
                        // The elapsed time since start, in milliseconds, is passed to the VelocityTracker1D
                        // together with the second factor.
                        animatable.addDataPoint(DurationUnits.toMillis(duration), second);
                    }
                }
                // Both h and i receive the same second factor.
                layer.h(second);
                layer.i(second);
                State originState = (State) fieldNames3;
                long packedValue;
                // The origin defaults to MarkValue.Center when no state is given, and
                // params.origin overrides it when b() is true and originEnabled is set.
                if (originState != null) {
                    packedValue = ((MarkValue) originState.getValue()).packedValue;
                } else {
                    packedValue = MarkValue.Center;
                }
                if (animationState.isEnabled() && (Boolean) params.originEnabled.getValue()) {
                    packedValue = ((MarkValue) params.origin.getValue()).packedValue;
                }
                if (animationState.isEnabled()) {
                    animationState.lastOrigin = packedValue;
                }
                layer.setTransformOrigin(packedValue);
                return Unit.INSTANCE;
            }
            default: {
                Phase phase = (Phase) obj;
                Scope it = (Scope) fieldNames3;
                // Ordinal 0 prefers the source timestamp, then the scope timestamp. Ordinal 1 uses
                // the constructor's markValue. Ordinal 2 uses the scope timestamp or
                // animationState.h. Any other ordinal calls Branches.unmatched and returns null.
                int ordinal = phase.ordinal();
                MarkValue result = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Branches.unmatched();
                            return result;
                        }
                        Timestamp timestamp = it.samples.timeSample;
                        long time = timestamp != null ? timestamp.time : animationState.lastOrigin;
                        result = new MarkValue(time);
                    } else {
                        result = (MarkValue) o;
                    }
                } else {
                    Timestamp timestamp = ((Source) fieldNames2).samples.timeSample;
                    if (timestamp != null) {
                        result = new MarkValue(timestamp.time);
                    } else {
                        Timestamp fallback = it.samples.timeSample;
                        if (fallback != null) {
                            result = new MarkValue(fallback.time);
                        }
                    }
                }
                // A null result falls back to MarkValue.Center, and the value is always rewrapped
                // in a new MarkValue.
                long packedValue = result != null ? result.packedValue : MarkValue.Center;
                result = new MarkValue(packedValue);
                return result;
            }
        }
    }

}
