/*
 * SKELETON
 */
package unnamed;

public class UiComposer {
}
