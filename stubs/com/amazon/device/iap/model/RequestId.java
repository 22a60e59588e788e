// Stand-in for the Amazon IAP request id (Amazon Appstore SDK model class).
package com.amazon.device.iap.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Identifies one Amazon IAP request; equal by id. */
public final class RequestId implements Parcelable {
    private final String id;

    public RequestId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestId && id.equals(((RequestId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
    }

    public static final Creator<RequestId> CREATOR = new Creator<RequestId>() {
        @Override
        public RequestId createFromParcel(Parcel in) {
            return new RequestId(in.readString());
        }

        @Override
        public RequestId[] newArray(int size) {
            return new RequestId[size];
        }
    };
}
