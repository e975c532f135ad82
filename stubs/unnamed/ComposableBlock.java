/*
 * Stand-in for Compose's ComposableLambdaImpl: wraps a composable lambda (a Function2 taking the
 * composer and the changed flags, or a Function3 with one argument before them) in a restart
 * group of its own key. A tracked block remembers the scopes that ran it, and update, given a
 * different lambda, invalidates them so they run the new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ComposableBlock implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        if (!Objects.equals(this.block, block)) {
            this.block = block;
            if (tracked) {
                for (RestartScope scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
                scopes.clear();
            }
        }
    }

    private Composer start(Object composer) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        if (tracked && !scopes.contains(c.currentScope)) {
            scopes.removeIf(scope -> !scope.attached);
            scopes.add(c.currentScope);
        }
        return c;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = start(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function2) block).invoke(c, flags | (c.changed(this) ? 4 : 2));
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(next, flags | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = start(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function3) block).invoke(first, c, flags | (c.changed(this) ? 32 : 16));
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> invoke(first, next, flags | 1);
        }
        return result;
    }
}
