/*
 * SKELETON
 */
package unnamed;

public class Requirements {
}
