/*
 * Masks text by replacing every character with a bullet, U+2022. The length is kept, so the
 * identity offset map keeps cursor and selection positions aligned.
 */
package unnamed;

public final class BulletPasswordTransformation implements VisualTransform {
    @Override
    public final OffsetMappedText transform(Text text) {
        char bullet = 0x2022;
        String masked = StringNumberUtils.repeat(text.text.length(), String.valueOf(bullet));
        return new OffsetMappedText(new Text(masked), OffsetMaps.identity);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        BulletPasswordTransformation bulletPasswordTransformation = obj instanceof BulletPasswordTransformation ? (BulletPasswordTransformation) obj : null;
        // The mask character is fixed, so every instance equals every other and all share the
        // bullet's hash.
        return bulletPasswordTransformation != null && '\u2022' == '\u2022';
    }

    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
