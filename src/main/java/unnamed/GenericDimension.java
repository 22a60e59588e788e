/*
 * Holds an immutable width and height that sort by width and then by height, compare equal field
 * by field, and write both ints into a Parcel as numbered fields inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractParcelable implements Comparable {
   public static final Parcelable.Creator<GenericDimension> CREATOR = new ParcelCreator((byte)24);
   public final int width;
   public final int height;

   public GenericDimension(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final int compareTo(Object object) {
      GenericDimension other = (GenericDimension)object;
      // Width decides first and height only breaks ties, so (3,5) against (3,7) gives -1 and (4,1)
      // against (3,9) gives 1.
      if (width >= other.width) {
         if (width > other.width) {
            return 1;
         }

         if (height >= other.height) {
            if (height > other.height) {
               return 1;
            }

            return 0;
         }
      }

      return -1;
   }

   @Override
   public final boolean equals(Object object) {
      if (object instanceof GenericDimension) {
         GenericDimension other = (GenericDimension)object;
         // The paired >= and <= tests add up to plain equality of both fields.
         if (width >= other.width && width <= other.width && height >= other.height && height <= other.height) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For example, (2, 3) hashes to 65, and very large values wrap on int overflow.
      return width * 31 + height;
   }

   @Override
   public final String toString() {
      return "GenericDimension(" + width + ", " + height + ')';
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field 1 holds the width and field 2 the height, each a 4-byte int, and finishHeader closes
      // the block opened at start.
      int start = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(width);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(height);
      ParcelWriter.finishHeader(parcel, start);
   }
}
