/*
 * Stand-in for what a Visitor is given on each visit.
 */
package unnamed;

public interface VisitContext {
}
