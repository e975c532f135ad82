/*
 * One class that serves several roles, chosen by the constructor used and the kind byte, with
 * first and second holding different objects in each role. With a Window (kind 4) it sets or
 * clears light system-bar appearance through a WindowInsetsController or through decor-view UI
 * flags. With animation bounds (kind 3) it keeps the lower and upper insets and prints them. The
 * SegmentFinder methods treat first as text and second as an WordIterator boundary finder, and skip boundaries next
 * to whitespace.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public class WindowInsetsAdapter implements SegmentFinder {
    public final byte kind;
    public Object first;
    public Object second;

    public WindowInsetsAdapter(Object rects, Object info, byte kind) {
        this.kind = kind;
        this.first = rects;
        this.second = info;
    }

    public WindowInsetsAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Kind 2 starts with an array of 16 references and an empty reference queue; every
                // other byte kind gets a LambdaLock and a MutableScatterMap of size 16.
                this.first = new MutableVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                break;
            default:
                this.first = new LambdaLock((byte) 4);
                this.second = new MutableScatterMap(16);
                break;
        }
    }

    public WindowInsetsAdapter(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 3;
        this.first = InsetsValue.of(bounds.getLowerBound());
        this.second = InsetsValue.of(bounds.getUpperBound());
    }

    /**
     * With no window in second, the controller's darkIcons appearance bit is set when
     * backgroundDark is true and cleared otherwise. With a window, mask is OR-ed into or removed
     * from the decor view's system UI visibility instead.
     */
    public void setAppearance(int mask, int darkIcons, boolean backgroundDark) {
        Window window = (Window) this.second;
        if (window == null) {
            WindowInsetsController wic = (WindowInsetsController) this.first;
            if (backgroundDark) {
                wic.setSystemBarsAppearance(darkIcons, darkIcons);
            } else {
                wic.setSystemBarsAppearance(0, darkIcons);
            }
        } else if (backgroundDark) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(mask | decorView.getSystemUiVisibility());
        } else {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(~mask & decorView2.getSystemUiVisibility());
        }
    }

    public void setLightStatusBars(boolean darkBackground) {
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and 8 is
        // WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS; true sets the flag and false
        // clears it.
        setAppearance(8192, 8, darkBackground);
    }

    public void setLightNavigationBars(boolean darkBackground) {
        // 16 is the value of both View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and
        // WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS.
        setAppearance(16, 16, darkBackground);
    }

    @Override
    public int d(int offset) {
        while (true) {
            // Keeps moving with WordIterator.prevBoundary until it reaches a position whose own character is not
            // whitespace; -1 from the finder ends the search.
            int offset2 = ((WordIterator) this.second).prevBoundary(offset);
            if (offset2 == -1) {
                return -1;
            }
            offset = offset2;
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(offset2))) {
                return offset2;
            }
        }
    }

    @Override
    public int e(int offset) {
        while (true) {
            // Moves with WordIterator.nextBoundary but tests the character before each result, so it stops just after
            // a non-whitespace character.
            int offset2 = ((WordIterator) this.second).nextBoundary(offset);
            if (offset2 == -1) {
                return -1;
            }
            offset = offset2;
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(offset2 - 1))) {
                return offset2;
            }
        }
    }

    @Override
    public int i(int offset) {
        while (true) {
            int offset2 = ((WordIterator) this.second).nextBoundary(offset);
            // Also gives up when the result reaches the end of the text, because charAt(length)
            // would be out of range.
            if (offset2 == -1 || offset2 == ((CharSequence) this.first).length()) {
                return -1;
            }
            offset = offset2;
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(offset2))) {
                return offset2;
            }
        }
    }

    @Override
    public int j(int offset) {
        while (true) {
            int offset2 = ((WordIterator) this.second).prevBoundary(offset);
            // Also gives up at offset 0, where there is no preceding character to test.
            if (offset2 == -1 || offset2 == 0) {
                return -1;
            }
            offset = offset2;
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(offset2 - 1))) {
                return offset2;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // Only the bounds role (kind 3) has its own text form; every other kind uses
                // Object.toString.
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            default:
                return super.toString();
        }
    }

    public WindowInsetsAdapter(Window window) {
        this.kind = 4;
        this.first = window.getInsetsController();
        this.second = window;
    }
}
