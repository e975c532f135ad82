/*
 * SKELETON
 */
package unnamed;

public class InsetPadding {
}
