/*
 * Holds a list of CommonItemBean entries, a scopeSign string, an outwork int and a list of
 * PoiItemIdBean map points, and passes them between Android components through Parcel as well as
 * Java serialization. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order: list, scopeSign, outwork, listAddress. PoiItemIdBean extends the AMap PoiItem with
 * an extra id string, which it writes after the parent's own parcel data. Both CREATOR objects
 * rebuild instances by calling the matching Parcel constructor.
 */
package com.dortario.mvvm.statistics.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttendanceAddressBean implements Serializable, Parcelable {
    /**
     * Both lists start empty rather than null. A bean built with the no-arg constructor therefore
     * writes empty typed lists, and its getters return non-null lists until a setter is passed
     * null.
     */
    private List<CommonItemBean> list = new ArrayList<>();
    private String scopeSign;
    private int outwork;
    private List<PoiItemIdBean> listAddress = new ArrayList<>();

    public AttendanceAddressBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later read onto the wrong data.
     */
    protected AttendanceAddressBean(Parcel in) {
        list = in.createTypedArrayList(CommonItemBean.CREATOR);
        scopeSign = in.readString();
        outwork = in.readInt();
        listAddress = in.createTypedArrayList(PoiItemIdBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        // A null scopeSign is written as an empty string, so after a parcel round trip the value
        // comes back empty, not null.
        dest.writeString(scopeSign == null ? "" : scopeSign);
        dest.writeInt(outwork);
        dest.writeTypedList(listAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttendanceAddressBean> CREATOR = new Creator<AttendanceAddressBean>() {
        @Override
        public AttendanceAddressBean createFromParcel(Parcel in) {
            return new AttendanceAddressBean(in);
        }

        @Override
        public AttendanceAddressBean[] newArray(int size) {
            return new AttendanceAddressBean[size];
        }
    };

    public List<CommonItemBean> getList() {
        return list;
    }

    public void setList(List<CommonItemBean> list) {
        this.list = list;
    }

    public String getScopeSign() {
        return scopeSign;
    }

    public void setScopeSign(String scopeSign) {
        this.scopeSign = scopeSign;
    }

    public int getOutwork() {
        return outwork;
    }

    public void setOutwork(int outwork) {
        this.outwork = outwork;
    }

    public List<PoiItemIdBean> getListAddress() {
        return listAddress;
    }

    public void setListAddress(List<PoiItemIdBean> listAddress) {
        this.listAddress = listAddress;
    }

    public static class PoiItemIdBean extends PoiItem implements Serializable, Parcelable {
        public String id = "";

        /**
         * super(in) reads the PoiItem part of the parcel first, so id is read from what follows
         * it. This matches writeToParcel, which writes the parent data before id.
         */
        protected PoiItemIdBean(Parcel in) {
            super(in);
            id = in.readString();
        }

        /**
         * Copies only the poi id, point, title and snippet from the given item. The id field keeps
         * its empty default until setId is called.
         */
        public PoiItemIdBean(PoiItem poiItem) {
            super(poiItem.getPoiId(), poiItem.getLatLonPoint(), poiItem.getTitle(), poiItem.getSnippet());
        }

        public PoiItemIdBean(String s, LatLonPoint latLonPoint, String s1, String s2) {
            super(s, latLonPoint, s1, s2);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PoiItemIdBean> CREATOR = new Creator<PoiItemIdBean>() {
            @Override
            public PoiItemIdBean createFromParcel(Parcel in) {
                return new PoiItemIdBean(in);
            }

            @Override
            public PoiItemIdBean[] newArray(int size) {
                return new PoiItemIdBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            PoiItemIdBean that = (PoiItemIdBean) o;
            // Two beans are equal only if they have the same runtime class, the parent PoiItem
            // equality holds, and both id and title match.
            return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(getTitle(), that.getTitle());
        }

        @Override
        public int hashCode() {
            // Hashes the parent hash together with id and leaves title out. Equal objects still
            // get equal hash codes, because equals also requires super equality and a matching id.
            return java.util.Objects.hash(super.hashCode(), id);
        }
    }
}
