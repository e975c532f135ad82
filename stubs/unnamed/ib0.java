/*
 * Stand-in for Compose's IntrinsicSize: the min or max intrinsic measure.
 */
package unnamed;

public enum ib0 {
    Min,
    Max
}
