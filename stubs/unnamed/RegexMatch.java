/*
 * SKELETON
 */
package unnamed;

public class RegexMatch {
}
