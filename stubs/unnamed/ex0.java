/*
 * SKELETON
 */
package unnamed;

public class ex0 {
}
