/*
 * SHELL
 */
package unnamed;

public class ElevationSpec {
}
