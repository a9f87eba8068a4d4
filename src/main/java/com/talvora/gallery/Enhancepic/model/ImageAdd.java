/*
 * Immutable reply holding id, message, status and uid, whose JSON keys Gson maps through the
 * SerializedName annotations. Equality compares all four fields and treats two null strings as
 * equal, but the constructor checks no field for null.
 */
package com.talvora.gallery.Enhancepic.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdd {
    @SerializedName(value = "id")
    private final int id;
    @SerializedName(value = "message")
    private final String message;
    @SerializedName(value = "status")
    private final int status;
    @SerializedName(value = "uid")
    private final String uid;

    public ImageAdd(int id, String message, int status, String uid) {
        this.id = id;
        this.message = message;
        this.status = status;
        this.uid = uid;
    }

    public ImageAdd copy(int id, String message, int status, String uid) {
        return new ImageAdd(id, message, status, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageAdd)
                && this.id == ((ImageAdd) obj).id
                && Intrinsics.areEqual(this.message, ((ImageAdd) obj).message)
                && this.status == ((ImageAdd) obj).status
                && Intrinsics.areEqual(this.uid, ((ImageAdd) obj).uid);
    }

    public int getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Needs a non-null uid, since uid.hashCode() is called directly. id and message are folded
        // through HashUtil.hashCombine with multiplier 31, status is added and the sum is
        // multiplied by 31, then uid's hash is added.
        return this.uid.hashCode()
                + (HashUtil.hashCombine(this.message, this.id * 31, 31) + this.status) * 31;
    }
}
