/*
 * Stand-in for Compose's AlignmentLine: a named line (such as a text baseline) a parent can align to.
 */
package unnamed;

public class AlignmentLine {
}
