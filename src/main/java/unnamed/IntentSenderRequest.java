/*
 * Parcelable value holding an IntentSender, an optional fill-in Intent and two flag ints.
 * writeToParcel writes them in a fixed order: sender, fill-in intent, mask, then values. The
 * CREATOR, a RequestCreator built with code 1, has to read them back in that same order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new RequestCreator(1);
    public final Intent fillInIntent;
    public final IntentSender intentSender;
    public final int flagsMask;
    public final int flagsValues;


    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        // Only the sender is checked for null; fillInIntent may be null and is then written as a
        // null parcelable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }


    @Override
    public final int describeContents() {
        // 0 means no file descriptors or other special objects are flagged in the parcel.
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

}
