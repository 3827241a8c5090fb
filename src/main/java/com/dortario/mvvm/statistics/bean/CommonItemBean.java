/*
 * A selectable named item with an int type code that can travel either as Serializable or as
 * Parcelable. The Parcel constructor, writeToParcel and CREATOR together move name, type and
 * selected across a Parcel.
 */
package com.dortario.mvvm.statistics.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A named item with a type code, such as a weekday (1 Monday ... 7 Sunday) or a sign-in way, and
 * whether it is selected.
 */
public class CommonItemBean implements Serializable, Parcelable {
    private String name;
    private int type;
    private boolean selected;

    public CommonItemBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (string, int, byte); changing
     * one order without the other mixes up the values.
     */
    protected CommonItemBean(Parcel in) {
        name = in.readString();
        type = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<CommonItemBean> CREATOR = new Creator<CommonItemBean>() {
        @Override
        public CommonItemBean createFromParcel(Parcel in) {
            return new CommonItemBean(in);
        }

        @Override
        public CommonItemBean[] newArray(int size) {
            return new CommonItemBean[size];
        }
    };
}
