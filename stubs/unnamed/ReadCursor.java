/*
 * SKELETON
 */
package unnamed;

public class ReadCursor {
}
