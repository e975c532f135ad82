/*
 * Single-method callback that receives a new boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
