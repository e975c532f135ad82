/*
 * Captures a pointer event at construction. It copies classification, button state and meta state
 * from the MotionEvent reached through source, using 0 when there is none. It then derives
 * actionKind from the masked action and classification, or from pointer changes when no
 * MotionEvent is present. currentEvent is re-read before each copy.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventInfo {
    public final List pointers;
    public final SwitchBackend source;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    /**
     * The only non-final field; every path in the constructor assigns it, and it stays 0 for
     * masked actions not listed in the switch.
     */
    public int actionKind;

    public TouchEventInfo(List pointers, SwitchBackend source) {
        this.pointers = pointers;
        this.source = source;
        MotionEvent motionEvent = this.currentEvent();
        this.classification = motionEvent != null ? motionEvent.getClassification() : 0;
        motionEvent = this.currentEvent();
        this.buttonState = motionEvent != null ? motionEvent.getButtonState() : 0;
        motionEvent = this.currentEvent();
        this.metaState = motionEvent != null ? motionEvent.getMetaState() : 0;
        motionEvent = this.currentEvent();
        actionKind = 0;
        if (motionEvent != null) {
            // Both classification tests apply only on API 34 (UPSIDE_DOWN_CAKE) or later; on older
            // releases both are false and the plain kinds are chosen.
            boolean deepPress = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getClassification() == 3;
            boolean legacyPress = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getClassification() == 5;
            switch (motionEvent.getActionMasked()) {
                // For ACTION_DOWN the kind is 10 when deepPress holds and 1 otherwise.
                case 0: 
                    if (deepPress) {
                        actionKind = 10;
                        break;
                    }
                    if (legacyPress && !legacyPress) {
                        actionKind = 7;
                        break;
                    }
                    actionKind = 1;
                    break;
                case 1: 
                    if (deepPress) {
                        actionKind = 12;
                        break;
                    }
                    // For ACTION_UP the kind is 12 when deepPress holds and 2 otherwise.
                    if (legacyPress && !legacyPress) {
                        actionKind = 9;
                        break;
                    }
                    actionKind = 2;
                    break;
                case 2: 
                    // For ACTION_MOVE: 11 with deepPress, 8 with legacyPress, else 3.
                    if (deepPress) {
                        actionKind = 11;
                        break;
                    }
                    if (!legacyPress) {
                        actionKind = 3;
                        break;
                    }
                    actionKind = 8;
                    break;
                case 5: 
                    // ACTION_POINTER_DOWN gives 10 with deepPress, 7 with legacyPress, else 1.
                    if (deepPress) {
                        actionKind = 10;
                        break;
                    }
                    if (legacyPress) {
                        actionKind = 7;
                        break;
                    }
                    if (legacyPress) {
                        actionKind = 8;
                        break;
                    }
                    actionKind = 1;
                    break;
                case 6: 
                    // ACTION_POINTER_UP gives 12 with deepPress, 9 with legacyPress, else 2.
                    if (deepPress) {
                        actionKind = 12;
                        break;
                    }
                    if (legacyPress) {
                        actionKind = 9;
                        break;
                    }
                    if (legacyPress) {
                        actionKind = 8;
                        break;
                    }
                    actionKind = 2;
                    break;
                case 7: 
                    // ACTION_HOVER_MOVE is classified the same way as ACTION_MOVE.
                    if (deepPress) {
                        actionKind = 11;
                        break;
                    }
                    if (!legacyPress) {
                        actionKind = 3;
                        break;
                    }
                    actionKind = 8;
                    break;
                // ACTION_SCROLL maps to 6, ACTION_HOVER_ENTER to 4 and ACTION_HOVER_EXIT to 5;
                // other actions such as ACTION_CANCEL leave 0.
                case 8: {
                    actionKind = 6;
                    break;
                }
                case 9: {
                    actionKind = 4;
                    break;
                }
                case 10: {
                    actionKind = 5;
                }
            }
        } else {
            // Without a platform event the kind is derived from the pointers; none changed means a move
            actionKind = 3;
            int pointerCount = pointers.size();
            int pointerIndex = 0;
            // The first pointer that is released or pressed decides, and release is checked first
            // for each pointer; e.g. [moved, pressed] gives 1, while all-moved pointers or an
            // empty list keep 3.
            while (pointerIndex < pointerCount) {
                PointerData pointer = (PointerData) pointers.get(pointerIndex);
                if (LayoutUtils.isReleased(pointer)) {
                    actionKind = 2;
                    break;
                }
                if (LayoutUtils.isPressed(pointer)) {
                    actionKind = 1;
                    break;
                }
                ++pointerIndex;
            }
        }
    }

    /**
     * Unwraps two levels of payload to reach the MotionEvent; with no source it returns null.
     */
    public final MotionEvent currentEvent() {
        SwitchBackend currentEvent = source;
        if (currentEvent != null) {
            return (MotionEvent) ((SwitchBackend) currentEvent.payload).payload;
        }
        return null;
    }
}
