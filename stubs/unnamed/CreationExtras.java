/*
 * Stand-in for AndroidX CreationExtras: values handed to a view model factory, by key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map values = new LinkedHashMap();
}
