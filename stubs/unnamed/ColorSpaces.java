/*
 * Stand-in for Compose's ColorSpaces: the named colour spaces, compared by identity when a bitmap
 * is created (e sRGB, f linear sRGB, g extended sRGB, h linear extended sRGB, i BT.709,
 * j BT.2020, k DCI-P3, l Display P3, m NTSC 1953, n SMPTE-C, o Adobe RGB, p ProPhoto RGB,
 * q ACES, r ACEScg, s CIE XYZ, t CIE Lab, v BT.2020 HLG, w BT.2020 PQ, x Oklab). Only sRGB is
 * built here; the others are distinct markers.
 */
package unnamed;

public final class ColorSpaces {
    public static final Rgb SRGB = new Rgb("sRGB IEC61966-2.1", new float[]{0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f},
            ColorShapeHelpers.D50_WHITE_POINT, x -> x, x -> x, 0.0f, 1.0f, new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0));
    public static final Rgb LINEAR_SRGB = marker("Linear sRGB");
    public static final Rgb EXTENDED_SRGB = marker("Extended sRGB");
    public static final Rgb LINEAR_EXTENDED_SRGB = marker("Linear Extended sRGB");
    public static final Rgb BT709 = marker("Rec. ITU-R BT.709-5");
    public static final Rgb BT2020 = marker("Rec. ITU-R BT.2020-1");
    public static final Rgb DCI_P3 = marker("SMPTE RP 431-2-2007 DCI (P3)");
    public static final Rgb DISPLAY_P3 = marker("Display P3");
    public static final Rgb NTSC_1953 = marker("NTSC (1953)");
    public static final Rgb SMPTE_C = marker("SMPTE-C RGB");
    public static final Rgb ADOBE_RGB = marker("Adobe RGB (1998)");
    public static final Rgb PRO_PHOTO_RGB = marker("ROMM RGB ISO 22028-2:2013");
    public static final Rgb ACES = marker("SMPTE ST 2065-1:2012 ACES");
    public static final Rgb ACES_CG = marker("Academy S-2014-004 ACEScg");
    public static final Rgb CIE_XYZ = marker("Generic XYZ");
    public static final Rgb CIE_LAB = marker("Generic L*a*b*");
    public static final Rgb BT2020_HLG = marker("Hybrid Log Gamma encoding");
    public static final Rgb BT2020_PQ = marker("Perceptual Quantizer encoding");
    public static final Rgb OKLAB = marker("Oklab");

    private ColorSpaces() {
    }

    private static Rgb marker(String name) {
        return new Rgb(name, SRGB.h, ColorShapeHelpers.D50_WHITE_POINT, x -> x, x -> x, 0.0f, 1.0f, null);
    }
}
