/*
 * SKELETON
 */
package unnamed;

public class SharedConfig {
}
