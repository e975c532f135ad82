package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

public abstract class GlyphFonts 
{
    /**
     * Returns the font of the glyph at index 0 in the positioned glyphs.
     */
    public static Font getFirstFont(final PositionedGlyphs cluster) 
    {
        final int seed;

	seed = 0;
        
        return cluster.getFont(seed);
    }
}
