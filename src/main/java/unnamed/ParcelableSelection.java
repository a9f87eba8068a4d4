/*
 * Carries an index, a float offset and a list of prioritized AsymmetricItem targets across a
 * Parcel. writeToParcel writes the index, the offset and the item count, then a priority and a
 * parcelable target for each item. The Parcel constructor reads them back in exactly that order,
 * so the two must change together. Targets are restored with AsymmetricItem's class loader, so
 * each target must be an AsymmetricItem.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.felipecsl.asymmetricgridview.library.model.AsymmetricItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParcelableSelection implements Parcelable {
   public static final Creator<ParcelableSelection> CREATOR = new ParcelCreator(13);
   public final int index;
   public final List<PrioritizedTarget> items;
   public final float offset;

   public ParcelableSelection(int index, ArrayList<PrioritizedTarget> items, float offset) {
      this.index = index;
      this.items = items;
      this.offset = offset;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.index);
      parcel.writeFloat(this.offset);
      List<PrioritizedTarget> targets = this.items;
      // The count prefix tells the reader how many pairs follow; for example, two items write int,
      // float, int, then (int, parcelable) twice.
      parcel.writeInt(targets.size());
      Iterator iter = targets.iterator();

      while(iter.hasNext()) {
         PrioritizedTarget target = (PrioritizedTarget)iter.next();
         parcel.writeInt(target.priority);
         parcel.writeParcelable(target.target, 0);
      }

   }

   public ParcelableSelection(Parcel parcel) {
      this.index = parcel.readInt();
      this.offset = parcel.readFloat();
      int count = parcel.readInt();
      this.items = new ArrayList();
      ClassLoader classLoader = AsymmetricItem.class.getClassLoader();

      for(int i = 0; i < count; ++i) {
         this.items.add(new PrioritizedTarget(parcel.readInt(), (AsymmetricItem)parcel.readParcelable(classLoader)));
      }

   }
}
