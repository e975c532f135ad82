/*
 * Stand-in for the per-view state a Compose view keeps in its tag.
 */
package unnamed;

public final class qy0 {
    public Object value;
}
