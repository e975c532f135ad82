/*
 * Stand-in for Compose's composition and recomposer in one: holds the group tree of one content
 * lambda and the root node its nodes go into, runs composition passes on the main looper, records
 * which restart scope read which state during a pass, and when such a state is written (reported
 * by the snapshot system) invalidates those scopes and schedules another pass. After each pass
 * the remembered and forgotten observers are told, then the side effects run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;

public final class Composition implements Function1, im {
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

    void scheduleRecompose() {
        if (!scheduled && !composing && !disposed) {
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                if (root.dirty) {
                    compose();
                }
            });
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
        if (root.dirty) {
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
