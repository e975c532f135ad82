/*
 * SKELETON
 */
package unnamed;

public class ScrollCaptureCandidate {
}
