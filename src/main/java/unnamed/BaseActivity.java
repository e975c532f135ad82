/*
 * Base activity that owns a LifecycleTracker, registers a LifecycleReporter once the platform
 * onCreate has run, and moves the tracker to CREATED when state is saved. Key events go straight
 * to the platform dispatch.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseActivity extends Activity implements LifecycleSource {
   public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      this.getWindow().getDecorView();
      int level = KeyDispatchCompat.level;
      return super.dispatchKeyEvent(event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      this.getWindow().getDecorView();
      int level = KeyDispatchCompat.level;
      return super.dispatchKeyShortcutEvent(event);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int version = LifecycleReportState.version;
      LifecycleReporter.inject(this);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      LifecycleTracker tracker = this.lifecycleTracker;
      tracker.checkMainThread("setCurrentState");
      // The tracker reaches CREATED before super writes the bundle, so observers see the state
      // change first; checkMainThread runs before the move.
      tracker.moveToState(LifecycleStage.CREATED);
      super.onSaveInstanceState(outState);
   }
}
