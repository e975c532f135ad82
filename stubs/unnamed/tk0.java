/*
 * SKELETON
 */
package unnamed;

public class tk0 {
}
