/*
 * Stand-in for Compose's ColorSpaces: the named colour spaces, compared by identity when a bitmap
 * is created (e sRGB, f linear sRGB, g extended sRGB, h linear extended sRGB, i BT.709,
 * j BT.2020, k DCI-P3, l Display P3, m NTSC 1953, n SMPTE-C, o Adobe RGB, p ProPhoto RGB,
 * q ACES, r ACEScg, s CIE XYZ, t CIE Lab, v BT.2020 HLG, w BT.2020 PQ, x Oklab). Only sRGB is
 * built here; the others are distinct markers.
 */
package unnamed;

public final class rj {
    public static final l21 e = new l21("sRGB IEC61966-2.1", new float[]{0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f},
            b5.q, x -> x, x -> x, 0.0f, 1.0f, new yl1(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0));
    public static final l21 f = marker("Linear sRGB");
    public static final l21 g = marker("Extended sRGB");
    public static final l21 h = marker("Linear Extended sRGB");
    public static final l21 i = marker("Rec. ITU-R BT.709-5");
    public static final l21 j = marker("Rec. ITU-R BT.2020-1");
    public static final l21 k = marker("SMPTE RP 431-2-2007 DCI (P3)");
    public static final l21 l = marker("Display P3");
    public static final l21 m = marker("NTSC (1953)");
    public static final l21 n = marker("SMPTE-C RGB");
    public static final l21 o = marker("Adobe RGB (1998)");
    public static final l21 p = marker("ROMM RGB ISO 22028-2:2013");
    public static final l21 q = marker("SMPTE ST 2065-1:2012 ACES");
    public static final l21 r = marker("Academy S-2014-004 ACEScg");
    public static final l21 s = marker("Generic XYZ");
    public static final l21 t = marker("Generic L*a*b*");
    public static final l21 v = marker("Hybrid Log Gamma encoding");
    public static final l21 w = marker("Perceptual Quantizer encoding");
    public static final l21 x = marker("Oklab");

    private rj() {
    }

    private static l21 marker(String name) {
        return new l21(name, e.h, b5.q, x -> x, x -> x, 0.0f, 1.0f, null);
    }
}
