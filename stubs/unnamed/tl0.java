/*
 * Stand-in for Compose's Modifier as most callers type it: a Modifier2 whose c(other) chains
 * another modifier after it (the empty modifier ql0.a is skipped).
 */
package unnamed;

import android.view.View;

public interface tl0 extends Modifier2 {
    default tl0 c(tl0 other) {
        if (other == ql0.a) {
            return this;
        }
        if (this == ql0.a) {
            return other;
        }
        Modifier2 chain = then(other);
        return new tl0() {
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
