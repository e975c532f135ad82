/*
 * SKELETON
 */
package unnamed;

public class DimenTokens {
}
