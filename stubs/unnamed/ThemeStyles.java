/*
 * Stand-in for several Kotlin, kotlinx and Compose pieces under one compiled name: JobSupport's
 * state markers, launch, the Material3 outlined text field colour tokens, Card and BasicText,
 * the view-model creation-extras keys, and small drawing helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;

public final class ThemeStyles {
    /** The state of an active job without handlers. */
    public static final JobMarker MARKER = new JobMarker(true);
    /** Returned by makeCompletingOnce while the job waits for its children. */
    public static final Object WAITING = new Object();

    // Creation-extras keys: the saved-state registry owner, the view-model store owner, the default arguments.
    public static final Object k0 = key("SavedStateRegistryOwnerKey");
    public static final Object l0 = key("ViewModelStoreOwnerKey");
    public static final Object m0 = key("DefaultArgsKey");

    // Outlined text field colour roles.
    public static final ColorToken INPUT = ColorToken.ON_SURFACE;
    public static final ColorToken FOCUS_INPUT = ColorToken.ON_SURFACE;
    public static final ColorToken DISABLED_INPUT = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_INPUT = ColorToken.ON_SURFACE;
    public static final ColorToken CARET = ColorToken.PRIMARY;
    public static final ColorToken ERROR_CARET = ColorToken.ERROR;
    public static final ColorToken OUTLINE = ColorToken.OUTLINE;
    public static final ColorToken FOCUS_OUTLINE = ColorToken.PRIMARY;
    public static final ColorToken DISABLED_OUTLINE = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_OUTLINE = ColorToken.ERROR;
    public static final ColorToken LEADING_ICON = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_LEADING_ICON = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_LEADING_ICON = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_LEADING_ICON = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken TRAILING_ICON = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_TRAILING_ICON = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_TRAILING_ICON = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_TRAILING_ICON = ColorToken.ERROR;
    public static final ColorToken LABEL = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_LABEL = ColorToken.PRIMARY;
    public static final ColorToken DISABLED_LABEL = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_LABEL = ColorToken.ERROR;
    public static final ColorToken PLACEHOLDER = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken PREFIX = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken SUFFIX = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken SUPPORTING = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_SUPPORTING = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_SUPPORTING = ColorToken.ON_SURFACE;
    public static final ColorToken ERROR_SUPPORTING = ColorToken.ERROR;

    private ThemeStyles() {
    }

    private static Object key(String name) {
        return new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return CoroutineLaunchers.launch(scope, context, block, defaultsMask);
    }

    public static StandaloneCoroutine E(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return CoroutineLaunchers.launch(scope, context, block, defaultsMask);
    }

    /** Card: a layout node holding the content column; shape, colours and elevation are not drawn. */
    public static void StyledCard(Object modifier, Object shape, Object colors, Object elevation, ComposableBlock content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1310201);
        LayoutNode node = UiNode.startLayout(composer);
        if (modifier instanceof Modifier2) {
            node.setModifier((Modifier2) modifier);
        }
        UiNode.content(content, composer);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines). */
    public static void TitleRow(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int defaults) {
        ColorMatrixAndTextHelpers.a(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** The modifier itself: theming adds no element in this stand-in. */
    public static Modifier2 themed(Modifier2 modifier) {
        return modifier;
    }

    /** The outline of the drawn bounds with corners of the given radius. */
    public static Path createTransform(ContentScope scope, float cornerRadius) {
        long size = scope.bounds.packedSize();
        Path path = new Path();
        path.addRoundRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), cornerRadius,
                cornerRadius, Path.Direction.CW);
        return path;
    }

    /** The theme the activity draws with. */
    public static Resources.Theme forActivity(Context activity) {
        return activity.getTheme();
    }
}
