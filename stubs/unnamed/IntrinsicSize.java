/*
 * Stand-in for Compose's IntrinsicSize: the min or max intrinsic measure.
 */
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
