/*
 * Rebuilds LuckyData from a Parcel by reading name, id, count and status in that exact order,
 * which must match the write order; the untyped Creator overrides just forward.
 */
package com.fenlatra.em.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

class LuckyDataCreator implements Parcelable.Creator {

    public LuckyData readFromParcel(Parcel parcel) {
        LuckyData data = new LuckyData();
        data.name = parcel.readString();
        data.id = parcel.readInt();
        data.count = parcel.readInt();
        data.status = parcel.readInt();
        return data;
    }

    public LuckyData[] createArray(int size) {
        return new LuckyData[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
