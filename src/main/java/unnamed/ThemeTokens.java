/*
 * Resolves a TokenKey to one of the Route values held by the TokenSet that the composer currently
 * provides under tokenKey.
 */
package unnamed;

public abstract class ThemeTokens {
    /**
     * Composition-local key whose current value resolveToken casts to TokenSet, so any value
     * provided under it must be a TokenSet.
     */
    public static final LocalProvider tokenKey = new LocalProvider(new DefaultLocalProvider((byte) 29), (byte) 1);

    public static final Route resolveToken(TokenKey token, Composer composer) {
        TokenSet tokens = (TokenSet) composer.consume(tokenKey);
        // The switch depends on TokenKey's declaration order. Ordinals 0 to 14 are the plain body,
        // display, headline, label and title styles, and 15 to 29 are the emphasized ones in the
        // same order. Reordering the enum silently returns the wrong style.
        switch (token.ordinal()) {
            case 0:
                return tokens.bodyLarge;
            case 1:
                return tokens.bodyMedium;
            case 2:
                return tokens.bodySmall;
            case 3:
                return tokens.displayLarge;
            case 4:
                return tokens.displayMedium;
            case 5:
                return tokens.displaySmall;
            case 6:
                return tokens.headlineLarge;
            case 7:
                return tokens.headlineMedium;
            case 8:
                return tokens.headlineSmall;
            case 9:
                return tokens.labelLarge;
            case 10:
                return tokens.labelMedium;
            case 11:
                return tokens.labelSmall;
            case 12:
                return tokens.titleLarge;
            case 13:
                return tokens.titleMedium;
            case 14:
                return tokens.titleSmall;
            case 15:
                return tokens.bodyLargeEmphasized;
            case 16:
                return tokens.bodyMediumEmphasized;
            case 17:
                return tokens.bodySmallEmphasized;
            case 18:
                return tokens.displayLargeEmphasized;
            case 19:
                return tokens.displayMediumEmphasized;
            case 20:
                return tokens.displaySmallEmphasized;
            case 21:
                return tokens.headlineLargeEmphasized;
            case 22:
                return tokens.headlineMediumEmphasized;
            case 23:
                return tokens.headlineSmallEmphasized;
            case 24:
                return tokens.labelLargeEmphasized;
            case 25:
                return tokens.labelMediumEmphasized;
            case 26:
                return tokens.labelSmallEmphasized;
            case 27:
                return tokens.titleLargeEmphasized;
            case 28:
                return tokens.titleMediumEmphasized;
            case 29:
                return tokens.titleSmallEmphasized;
            // Any other ordinal calls Fault.unreachable and yields null if that call returns.
            default:
                Fault.unreachable();
                return null;
        }
    }
}
