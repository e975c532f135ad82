/*
 * Stand-in for two library functions: activity-compose's BackHandler (while enabled and in the
 * composition, the activity's back presses go to onBack) and Kotlin's Char.equals(other,
 * ignoreCase).
 */
package unnamed;

public final class Common {
    private static final int BACK_HANDLER_KEY = -361453782;

    private Common() {
    }

    public static void ProvideBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(BACK_HANDLER_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new BackHandlerCallback(((HostActivity) LayoutNode.hostContext).backDispatcher);
            composer.updateRememberedValue(remembered);
        }
        ((BackHandlerCallback) remembered).update(enabled, onBack);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableAction(enabled, onBack, changed);
        }
    }

    public static boolean charEqualsIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /** The back callback of one BackHandler: registered with the dispatcher while remembered and enabled. */
    private static final class BackHandlerCallback implements Function0, RememberObserver {
        private final BackCallback dispatcher;
        private Function0 onBack;
        private boolean enabled;
        private boolean remembered;
        private boolean registered;

        BackHandlerCallback(BackCallback dispatcher) {
            this.dispatcher = dispatcher;
        }

        void update(boolean enabled, Function0 onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
            sync();
        }

        private void sync() {
            boolean wanted = remembered && enabled;
            if (wanted != registered) {
                registered = wanted;
                if (wanted) {
                    dispatcher.addCallback(this);
                } else {
                    dispatcher.removeCallback(this);
                }
            }
        }

        @Override
        public Object invoke() {
            onBack.invoke();
            return Unit.INSTANCE;
        }

        @Override
        public void onRemembered() {
            remembered = true;
            sync();
        }

        @Override
        public void onForgotten() {
            remembered = false;
            sync();
        }
    }
}
