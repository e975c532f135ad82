/*
 * SHELL
 */
package unnamed;

public class Marker {
}
