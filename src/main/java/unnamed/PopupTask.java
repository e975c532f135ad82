/*
 * Callback whose behaviour is chosen by state. 0 applies a new content size and then repositions
 * the popup. 1 passes a duplicate of the given source to updateParent. Any other value runs a Task
 * on the popup view's looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupTask implements Function1 {
    public final byte state;
    public final PopupLayout popupView;

    public PopupTask(PopupLayout popupView, byte state) {
        this.state = state;
        this.popupView = popupView;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupView = this.popupView;
        switch (state) {
            case 0:
                popupView.setPopupContentSize_fhxjrPA((SizeValue) obj2);
                popupView.updatePosition();
                return unit;
            case 1:
                SampleSource parent = ((SampleSource) obj2).duplicate();
                popupView.updateParent(parent);
                return unit;
            default:
                Function0 task = (Function0) obj2;
                Handler handler = popupView.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // If the view has no handler, looper is null. That matches only on a thread
                // without a looper, so on such a thread the task runs inline.
                if (looper == Looper.myLooper()) {
                    task.invoke();
                    return unit;
                }
                Handler handler2 = popupView.getHandler();
                // With no handler on a thread that has a looper, the task is neither run nor
                // posted.
                if (handler2 != null) {
                    handler2.post(new RunnableAdapter(task, (byte) 5));
                    return unit;
                }
                return unit;
        }
    }
}
