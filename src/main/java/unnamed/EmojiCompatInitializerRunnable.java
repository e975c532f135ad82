/*
 * Loads emoji support only when it is configured, inside a trace section that the finally block
 * always closes.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitializerRunnable implements Runnable {
   @Override
   public final void run() {
      try {
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (PlatformSupport.isConfigured()) {
            PlatformSupport.get().load();
         }
      } finally {
         Trace.endSection();
      }

   }
}
