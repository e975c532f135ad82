/*
 * SKELETON
 */
package unnamed;

public class je0 {
}
