/*
 * A three-argument callback whose kind picks between two composable bodies. Kind 0 decodes the
 * change flags to decide whether the composer skips to the end of its group. Every other kind
 * renders ContentSlot.DEFAULT. INSTANCE is a shared object of kind 0.
 */
package unnamed;

public final class PainterAction implements AudioTapFactory
{
    @Override
    public final Object invoke(final Object a, final Object b, final Object c)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Transformer block;
                block = (Transformer) a;

                final Composer composer;
                composer = (Composer) b;

                final Number changed;
                changed = (Number) c;

                final int i, j;
                i = changed.intValue();
                // j is bit 0 of the flags, and k keeps bits 0 and 4, because 0x11 is 17. isMixed
                // is false only when k is exactly 16. Flags of 16 give false, while 17 or 0 give
                // true.
                j = i & 1;

                final int k;
                k = i & 0x11;

                boolean isMixed, r;
                isMixed = k != 16;

                r = composer.shouldExecute(j, isMixed);

                // skipToGroupEnd runs only when isSkipping returns false.
                if (!r)
                {
                    composer.skipToGroupEnd();
                }

                final Unit result;
                result = Unit.INSTANCE;

                return result;
            }

            default:
            {
                final ContentScope scope;
                scope = (ContentScope) a;

                final Composer composer;
                composer = (Composer) b;

                final Number changed;
                changed = (Number) c;
                changed.intValue();

                // The default slot is rendered with this composer and 0. The scope and flags
                // arguments are only cast.
                ContentSlot.DEFAULT.render(composer, 0);

                final Unit result;
                result = Unit.INSTANCE;

                return result;
            }
        }
    }

    public PainterAction(final byte kind)
    {
        this.kind = kind;
    }

    public final byte kind;

    public static final PainterAction INSTANCE;
    static
    {
        final byte code;
        code = 0;

        final PainterAction z;
        z = new PainterAction(code);

        INSTANCE = z;
    }
}
