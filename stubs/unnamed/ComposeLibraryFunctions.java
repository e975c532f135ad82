/*
 * Stand-in for Compose library functions compiled into one class: rememberComposableLambda (rememberComposableLambda),
 * CompositionLocalProvider (compositionLocalProvider), Material3's buttons (d Button, j OutlinedButton, l TextButton, shown
 * by ButtonSupport), rememberScrollState (rememberScrollState) with Modifier.verticalScroll, the layout callbacks
 * Modifier.onSizeChanged and Modifier.graphicsLayer, and ImageBitmapConfig.toBitmapConfig
 * (toBitmapConfig). No layout or draw engine runs here, so scrolling, size callbacks and layer transforms leave
 * the modifier as it is: the views show their content in full.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ComposeLibraryFunctions {
    private ComposeLibraryFunctions() {
    }

    /** The composable lambda remembered at this call site, updated to block. */
    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock lambda;
        if (remembered == Composer.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    /** Runs content with value provided to it and below. */
    public static void compositionLocalProvider(LocalProvider.Provided value, Function2 content, Composer composer, int changed) {
        composer.startProvider(value);
        content.invoke(composer, changed >> 3 & 14);
        composer.endProvider();
    }

    /** Button; bit 2 of defaults leaves enabled at its default, true. */
    public static void button(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonSupport.Button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton; bit 2 of defaults leaves enabled at its default, true. */
    public static void outlinedButton(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonSupport.Button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton with its style arguments at their defaults; always enabled. */
    public static void textButton(Function0 onClick, Modifier2 modifier, boolean styled, Object shape, Object colors, Object contentPadding,
            Function3 content, Composer composer, int changed) {
        ButtonSupport.Button(onClick, true, content, composer);
    }

    /** rememberScrollState(0): the scroll position, in pixels. */
    public static MutableState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = NodeRenderer.mutableStateOf(0);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    public static ChainableModifier verticalScroll(ChainableModifier modifier, MutableState scrollState) {
        return modifier;
    }

    public static ChainableModifier onSizeChanged(ChainableModifier modifier, Function1 onSizeChanged) {
        return modifier;
    }

    public static ChainableModifier graphicsLayer(ChainableModifier modifier, Function1 layerBlock) {
        return modifier;
    }

    /** The Android bitmap config of an ImageBitmapConfig (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
    public static Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
