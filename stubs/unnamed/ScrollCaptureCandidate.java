/*
 * Stand-in for Compose's ScrollCaptureCandidate: a scrollable node offered for scroll capture.
 */
package unnamed;

public class ScrollCaptureCandidate {
}
