/*
 * Composite key of an Integer and any object, with value equality on both parts.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;
    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) return true;
        boolean sameType = a instanceof JoinedKey;
        if (!sameType) return false;

        JoinedKey b = (JoinedKey) a;
        // left is dereferenced directly in equals and hashCode, so it must be non-null; right may
        // be null.
        boolean leftEq = left.equals(b.left);
        if (!leftEq) return false;

        boolean rightEq = Objects2.areEqual(right, b.right);
        if (!rightEq) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int a = left.hashCode();
        a *= 31;
        int b = 0;
        Object d = right;
        // An enum contributes its ordinal instead of its identity-based hash, so hashes stay the
        // same across runs. For example, left 2 with an enum of ordinal 3 hashes to 31 * 2 + 3 =
        // 65.
        boolean isEnum = d instanceof Enum;
        if (isEnum) {
            b = ((Enum)d).ordinal();
        } else {
            if (d != null) b = d.hashCode();
        }
        a = a + b;

        return a;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
    
}
