/*
 * Stand-in for Compose's composition and recomposer in one: holds the group tree of one content
 * lambda and the root node its nodes go into, runs composition passes on the main looper, records
 * which restart scope read which state during a pass, and when such a state is written (reported
 * by the snapshot system) invalidates those scopes and runs them again, outermost first, each
 * through its restart lambda, so only the readers recompose. After each pass the remembered and
 * forgotten observers are told, then the side effects run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;

public final class Composition implements Function1, SettableComposition {
    public final LayoutNode rootView;
    public final Composer.Group root = new Composer.Group(0, null);
    public final Composer composer = new Composer(this, root);
    public Function2 content;
    /** Set for a pass that may not skip anything, e.g. after the content lambda changed. */
    boolean forceAll;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** State object to the scopes whose last run read it. */
    private final IdentityHashMap<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    /** Scopes invalidated since their last run, in order of invalidation. */
    private final ArrayList<RestartScope> invalid = new ArrayList<>();
    private final Function1 applyObserver = changed -> {
        onStatesChanged((Set<?>) changed);
        return Unit.INSTANCE;
    };

    public Composition(LayoutNode rootView) {
        this.rootView = rootView;
        root.node = rootView;
        root.savedLocals = CompositionLocalMap.EMPTY;
        SnapshotKt.registerApplyObserver(applyObserver);
    }

    public void setContent(Function2 content) {
        this.content = content;
        forceAll = true;
        compose();
    }

    @Override
    public void z(Function2 content) {
        setContent(content);
    }

    /** Read observer of a pass: attributes the read to the innermost scope. */
    @Override
    public Object invoke(Object state) {
        RestartScope scope = composer.currentScope;
        if (scope != null) {
            readers.computeIfAbsent(state, k -> java.util.Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        }
        return Unit.INSTANCE;
    }

    void clearReads(RestartScope scope) {
        for (Set<RestartScope> scopes : readers.values()) {
            scopes.remove(scope);
        }
    }

    void onStatesChanged(Set<?> changed) {
        for (Object state : changed) {
            Set<RestartScope> scopes = readers.get(state);
            if (scopes != null) {
                for (RestartScope scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
            }
        }
    }

    void invalidate(RestartScope scope) {
        if (!invalid.contains(scope)) {
            invalid.add(scope);
        }
        scheduleRecompose();
    }

    private void scheduleRecompose() {
        if (!scheduled && !composing && !disposed) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                recompose();
            });
        }
    }

    private static int depth(Composer.Group group) {
        int depth = 0;
        for (Composer.Group g = group.parent; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    /** Runs the invalidated scopes again, outermost first; one already rerun by an outer scope is not run twice. */
    private void recompose() {
        if (disposed || content == null || invalid.isEmpty()) {
            return;
        }
        ArrayList<RestartScope> scopes = new ArrayList<>(invalid);
        invalid.clear();
        scopes.sort((a, b) -> depth(a.group) - depth(b.group));
        composing = true;
        try {
            SnapshotKt.observeReads(this, () -> {
                for (RestartScope scope : scopes) {
                    if (scope.attached && scope.group.dirty && !forceAll) {
                        restart(scope);
                    }
                }
                return null;
            });
        } finally {
            composing = false;
        }
        if (forceAll) {
            compose();
            return;
        }
        SnapshotKt.sendApplyNotifications();
        dispatchObservers();
        if (!invalid.isEmpty()) {
            scheduleRecompose();
        }
    }

    /**
     * Runs scope's restart lambda with the composer placed where its group opens, then places
     * again the children of the node around it. A scope without a restart lambda restarts the
     * nearest enclosing one that has one, or the whole content.
     */
    private void restart(RestartScope scope) {
        RestartScope target = scope;
        while (target != null && target.updateBlock == null) {
            Composer.Group g = target.group.parent;
            while (g != null && g.scope == null) {
                g = g.parent;
            }
            target = g == null ? null : g.scope;
        }
        if (target == null) {
            forceAll = true;
            return;
        }
        Composer.Group group = target.group;
        Composer.Group parent = group.parent;
        group.dirty = true;
        parent.childIndex = parent.children.indexOf(group);
        Composer c = composer;
        c.current = parent;
        c.inserting = false;
        c.providersInvalid = false;
        c.locals = target.locals;
        c.currentScope = null;
        c.compoundKeyHash = group.parentKeyHash;
        target.updateBlock.invoke(c, 1);
        for (Composer.Group g = parent; g != null; g = g.parent) {
            if (g.node instanceof LayoutNode) {
                Composer.placeChildren((LayoutNode) g.node, g);
                break;
            }
        }
    }

    /** One composition pass over the whole tree; clean groups are skipped by their bodies. */
    public void compose() {
        if (disposed || content == null) {
            return;
        }
        composing = true;
        Composer c = composer;
        try {
            root.childIndex = 0;
            root.slotIndex = 0;
            root.wasDirty = root.dirty;
            root.dirty = false;
            c.current = root;
            c.inserting = root.children.isEmpty();
            c.compoundKeyHash = 0L;
            c.locals = CompositionLocalMap.EMPTY;
            c.currentScope = null;
            c.providersInvalid = false;
            SnapshotKt.observeReads(this, () -> {
                content.invoke(c, 0);
                c.endGroup(true);
                return null;
            });
        } finally {
            composing = false;
            forceAll = false;
        }
        SnapshotKt.sendApplyNotifications();
        dispatchObservers();
        if (!invalid.isEmpty()) {
            scheduleRecompose();
        }
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(composer.forgottenObservers);
        composer.forgottenObservers.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        ArrayList<RememberObserver> remembered = new ArrayList<>(composer.rememberedObservers);
        composer.rememberedObservers.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(composer.sideEffects);
        composer.sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Drops the whole tree, telling every remembered observer it is forgotten. */
    public void dispose() {
        if (disposed) {
            return;
        }
        root.childIndex = 0;
        root.slotIndex = 0;
        composer.current = root;
        composer.endGroup(true);
        disposed = true;
        SnapshotKt.unregisterApplyObserver(applyObserver);
        dispatchObservers();
        readers.clear();
    }
}
