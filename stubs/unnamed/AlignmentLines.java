/*
 * SKELETON
 */
package unnamed;

public class AlignmentLines {
}
