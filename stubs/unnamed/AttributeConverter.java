/*
 * SKELETON
 */
package unnamed;

public class AttributeConverter {
}
