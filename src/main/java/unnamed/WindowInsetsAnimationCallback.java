/*
 * Tracks window-inset animations for an InsetsAnimationOwner and decides when to push insets into
 * it. Outside an animation, each applied inset set updates the owner's start rectangle, end
 * rectangle and insets at once. Once onPrepare marks an animation, onProgress streams per-frame
 * insets, and onEnd or run settles on the last insets seen. pendingInsets holds the latest applied
 * insets between these calls. When the owner is overlapping, consumed insets are returned, so
 * views below see none.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class WindowInsetsAnimationCallback extends InsetsAnimationCallbackBase implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public boolean isAnimationRunning;
    public boolean isFinishing;
    public final InsetsAnimationOwner owner;
    public WindowInsetsCompat pendingInsets;

    public WindowInsetsAnimationCallback(InsetsAnimationOwner owner) {
        super(!owner.overlapping ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        this.pendingInsets = insets;
        InsetsSnapshot insetsSnapshot = insets.insets;
        // Start insets always follow the latest applied value, even during an animation.
        this.owner.startInsets.setInsets(InsetsRects.toRect(insetsSnapshot.getInsets(8)));
        if (!this.isAnimationRunning) {
            // isFinishing stays true from onPrepare until onEnd or run, so insets applied in that
            // period are held in pendingInsets instead of being applied.
            if (!this.isFinishing) {
                this.owner.endInsets.setInsets(InsetsRects.toRect(insetsSnapshot.getInsets(8)));
                InsetsAnimationOwner.updateInsets(this.owner, insets);
            }
        } else if (Build.VERSION.SDK_INT == 30) {
            v.post(this);
        }
        return this.owner.overlapping ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onEnd(ValueHolder animation) {
        this.isAnimationRunning = false;
        this.isFinishing = false;
        WindowInsetsCompat insets = this.pendingInsets;
        // Pending insets are applied at the end only for an animation with a positive duration;
        // pendingInsets is cleared either way.
        if (((WindowInsetsAnimation) animation.value.animation).getDurationMillis() > 0L && insets != null) {
            InsetsSnapshot insetsSnapshot = insets.insets;
            this.owner.endInsets.setInsets(InsetsRects.toRect(insetsSnapshot.getInsets(8)));
            this.owner.startInsets.setInsets(InsetsRects.toRect(insetsSnapshot.getInsets(8)));
            InsetsAnimationOwner.updateInsets(this.owner, insets);
        }
        this.pendingInsets = null;
    }

    @Override
    public void onPrepare(ValueHolder animation) {
        this.isAnimationRunning = true;
        this.isFinishing = true;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        InsetsAnimationOwner.updateInsets(this.owner, insets);
        return this.owner.overlapping ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public WindowInsetsAdapter onStart(ValueHolder animation, WindowInsetsAdapter bounds) {
        // Clears isAnimationRunning but leaves isFinishing set, so applied insets keep being held
        // until onEnd.
        this.isAnimationRunning = false;
        return bounds;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Requesting insets on attach makes sure the first set reaches onApplyWindowInsets.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void run() {
        // Does nothing unless the animation is still marked running, so it cannot override an
        // onEnd that has already run.
        if (this.isAnimationRunning) {
            this.isAnimationRunning = false;
            this.isFinishing = false;
            WindowInsetsCompat insets = this.pendingInsets;
            if (insets != null) {
                this.owner.endInsets.setInsets(InsetsRects.toRect(insets.insets.getInsets(8)));
                InsetsAnimationOwner.updateInsets(this.owner, insets);
                this.pendingInsets = null;
            }
        }
    }
}
