/*
 * The surface a popup range is measured against.
 */
package unnamed;

public class Surface {
}
