/*
 * Result of a save, holding a success flag, a key code and the request parameters as JSON, which
 * can be passed both by Java serialization and as an Android Parcelable.
 */
package com.wellatra.library.groups.statistic.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 保存返回结果
 */
public class SaveResult implements Serializable, Parcelable {

    /**
     * 是否保存成功
     */
    public boolean isSuccess = false;
    /**
     * 标识
     */
    public String keyCode = null;
    /**
     * 请求参数
     */
    public String paramJson = null;

    /**
     * Required by Parcelable for unmarshalling; it delegates to the Parcel constructor below.
     */
    public static final Parcelable.Creator<SaveResult> CREATOR = new Parcelable.Creator<SaveResult>() {
        @Override
        public SaveResult createFromParcel(Parcel parcel) {
            return new SaveResult(parcel);
        }

        @Override
        public SaveResult[] newArray(int size) {
            return new SaveResult[size];
        }
    };

    public SaveResult() {
    }

    public String getKeyCode() {
        return keyCode;
    }

    public String getParamJson() {
        return paramJson;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as byte 1 or 0, and the Parcel constructor reads any nonzero byte as
        // true.
        dest.writeByte((byte) (this.isSuccess ? 1 : 0));
        dest.writeString(this.keyCode);
        dest.writeString(this.paramJson);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; changing either order alone would
     * put the key code into paramJson.
     */
    public SaveResult(Parcel in) {
        this.isSuccess = in.readByte() != 0;
        this.keyCode = in.readString();
        this.paramJson = in.readString();
    }


}
