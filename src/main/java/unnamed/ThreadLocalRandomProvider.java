/*
 * Gives each thread its own Random, taken from a per-thread value.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandom {
   public final ThreadLocalValue threadLocal = new ThreadLocalValue((byte)1);

   @Override
   public final Random getRandom() {
      return (Random)this.threadLocal.get();
   }
}
