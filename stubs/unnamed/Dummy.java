/*
 * SKELETON
 */
package unnamed;

public class Dummy {
}
