/*
 * SKELETON
 */
package unnamed;

public class CancelCallback {
}
