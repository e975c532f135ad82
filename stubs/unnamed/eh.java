/*
 * SHELL
 */
package unnamed;

public class eh {
}
