/*
 * Stand-in for Compose's intrinsic size modifiers (height: height(IntrinsicSize)): no intrinsic
 * measuring is done here, so the modifier comes back as it is, typed as the callers' Modifier.
 */
package unnamed;

import android.view.View;

public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    public static ChainableModifier height(Modifier2 modifier, Object intrinsicSize) {
        if (modifier instanceof ChainableModifier) {
            return (ChainableModifier) modifier;
        }
        return new ChainableModifier() {
            @Override
            public Object apply(Function2 visitor, Object initial) {
                return modifier.apply(visitor, initial);
            }

            @Override
            public boolean matches(Function1 predicate) {
                return modifier.matches(predicate);
            }

            @Override
            public void applyTo(View view) {
                modifier.applyTo(view);
            }
        };
    }
}
