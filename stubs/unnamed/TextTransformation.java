/*
 * SHELL
 */
package unnamed;

public interface TextTransformation {
}
