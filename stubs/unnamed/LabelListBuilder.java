/*
 * SKELETON
 */
package unnamed;

public class LabelListBuilder {
}
