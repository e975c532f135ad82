/*
 * SKELETON
 */
package unnamed;

public class DisposableBase {
}
