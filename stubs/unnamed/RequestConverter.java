/*
 * Stand-in for Compose's AnimationSpec as its vectorize step: turns a spec into the Operation that
 * animates values converted by a VectorConverter.
 */
package unnamed;

public interface RequestConverter extends AnimationSpec {
    Operation convert(VectorConverter upstream);
}
