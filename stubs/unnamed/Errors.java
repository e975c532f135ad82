/*
 * SKELETON
 */
package unnamed;

public class Errors {
}
