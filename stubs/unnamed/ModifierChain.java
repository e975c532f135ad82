/*
 * Stand-in for a Compose Modifier as a value the screens pass on: the elements of the wrapped
 * modifier.
 */
package unnamed;

import android.view.View;

public final class ModifierChain implements Modifier2 {
    public final Modifier2 modifier;

    public ModifierChain(Modifier2 modifier) {
        this.modifier = modifier;
    }

    public static ModifierChain start(Modifier2 modifier) {
        return new ModifierChain(modifier);
    }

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
}
