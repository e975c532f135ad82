/*
 * What a draw list is run for.
 */
package unnamed;

public interface DrawHost {
}
