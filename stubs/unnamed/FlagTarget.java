/*
 * Something a boolean flag is set on.
 */
package unnamed;

public interface FlagTarget {
    void setFlag(boolean flag);
}
