/*
 * Stand-in for Compose's PoolingContainer listener holder, kept in a view's tag: the listeners
 * to tell when the view leaves its pooling container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolingContainerListenerHolder {
    public final List entries = new ArrayList();
}
