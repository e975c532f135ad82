/*
 * SKELETON
 */
package unnamed;

public class Alignment {
}
