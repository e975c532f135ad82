/*
 * SHELL
 */
package unnamed;

public class Worker {
}
