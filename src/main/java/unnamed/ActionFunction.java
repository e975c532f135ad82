/*
 * Packs several small callbacks into one Function1 class, where the type byte chosen at construction
 * selects the branch that i runs. Each branch casts target and captured to the types it expects,
 * so callers must pair each type with matching arguments or the casts fail when i is called.
 * Branches either register a child or listener on an DispatcherNode owner and return an rc built from that
 * pair, hand a pending float to a callback, attach an inset listener to a view under a use count,
 * or bind content to a view tree's lifecycle.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class ActionFunction implements Function1 {
    public final byte type;
    public final Object target;
    public final Object captured;

    /**
     * This constructor stores its first argument as target; the constructor further down stores
     * its first argument as captured instead.
     */
    public ActionFunction(DispatcherNode owner, Object value, byte b) {
        this.type = b;
        this.target = owner;
        this.captured = value;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object captured = this.captured;
        switch (b) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) captured;
                DispatcherNode owner = (DispatcherNode) target;
                ColorMatrixAndTextHelpers.launch(scope, null, new DispatcherNodeEffect(owner, null), 1);
                return new EmptyDisposeAction((byte) 2);
            }
            case 1: {
                DispatcherNode owner = (DispatcherNode) target;
                DispatcherNode child = (DispatcherNode) captured;
                // The child is added to owner.k before the rc is built, so the returned object is
                // created only after registration.
                owner.children.add(child);
                return new UnregisterAction(owner, child, (byte) 2);
            }
            case 2: {
                DispatcherNode owner = (DispatcherNode) target;
                DispatcherListener listener = (DispatcherListener) captured;
                owner.listeners.add(listener);
                return new UnregisterAction(owner, listener, (byte) 4);
            }
            case 3: {
                DispatcherNode owner = (DispatcherNode) target;
                hm1 entry = (hm1) captured;
                return new UnregisterAction(owner, entry, (byte) 3);
            }
            case 4: {
                ScrollDeltaState state = (ScrollDeltaState) captured;
                Function1 callback = (Function1) target;
                // The pending value is read and reset to zero before the callback runs, so each
                // accumulated amount is delivered only once.
                float pending = state.pendingDelta;
                state.pendingDelta = 0.0f;
                callback.invoke(pending);
                return unit;
            }
            case 5: {
                WindowInsetsHolder holder = (WindowInsetsHolder) captured;
                View view = (View) target;
                InsetsAnimationListener listener = holder.insetsListener;
                // holder.t counts attachments. Only the first one resets the listener's f, g and h
                // fields and registers it on the view; later calls only raise the count.
                if (holder.listenerUseCount == 0) {
                    listener.f = false;
                    listener.g = false;
                    listener.h = null;
                    int initialized = WindowInsetsTypeLoader.loadMarker;
                    ViewCompat.a(view, listener);
                    // Insets are requested again only for an attached view, while the attach-state
                    // listener covers views that attach later.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewCompatInsetsAnimation.i(view, listener);
                }
                holder.listenerUseCount++;
                return new UnregisterAction(holder, view, (byte) 5);
            }
            default: {
                WrappedComposition composition = (WrappedComposition) captured;
                ComposableBlock content = (ComposableBlock) target;
                ViewTreeOwners viewTree = (ViewTreeOwners) obj;
                // Does nothing once composition.f is set.
                if (!composition.disposed) {
                    LifecycleOwner lifecycleOwner = viewTree.getLifecycleOwner();
                    View view = viewTree.view;
                    HostLifecycle lifecycle = lifecycleOwner.d();
                    composition.lastContent = content;
                    if (composition.addedToLifecycle == null) {
                        // When the current thread's looper is not the view's looper, the lifecycle
                        // registration is posted to the view's handler thread; otherwise the
                        // lifecycle is stored and the composition added to it directly.
                        if (!Objects2.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new PostedAction(composition, lifecycle, (byte) 12));
                        } else {
                            composition.addedToLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        SettableComposition original = composition.original;
                        HostedContentLambda block = new HostedContentLambda(composition, viewTree, content, (byte) 10);
                        original.z(new ComposableBlock(-1723985096, true, block));
                    }
                }
                return unit;
            }
        }
    }

    public ActionFunction(Object obj, Object obj2, byte b) {
        this.type = b;
        this.captured = obj;
        this.target = obj2;
    }
}
