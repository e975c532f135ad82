/*
 * SKELETON
 */
package unnamed;

public class Config2 {
}
