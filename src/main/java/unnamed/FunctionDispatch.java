/*
 * Packs 29 two-argument operations into one Function2, choosing among them by the byte kind
 * fixed at construction. Kinds 0–13 return a StyleState copy with one value taken from b. Kind 14
 * merges a gp with an ep. The remaining kinds forward to gp.i, Objects2.equal, IntAction callbacks
 * or SipScreens, or build small lists from pairs through ElementSpecs. Each branch casts both
 * arguments to the types it expects, so a mismatched argument throws ClassCastException, and
 * unboxing a null Integer or Boolean throws NullPointerException.
 */
package unnamed;

import java.util.Set;

public final class FunctionDispatch implements Function2 {
    public final byte kind;

    /**
     * The int argument is never read; this constructor always selects kind 19, the
     * SipScreens.EmptyPlaceholder branch.
     */
    public FunctionDispatch(int ignored) {
        this.kind = 19;
    }

    /**
     * Any byte outside 0–28, including negative values, falls through to the default branch, which
     * expects a LongPair.
     */
    public FunctionDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            // Each of kinds 0–13 fills exactly one argument position of StyleState.copy and passes
            // zero, false or null everywhere else. The final mask is 8388607 (23 one bits) with
            // only the bit at that position cleared. Here i sits at position 21, counting from 0
            // after state, so the mask is 8388607 − 2^21 = 6291455.
            case 0: {
                StyleState state = (StyleState) a;
                int i = (Integer) b;
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, i, null, 6291455);
            }
            case 1: {
                StyleState state = (StyleState) a;
                boolean z = (Boolean) b;
                return StyleState.copy(state, false, false, false, null, 0, null, null, z, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388479);
            }
            case 2: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                // getClass() is called only to throw NullPointerException for a null String before
                // any copy is made; kinds 3 and 9–13 use the same check.
                str.getClass();
                return StyleState.copy(state, false, false, false, str, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388599);
            }
            case 3: {
                StyleState state = (StyleState) a;
                Set set = (Set) b;
                set.getClass();
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, set, 4194303);
            }
            case 4: {
                StyleState state = (StyleState) a;
                int i = (Integer) b;
                // The int goes to position 18, so bit 18 is cleared: 8388607 − 262144 = 8126463.
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, i, 0, null, 0, null, 8126463);
            }
            case 5: {
                StyleState state = (StyleState) a;
                int i = (Integer) b;
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, i, null, 0, null, 7864319);
            }
            case 6: {
                StyleState state = (StyleState) a;
                boolean z = (Boolean) b;
                return StyleState.copy(state, false, false, z, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388603);
            }
            case 7: {
                StyleState state = (StyleState) a;
                boolean z = (Boolean) b;
                return StyleState.copy(state, false, z, false, null, 0, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388605);
            }
            case 8: {
                StyleState state = (StyleState) a;
                int i = (Integer) b;
                return StyleState.copy(state, false, false, false, null, i, null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388591);
            }
            case 9: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                str.getClass();
                return StyleState.copy(state, false, false, false, null, 0, str, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388575);
            }
            case 10: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                str.getClass();
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, str, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388351);
            }
            case 11: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                str.getClass();
                return StyleState.copy(state, false, false, false, null, 0, null, str, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388543);
            }
            case 12: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                str.getClass();
                // The String goes to position 13, so the mask is 8388607 − 8192 = 8380415.
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, null, null, str, 0, null, null, null, 0, 0, null, 0, null, 8380415);
            }
            case 13: {
                StyleState state = (StyleState) a;
                String str = (String) b;
                str.getClass();
                return StyleState.copy(state, false, false, false, null, 0, null, null, false, null, false, false, str, null, null, 0, null, null, null, 0, 0, null, 0, null, 8386559);
            }
            case 14: {
                CoroutineContext left = (CoroutineContext) a;
                ContextElement right = (ContextElement) b;
                left.getClass();
                right.getClass();
                // There are three outcomes. When left.minusKey(key) yields EmptyCoroutineContext.INSTANCE, right is returned alone.
                // When no Interceptor is stored under CoroutineDispatcher.KEY, right is wrapped with the
                // remainder. Otherwise the Interceptor is removed by a second s call and becomes
                // the first argument of the outermost CombinedContext, with right and any remainder nested
                // inside.
                CoroutineContext minusKey = left.minusKey(right.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return right;
                }
                ContextKey themeTokens2 = CoroutineDispatcher.KEY;
                CoroutineDispatcher interceptor = (CoroutineDispatcher) minusKey.get(themeTokens2);
                if (interceptor == null) {
                    return new CombinedContext(right, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(themeTokens2);
                if (minusKey2 == emptyContext) {
                    // The Interceptor was the only other entry, so no nested yj is needed.
                    return new CombinedContext(interceptor, right);
                }
                return new CombinedContext(interceptor, new CombinedContext(right, minusKey2));
            }
            case 15: {
                // Kinds 15 and 16 run identical code.
                return ((CoroutineContext) a).plus((ContextElement) b);
            }
            case 16: {
                return ((CoroutineContext) a).plus((ContextElement) b);
            }
            case 17: {
                boolean z = (Boolean) a;
                ContextElement element = (ContextElement) b;
                // Returns a unchanged; the element is cast but never read.
                return Boolean.valueOf(z);
            }
            case 18: {
                return Objects2.areEqual(a, b);
            }
            case 19: {
                Composer composer = (Composer) a;
                Integer num = (Integer) b;
                // Unboxing only forces a NullPointerException for a null Integer; the value is
                // unused and the branch always returns Unit.INSTANCE.
                num.intValue();
                SipScreens.EmptyPlaceholder(composer, Bits.bit(1));
                return Unit.INSTANCE;
            }
            case 20: {
                IntAction intAction = (IntAction) a;
                Integer num = (Integer) b;
                return intAction.onStart(num);
            }
            case 21: {
                IntAction intAction = (IntAction) a;
                Integer num = (Integer) b;
                return intAction.onEnd(num);
            }
            case 22: {
                IntAction intAction = (IntAction) a;
                Integer num = (Integer) b;
                return intAction.onStep(num);
            }
            case 23: {
                IntAction intAction = (IntAction) a;
                Integer num = (Integer) b;
                return intAction.onStop(num);
            }
            case 24: {
                int i = (Integer) a;
                ContextElement element = (ContextElement) b;
                // Adds one whatever the element is; for example, a of 3 yields 4.
                return Integer.valueOf(i + 1);
            }
            case 25: {
                Scope scope = (Scope) a;
                return b;
            }
            case 26: {
                Object[] pair = new Object[2];
                Scope scope = (Scope) a;
                Text text = (Text) b;
                pair[0] = text.text;
                pair[1] = ElementSpecs.applyOrFalse(text.style, ElementSpecs.spec1, scope);
                return SipScreens.arrayListOf(pair);
            }
            case 27: {
                Scope scope = (Scope) a;
                Wrapper wrapper = (Wrapper) b;
                return wrapper.value;
            }
            case 28: {
                Scope scope = (Scope) a;
                // The two boxed floats are copied in first, second order, so
                // SipScreens.arrayListOf receives a two-element list in that order.
                Float[] pair = new Float[2];
                FloatPair floatPair = (FloatPair) b;
                pair[0] = floatPair.first;
                pair[1] = floatPair.second;
                return SipScreens.arrayListOf(pair);
            }
            default: {
                // This branch handles kind 29 and every other value outside 0–28. Both halves of
                // the LongPair are wrapped in LongHolder and mapped through spec22 in the same
                // scope, giving a two-element list.
                Object[] pair = new Object[2];
                Scope scope = (Scope) a;
                LongPair longPair = (LongPair) b;
                pair[0] = ElementSpecs.applyOrFalse(new LongHolder(longPair.first), ElementSpecs.spec22, scope);
                pair[1] = ElementSpecs.applyOrFalse(new LongHolder(longPair.second), ElementSpecs.spec22, scope);
                return SipScreens.arrayListOf(pair);
            }
        }
    }
}
