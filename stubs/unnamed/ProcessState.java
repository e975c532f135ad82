/*
 * SKELETON
 */
package unnamed;

public class ProcessState {
}
