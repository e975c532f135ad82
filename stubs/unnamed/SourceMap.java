/*
 * SKELETON
 */
package unnamed;

public class SourceMap {
}
