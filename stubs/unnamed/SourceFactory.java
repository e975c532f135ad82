/*
 * Stand-in for Compose's AnimationSpec as a factory of vectorized animations: builds the animation
 * of values converted by converter.
 */
package unnamed;

public interface SourceFactory extends AnimationSpec {
    Source create(VectorConverter converter);
}
