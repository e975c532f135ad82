/*
 * Default spring settings for value animations, plus a composable helper that runs a task when a
 * transition settles. All four springs come from the same two floats, 0 and 400. Alpha and color
 * add a packed value and pass a different last argument. The helper keeps two remembered slots
 * across recompositions to notice target changes.
 */
package unnamed;

import java.util.Map;

public abstract class ValueAnimationDefaults {
    public static final VectorConverter transitionSpec;
    public static final SpringConfig positionSpring;
    public static final SpringConfig scaleSpring;
    public static final SpringConfig alphaSpring;
    public static final SpringConfig colorSpring;

    static {
        transitionSpec = new VectorConverter(VectorConvertersKt.FLOAT_TO_VECTOR, VectorConvertersKt.VECTOR_TO_FLOAT);
        positionSpring = ComposeFactory.spring(0.0f, 400.0f, null, 5);
        scaleSpring = ComposeFactory.spring(0.0f, 400.0f, null, 5);

        Map thresholds = Thresholds.byConverter;
        alphaSpring = ComposeFactory.spring(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
        colorSpring = ComposeFactory.spring(0.0f, 400.0f, new PackedIntSize(4294967297L), 1);
    }

    public static final void observeAndAnimate(TransitionModel transition, Function0 task, Composer composer, int flag) {
        int dirty;
        composer.startRestartGroup(-1186853286);
        if ((flag & 6) == 0) {
            // Unless the caller already supplied them, bits 1 and 2 record whether the transition
            // changed (4) or not (2), and bits 16 and 32 do the same for the task.
            dirty = flag | (composer.changed(transition) ? 4 : 2);
        } else dirty = flag;
        if ((flag & 0x30) == 0) {
            dirty |= composer.changed(task) ? 32 : 16;
        }
        // e.g. both arguments unchanged gives 2 | 16 = 18, so the composer may skip the body and
        // run Q instead.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MutableState2 running = transition.activeRun;
            MutableState2 target = transition.target;
            boolean isInProgress = true;
            if (running.getValue() == null) isInProgress = false;
            // Runs the task on every execution in which the current state already equals the
            // target and no run is active.
            if (Objects2.areEqual(transition.current(), target.getValue()) && !isInProgress) {
                task.invoke();
            }
            // remembered slots: the last progress flag and the last seen target
            Object obj = composer.rememberedValue();
            Object systemCompat = Composer.EMPTY;
            // Each slot is created only on first composition; later passes read back the same
            // array, so values persist between them.
            if (obj == systemCompat) {
                obj = new boolean[]{isInProgress};
                composer.updateRememberedValue(obj);
            }
            boolean[] boolArray2 = (boolean[]) obj;
            obj = composer.rememberedValue();
            if (obj == systemCompat) {
                obj = new Object[1];
                composer.updateRememberedValue(obj);
            }
            Object[] objArr = (Object[]) obj;

            if (!Objects2.areEqual(objArr[0], target.getValue())) {
                // On a new target the task runs only if nothing is running now and nothing was
                // running on the previous pass.
                if (!isInProgress && !boolArray2[0]) {
                    task.invoke();
                }
                objArr[0] = target.getValue();
            }
            boolArray2[0] = isInProgress;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate1 = composer.endRestartGroup();
        if (scopeUpdate1 != null) {
            // The restart block recomposes with the same transition, task and flag.
            scopeUpdate1.updateBlock = new ObserveAndAnimateRestartLambda(transition, task, flag);

        }
    }

    public static Source createSpringAnimation(SpringConfig spec, int i) {
        // Bit 0 of i requests the default spring, replacing the passed spec.
        if ((i & 1) != 0) {
            spec = ComposeFactory.spring(0.0f, 400.0f, null, 5);
        }
        // The spec is wrapped in a FadeConfig inside EnterData, and that becomes the returned
        // Source.
        return new Source(new EnterData(new FadeConfig(0.0f, spec), null, null, null, 126));
    }
}
