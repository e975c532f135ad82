/*
 * SKELETON
 */
package unnamed;

public class SystemCompat {
}
