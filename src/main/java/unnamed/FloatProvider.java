/*
 * Supplies a single float value on request.
 */
package unnamed;

public interface FloatProvider {
    float floatValue();
}
