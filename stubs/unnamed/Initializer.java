/*
 * Stand-in for AndroidX Startup's Initializer: the initializers it depends on and the component it
 * creates.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Initializer {
    List a();

    Object b(Context context);
}
