/*
 * Stand-in for the predicate a persistent list's removeAll/retainAll filters with.
 */
package unnamed;

public interface ElementPredicate extends Function1 {
}
