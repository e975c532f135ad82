/*
 * Something told of each visit, with the visit's context.
 */
package unnamed;

public interface Visitor {
    void visit(VisitContext context);
}
