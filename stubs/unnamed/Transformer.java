/*
 * Stand-in for the receiver scope of a layout modifier's content lambda.
 */
package unnamed;

public interface Transformer {
}
