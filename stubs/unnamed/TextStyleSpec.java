/*
 * Stand-in for a value the basic text field hands through to its decorated content
 * (IndicatorContent to IndicatorBody); nothing reads it here.
 */
package unnamed;

public final class TextStyleSpec {
}
