/*
 * SKELETON
 */
package unnamed;

public class rc {
}
