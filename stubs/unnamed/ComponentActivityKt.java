/*
 * Stand-in for AndroidX activity-compose's setContent: shows a composable lambda as the
 * activity's content. The first call makes a root LayoutNode the (scrolling) content view and a
 * Composition over it; later calls compose the new lambda into the same composition. The
 * composition is disposed with the activity.
 */
package unnamed;

import android.widget.ScrollView;

import java.util.WeakHashMap;

public final class ComponentActivityKt {
    private static final WeakHashMap<HostActivity, Composition> compositions = new WeakHashMap<>();

    private ComponentActivityKt() {
    }

    public static void setContent(HostActivity activity, ComposableBlock content) {
        LayoutNode.hostContext = activity;
        Composition composition = compositions.get(activity);
        if (composition == null) {
            LayoutNode root = new LayoutNode(activity);
            // The screen scrolls when taller than the window, so no view is squeezed to nothing.
            ScrollView scroller = new ScrollView(activity);
            scroller.addView(root.view);
            activity.setContentView(scroller);
            composition = new Composition(root);
            compositions.put(activity, composition);
            Composition created = composition;
            activity.getLifecycle().addObserver((source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    created.dispose();
                }
            });
        }
        composition.setContent(content);
    }
}
