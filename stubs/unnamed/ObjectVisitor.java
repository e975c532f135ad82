/*
 * Stand-in for a visitor called with each element of a hash set.
 */
package unnamed;

public interface ObjectVisitor {
    void visit(Object element);
}
