/*
 * Stand-in for a listener registered in an DispatcherNode's listener list (type only).
 */
package unnamed;

public class DispatcherListener {
}
