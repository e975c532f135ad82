/*
 * FloatProvider whose floatValue always returns zero.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {
    @Override
    public final float floatValue() {
        return 0.0f;
    }
}
