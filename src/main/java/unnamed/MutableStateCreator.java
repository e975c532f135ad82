/*
 * Recreates a MutableState2 from a parcel by reading the value and then an int policy code, in
 * that order, and pairing the two. Both createFromParcel overloads go through readState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   public static MutableState2 readState(Parcel parcel, ClassLoader loader) {
      ClassLoader classLoader = loader;
      // A null loader falls back to this class's own loader so that readValue can resolve classes.
      if (loader == null) {
         classLoader = MutableStateCreator.class.getClassLoader();
      }

      Object value = parcel.readValue(classLoader);
      int policyCode = parcel.readInt();
      MutationPolicy policy;
      // Code 0 maps to PolicyKind.NEVER, 1 to STRUCTURAL and 2 to REFERENTIAL; any
      // other code reaches fail, and the method returns null.
      if (policyCode != 0) {
         if (policyCode != 1) {
            if (policyCode != 2) {
               TagKind.fail(TextUtil.surround(policyCode, "Unsupported MutableState policy ", " was restored"));
               return null;
            }

            policy = PolicyKind.REFERENTIAL;
         } else {
            policy = PolicyKind.STRUCTURAL;
         }
      } else {
         policy = PolicyKind.NEVER;
      }

      return new MutableState2(value, policy);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readState(parcel, null);
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readState(parcel, loader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new MutableState2[size];
   }
}
