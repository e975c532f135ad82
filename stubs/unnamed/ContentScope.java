/*
 * SKELETON
 */
package unnamed;

public class ContentScope {
}
