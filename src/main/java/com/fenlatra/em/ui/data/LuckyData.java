package com.fenlatra.em.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the lucky draw: the user's nickname (name), uid (id), total balance (count) and what
 * this draw added (status).
 */
public class LuckyData implements Parcelable {
	public static final Parcelable.Creator CREATOR = new LuckyDataCreator();

	String name;
	int id;
	int count;
	int status;

	public LuckyData() {
	}

	public LuckyData(String nickname, int uid, int totalBalance, int curAddBalance) {
		this.name = nickname;
		this.id = uid;
		this.count = totalBalance;
		this.status = curAddBalance;
	}

	public String getName() {
		return name;
	}

	public int getUid() {
		return id;
	}

	public int getTotalBalance() {
		return count;
	}

	public int getCurAddBalance() {
		return status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		parcel.writeInt(id);
		parcel.writeInt(count);
		parcel.writeInt(status);
	}
}
