/*
 * SHELL
 */
package unnamed;

public class ViewSettings {
}
