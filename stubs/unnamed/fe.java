/*
 * SKELETON
 */
package unnamed;

public class fe {
}
