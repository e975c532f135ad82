/*
 * SKELETON
 */
package unnamed;

public class Prefs {
}
