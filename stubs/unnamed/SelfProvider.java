/*
 * A node that answers as itself for a reference.
 */
package unnamed;

public interface SelfProvider {
    Object asSelf(Object ref);
}
