/*
 * Immutable message and status pair with value equality. The constructor and copy throw if message
 * is null, and copy builds a fresh object from its arguments, not from this object's fields.
 */
package com.talvora.gallery.Enhancepic.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommonModel {
    private final String message;
    private final int status;

    public CommonModel(String message, int status) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.status = status;
    }

    public final CommonModel copy(String message, int status) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new CommonModel(message, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CommonModel)
                && Intrinsics.areEqual(this.message, ((CommonModel) obj).message)
                && this.status == ((CommonModel) obj).status;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Example: message "a" (hash 97) with status 2 gives 97 * 31 + 2 = 3009.
        return this.message.hashCode() * 31 + this.status;
    }
}
