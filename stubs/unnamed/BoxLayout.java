/*
 * SHELL
 */
package unnamed;

public class BoxLayout {
}
