/*
 * SHELL
 */
package unnamed;

public class ScopeLambda {
}
