/*
 * Stand-in for Kotlin's coroutine intrinsics and context-element defaults (createCoroutine-
 * Unintercepted, intercepted, Element.get/minusKey, CoroutineContext.plus), plus Compose helpers:
 * a size's centre, the requests for a new measure pass, and a themed screen's content.
 */
package unnamed;

public class NodeLayout {
    public static ContextElement get(ContextElement element, ContextKey key) {
        return Objects2.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return Objects2.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext added) {
        if (added == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) added.fold(context, new FunctionDispatch((byte) 14));
    }

    /** A continuation that runs the block with the receiver when first resumed. */
    public static ContinuationBase createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return new CoroutineBlock(completion, (Continuation) receiver, block);
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation instanceof ContinuationBase ? ((ContinuationBase) continuation).intercepted() : continuation;
    }

    public static Object invokeWrapped(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /** The centre of a packed size, as a packed offset. */
    public static long pack(long size) {
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float halfHeight = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
    }

    /**
     * Asks for a new measure pass of the node. The stand-in has no measure pass: the views its
     * layout nodes own are measured by Android, so there is nothing to ask.
     */
    public static void invalidateMeasure(PainterNode node) {
    }

    /** Asks for a new measure pass of the text node; see invalidateMeasure. */
    public static void remeasure(MutableNodeState node) {
    }

    /**
     * A themed screen: while visible, a layout node holding the body, then the content. The
     * theme values (dark flag, colours, shapes, typography) are not applied to the views.
     */
    public static void content(OpaqueAlphaModifier opaqueModifier, boolean visible, Function0 onDismiss, OutlineShape shape,
            Modifier2 modifier, boolean darkTheme, ColorPalette colors, ShapeSet shapes, TypeScale typography, Function2 body,
            ComposableBlock content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1310401);
        if (visible) {
            LayoutNode node = UiNode.startLayout(c);
            if (modifier != null) {
                node.setModifier(modifier);
            }
            if (body != null) {
                body.invoke(c, 0);
            }
            UiNode.content(content, c);
            c.endGroup(true);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenContentWrapper(opaqueModifier, visible, onDismiss, shape, modifier, darkTheme, colors,
                    shapes, typography, body, content, changed);
        }
    }
}
