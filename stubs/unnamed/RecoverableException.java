/*
 * SKELETON
 */
package unnamed;

public class RecoverableException {
}
