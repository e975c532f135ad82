/*
 * Stores two equal-length tables: a converts using b as the source table and a as the target, b
 * the reverse, both through SelectionLayoutHelpers.mapThroughTable. Equality, hashing and toString all work on array contents.
 */
package unnamed;

import java.util.Arrays;

/**
 *  Converts between SP and DP values using paired lookup tables.
*/
public final class FontScaleConverterTable implements FontScaleConverter {
   public final float[] a;
   public final float[] b;

   public FontScaleConverterTable(float[] spValues, float[] dpValues) {
      // Mismatched or empty tables are rejected: gb.m gets the message, and throw null raises a
      // NullPointerException if gb.m returns.
      if (spValues.length == dpValues.length && spValues.length != 0) {
         // The arrays are stored by reference, so later writes to them by the caller change
         // conversions, equality and hash.
         this.a = spValues;
         this.b = dpValues;
      } else {
         TagKind.failArgument("Array lengths must match and be nonzero");
         throw null;
      }
   }

   @Override
   public final float a(float value) {
      return SelectionLayoutHelpers.mapThroughTable(value, this.b, this.a);
   }

   @Override
   public final float b(float value) {
      return SelectionLayoutHelpers.mapThroughTable(value, this.a, this.b);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other == null || !(other instanceof FontScaleConverterTable)) {
            return false;
         }

         FontScaleConverterTable converter = (FontScaleConverterTable)other;
         if (!Arrays.equals(this.a, converter.a) || !Arrays.equals(this.b, converter.b)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Content hashes are combined as 31 times hash(a) plus hash(b), matching the content-based
      // equals.
      return Arrays.hashCode(this.a) * 31 + Arrays.hashCode(this.b);
   }

   @Override
   public final String toString() {
      return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.a) + ", toDpValues=" + Arrays.toString(this.b) + "}";
   }
}
