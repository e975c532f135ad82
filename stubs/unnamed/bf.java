/*
 * SKELETON
 */
package unnamed;

public class bf {
}
