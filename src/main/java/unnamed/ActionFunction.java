/*
 * Packs several small callbacks into one Function1 class, where the type byte chosen at construction
 * selects the branch that i runs. Each branch casts target and captured to the types it expects,
 * so callers must pair each type with matching arguments or the casts fail when i is called.
 * Branches either register a child or listener on an lm1 owner and return an rc built from that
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
    public ActionFunction(lm1 owner, Object value, byte b) {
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
                lm1 owner = (lm1) target;
                nb0.E(scope, null, new rd1(owner, null), 1);
                return new q7((byte) 2);
            }
            case 1: {
                lm1 owner = (lm1) target;
                lm1 child = (lm1) captured;
                // The child is added to owner.k before the rc is built, so the returned object is
                // created only after registration.
                owner.k.add(child);
                return new rc(owner, child, (byte) 2);
            }
            case 2: {
                lm1 owner = (lm1) target;
                jm1 listener = (jm1) captured;
                owner.j.add(listener);
                return new rc(owner, listener, (byte) 4);
            }
            case 3: {
                lm1 owner = (lm1) target;
                hm1 entry = (hm1) captured;
                return new rc(owner, entry, (byte) 3);
            }
            case 4: {
                ao1 state = (ao1) captured;
                Function1 callback = (Function1) target;
                // The pending value is read and reset to zero before the callback runs, so each
                // accumulated amount is delivered only once.
                float pending = state.e;
                state.e = 0.0f;
                callback.invoke(pending);
                return unit;
            }
            case 5: {
                fr1 holder = (fr1) captured;
                View view = (View) target;
                ea0 listener = holder.u;
                // holder.t counts attachments. Only the first one resets the listener's f, g and h
                // fields and registers it on the view; later calls only raise the count.
                if (holder.t == 0) {
                    listener.f = false;
                    listener.g = false;
                    listener.h = null;
                    int initialized = mp1.a;
                    ip1.a(view, listener);
                    // Insets are requested again only for an attached view, while the attach-state
                    // listener covers views that attach later.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    bm1.i(view, listener);
                }
                holder.t++;
                return new rc(holder, view, (byte) 5);
            }
            default: {
                fs1 composition = (fs1) captured;
                ComposableBlock content = (ComposableBlock) target;
                xl viewTree = (xl) obj;
                // Does nothing once composition.f is set.
                if (!composition.f) {
                    tf0 lifecycleOwner = viewTree.d();
                    View view = viewTree.a;
                    vf0 lifecycle = lifecycleOwner.d();
                    composition.h = content;
                    if (composition.g == null) {
                        // When the current thread's looper is not the view's looper, the lifecycle
                        // registration is posted to the view's handler thread; otherwise the
                        // lifecycle is stored and the composition added to it directly.
                        if (!Objects2.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new x2(composition, lifecycle, (byte) 12));
                        } else {
                            composition.g = lifecycle;
                            lifecycle.a(composition);
                        }
                    } else if (lifecycle.b.compareTo(lf0.CREATED) >= 0) {
                        im original = composition.e;
                        lj0 block = new lj0(composition, viewTree, content, (byte) 10);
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
