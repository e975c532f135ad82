/*
 * SKELETON
 */
package unnamed;

public class ComposeFactory {
}
