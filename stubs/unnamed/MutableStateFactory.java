/*
 * Stand-in for Compose's effect functions (SideEffect, DisposableEffect, LaunchedEffect), the
 * composition stack trace attached to a failure, the empty Modifier, a new Paint, and the
 * app's composable singletons: the fixed labels of its buttons and fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class MutableStateFactory {
    public static final ComposableBlock saveButtonContent = label(-1310101, "Save");
    public static final ComposableBlock passwordFieldLabel = label(-1310102, "Password");
    public static final ComposableBlock restoreLabel = label(-1310103, "Restore call audio");
    public static final ComposableBlock echoButtonLabel = label(-1310104, "Loopback test");
    public static final ComposableBlock buttonContent = label(-1310105, "Apply");

    /** Runs launched effects on the main thread, where Compose runs them. */
    public static final CoroutineDispatcher MAIN = new CoroutineDispatcher() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    };

    private MutableStateFactory() {
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /**
     * Runs effect when it enters the composition or key changes; the Function0 it returns runs when
     * it leaves or before the next run.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** Launches block when it enters the composition or key changes; the coroutine is cancelled when it leaves. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    /**
     * Adds the composition stack trace made by trace to exception as a suppressed exception, once;
     * a failure while making it is added instead.
     */
    public static void attachDiagnostics(Throwable exception, Function0 trace) {
        for (Throwable suppressed : exception.getSuppressed()) {
            if (suppressed instanceof CompositionTrace) {
                return;
            }
        }
        Throwable added;
        try {
            added = new CompositionTrace(String.valueOf(trace.invoke()));
        } catch (Throwable t) {
            added = t;
        }
        exception.addSuppressed(added);
    }

    /** Modifier, the empty modifier. */
    public static Modifier2 baseModifier() {
        return EmptyModifier.INSTANCE;
    }

    public static PaintHolder createPaint() {
        return new PaintHolder();
    }

    private static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, false, new Label(text));
    }

    /** A fixed text as a composable: with the composer (Function2) or in a row scope (Function3). */
    private static final class Label implements Function2, Function3 {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            UiNode.text((Composer) composer, text, 0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    private static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private Object onDispose;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke(null);
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof Function0) {
                ((Function0) onDispose).invoke();
            }
            onDispose = null;
        }
    }

    private static final class LaunchedEffect implements RememberObserver {
        private final Function2 block;
        private StandaloneCoroutine job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(new CancellationException("Old job was still running!"));
            }
            job = CoroutineLaunchers.launch(new ContextScope(MAIN), null, block, 2);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
                job = null;
            }
        }
    }

    /** The composition stack trace attached to a failure. */
    private static final class CompositionTrace extends RuntimeException {
        CompositionTrace(String trace) {
            super("Composition stack when thrown:\n" + trace, null, false, false);
        }
    }
}
