/*
 * SHELL
 */
package unnamed;

public class ContentLambda {
}
