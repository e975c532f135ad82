/*
 * SKELETON
 */
package unnamed;

public class d11 {
}
