/*
 * SHELL
 */
package unnamed;

public class LocalsNotifier {
}
