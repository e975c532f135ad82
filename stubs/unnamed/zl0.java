/*
 * SKELETON
 */
package unnamed;

public class zl0 {
}
