/*
 * SKELETON
 */
package unnamed;

public class Text {
}
