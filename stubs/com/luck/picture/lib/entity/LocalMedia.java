// Stand-in for PictureSelector 3.x (the served v3.11.1 lacks the onSelectFinish(boolean, SelectorResult)
// and onLongPressDownload(LocalMedia) this app implements): only the members this app calls.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** One picked or shown media file: its path, the cropped and compressed copies, type and size. */
public class LocalMedia implements Parcelable {
    private String path;
    private String cutPath;
    private String compressPath;
    private String mimeType;
    private int width;
    private int height;
    private boolean isCut;
    private boolean isCompressed;

    public LocalMedia() {
    }

    public static LocalMedia generateLocalMedia(String path, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType(mimeType);
        return media;
    }

    /** The file to use: the compressed copy, else the cropped one, else the original path. */
    public String getAvailablePath() {
        String available = getPath();
        if (isCut()) {
            available = getCutPath();
        }
        if (isCompressed()) {
            available = getCompressPath();
        }
        return available;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Cropped, and the cropped copy's path is known. */
    public boolean isCut() {
        return isCut && !TextUtils.isEmpty(cutPath);
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    /** Compressed, and the compressed copy's path is known. */
    public boolean isCompressed() {
        return isCompressed && !TextUtils.isEmpty(compressPath);
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        isCut = in.readByte() != 0;
        isCompressed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeByte((byte) (isCompressed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
