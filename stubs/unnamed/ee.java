/*
 * SKELETON
 */
package unnamed;

public class ee {
}
