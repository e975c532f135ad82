/*
 * SKELETON
 */
package unnamed;

public class BaseLambda {
}
