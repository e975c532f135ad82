/*
 * SKELETON
 */
package unnamed;

public class ArityLambda {
}
