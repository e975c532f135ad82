/*
 * Stand-in for Compose's Modifier as most callers type it: a Modifier2 whose c(other) chains
 * another modifier after it (the empty modifier ModifierCompanion.INSTANCE is skipped).
 */
package unnamed;

import android.view.View;

public interface ChainableModifier extends Modifier2 {
    default ChainableModifier c(ChainableModifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        if (this == ModifierCompanion.INSTANCE) {
            return other;
        }
        Modifier2 chain = then(other);
        return new ChainableModifier() {
            @Override
            public Object apply(Function2 visitor, Object initial) {
                return chain.apply(visitor, initial);
            }

            @Override
            public boolean matches(Function1 predicate) {
                return chain.matches(predicate);
            }

            @Override
            public void applyTo(View view) {
                chain.applyTo(view);
            }
        };
    }
}
