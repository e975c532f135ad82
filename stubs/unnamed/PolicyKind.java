/*
 * The standard mutation policies: STRUCTURAL compares with equals, and the referential and
 * never-equal policies are the kind-26 and kind-20 ThemeTokens2 instances.
 */
package unnamed;

import java.util.Objects;

public final class PolicyKind implements MutationPolicy {
    public static final PolicyKind STRUCTURAL = new PolicyKind();
    public static final MutationPolicy REFERENTIAL = ThemeTokens2.POLICY_26;
    public static final MutationPolicy NEVER = ThemeTokens2.POLICY_20;

    @Override
    public boolean equivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
