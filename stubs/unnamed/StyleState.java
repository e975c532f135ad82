/*
 * SKELETON
 */
package unnamed;

public class StyleState {
}
