/*
 * SKELETON
 */
package unnamed;

public class ContentPadding {
}
