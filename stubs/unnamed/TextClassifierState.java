/*
 * The state of a text classification session: the context, the widget type and the classifier
 * once made; classify is the suspend function MergeContinuation resumes.
 */
package unnamed;

import android.content.Context;

public abstract class TextClassifierState {
    public Context context;
    public WidgetType widgetType;
    public Object classifier;

    public abstract Object classify(Object request, long offset, Object holder, Continuation continuation);
}
