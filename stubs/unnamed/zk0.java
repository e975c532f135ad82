/*
 * SKELETON
 */
package unnamed;

public class zk0 {
}
