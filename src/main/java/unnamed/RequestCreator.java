package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator chosen by kind; kind 1 (the only one used) reads back an IntentSenderRequest
 * in the order writeToParcel wrote it: sender, fill-in intent, mask, values.
 */
public final class RequestCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final int kind;

    public RequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IntentSenderRequest createFromParcel(Parcel in) {
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = in.readParcelable(Intent.class.getClassLoader());
        return new IntentSenderRequest(sender, fillInIntent, in.readInt(), in.readInt());
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
