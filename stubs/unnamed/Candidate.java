/*
 * A popup position candidate a range calculation may pick.
 */
package unnamed;

public class Candidate {
}
