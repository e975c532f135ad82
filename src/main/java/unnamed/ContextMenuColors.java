package unnamed;

/**
 * Holds five packed color longs for a context menu. equals compares them one by one through
 * Color.equal, hashCode folds them together with the multiplier 31, and toString prints each one
 * with ColorUtils.format.
 */
public final class ContextMenuColors 
{
    public ContextMenuColors(final long backgroundColor, final long textColor, final long iconColor, final long disabledTextColor, final long disabledIconColor) 
    {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(final Object other) 
    {
        if (this == other)
            return true;

        if (other == null || !(other instanceof ContextMenuColors))
	    return false;

        final ContextMenuColors player;
        player= (ContextMenuColors) other;

        final long bg;
        bg= player.backgroundColor;

        final int ignoring;
        ignoring = ColorUtils.MARKER;

        final long cm;

        cm = this.backgroundColor;

        // Colors are compared in the order background, text, icon, disabled text, then disabled
        // icon, and the first mismatch returns false right away.
        if (!Color.equal(cm, bg))
            return false;

        if (!Color.equal(this.textColor, player.textColor))
            return false;

        if (!Color.equal(this.iconColor, player.iconColor))
            return false;

        if (!Color.equal(this.disabledTextColor, player.disabledTextColor))
            return false;

        if (!Color.equal(this.disabledIconColor, player.disabledIconColor))
            return false;

	return true;
    }

    @Override
    public final int hashCode() 
    {
       final long content;
        content= this.backgroundColor;

        int n1;

        // The hash starts as the background's hash times 31. Formatting.mix then folds in text,
        // icon and disabled text, each with 31.
        n1= Long.hashCode(content) * 31;

        final int mod;
        mod = ColorUtils.MARKER;


        final long metadata, overlay;
        final int hash;

        overlay = this.textColor;
        hash= Formatting.mix(n1, 31, overlay);

        metadata = this.iconColor;
        final int hash2;
        hash2= Formatting.mix(hash, 31, metadata);

        final long backdrop;
        backdrop = this.disabledTextColor;
        final int hash3;
        hash3= Formatting.mix(hash2, 31, backdrop);



        final long small;
        final int canvasContent;

        small = this.disabledIconColor;
        final int result;

        canvasContent = Long.hashCode(small);
        // The disabled icon's hash is added last, without a multiplier.
        result= hash3 + canvasContent;

        return result;
    }

    @Override
    public final String toString() 
    {
        long duration;

        duration = this.backgroundColor;
        String cm;
        cm = ColorUtils.format(duration);

        duration = this.textColor;
        String tc;
        tc = ColorUtils.format(duration);

        duration = this.iconColor;
        String ic;
        ic = ColorUtils.format(duration);

        duration = this.disabledTextColor;
        String dtc;
        dtc = ColorUtils.format(duration);

        duration = this.disabledIconColor;
        String dic;
        dic = ColorUtils.format(duration);

        StringBuilder c;
        String s;

        s = "ContextMenuColors(backgroundColor=";
        // Each formatted color follows its field label, and the text is closed with ")" once the
        // disabled icon color has been appended.
        c = Formatting.startBuilder(s, cm, ", textColor=", tc, ", iconColor=");
        StringUtil.appendAll(c, ic, ", disabledTextColor=", dtc, ", disabledIconColor=");
        c.append(dic).append(")");

        final String result;
        result = c.toString();

        return result;
    }

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;

    public final long disabledTextColor;
    public final long disabledIconColor;
}
