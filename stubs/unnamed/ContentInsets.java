/*
 * SKELETON
 */
package unnamed;

public class ContentInsets {
}
