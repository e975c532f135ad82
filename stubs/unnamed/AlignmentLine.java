/*
 * SKELETON
 */
package unnamed;

public class AlignmentLine {
}
