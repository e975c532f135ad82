/*
 * SHELL
 */
package unnamed;

public class TextTransforms {
}
