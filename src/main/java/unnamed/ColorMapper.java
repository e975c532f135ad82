/*
 * Four shared instances of a one-argument function, told apart by kind. Kinds 0 to 2 cast their
 * argument and then return unit without using it. Kind 3 turns a value into a ColorValue.
 */
package unnamed;

public final class ColorMapper implements Function1 {
  /** Ignores its placement-scope argument. */
  public static final ColorMapper ZERO = new ColorMapper((byte) 0);
  /** Reads the matrix values and ignores them. */
  public static final ColorMapper ONE = new ColorMapper((byte) 1);
  /** Reads the matrix values and ignores them. */
  public static final ColorMapper TWO = new ColorMapper((byte) 2);
  /** FALSE -> default color, otherwise ARGB Integer -> color */
  public static final ColorMapper THREE = new ColorMapper((byte) 3);
  /** The restore side of the colour saver. */
  public static final ColorMapper DEFAULT = THREE;

  public final byte kind;

  public ColorMapper(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    switch (kind) {
      case 0: {
        PlacingScope scope = (PlacingScope) value;
        return Unit.INSTANCE;
      }
      case 1: {
        float[] fArr = ((MatrixValues) value).values;
        return Unit.INSTANCE;
      }
      case 2: {
        float[] fArr = ((MatrixValues) value).values;
        return Unit.INSTANCE;
      }
      default: {
        // Only Boolean.FALSE maps to the default colour. Any other non-Integer argument, such as
        // Boolean.TRUE, makes the Integer cast throw ClassCastException.
        if (Objects2.areEqual(value, Boolean.FALSE)) {
          long defaultColor = ColorValue.DEFAULT;
          return new ColorValue(defaultColor);
        }
        // The Integer is read as ARGB and converted to the packed colour form.
        return new ColorValue(
                ColorConvert.fromArgb((Integer) value));
      }
    }
  }
}
