/*
 * SKELETON
 */
package unnamed;

public class ConstraintsBuilder {
}
