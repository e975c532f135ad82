/*
 * SKELETON
 */
package unnamed;

public class jn {
}
