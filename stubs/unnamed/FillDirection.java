/*
 * SKELETON
 */
package unnamed;

public class FillDirection {
}
