/*
 * SKELETON
 */
package unnamed;

public interface FunctionMarker {
}
