/*
 * SKELETON
 */
package unnamed;

public class im {
}
