/*
 * Forwards one visit call to every visitor in array order, passing the same context; an empty
 * array does nothing.
 */
package unnamed;

public final class CompositeVisitor implements Visitor {
    public final Visitor[] visitors;

    public CompositeVisitor(Visitor[] visitors) {
        this.visitors = visitors;
    }

    @Override
    public void visit(VisitContext creator) {
        for (Visitor v : visitors) {
            v.visit(creator);
        }
    }
}
