/*
 * Holds an update-check result as public fields and maps its integer flags to booleans.
 */
package com.wellatra.wmbase.example.vo;

import android.support.annotation.NonNull;

import com.wellatra.base.vo.BaseVO;

public class ExampleVO extends BaseVO {

    public String description;

    public String version;

    public String url;

    public String phone;

    public int hasNew;

    public int isForceUp;


    public boolean hasNew() {
        return hasNew == 1;
    }

    /**
     * isForceUp 2 means forced and 1 half-forced; any other value makes both checks false.
     */
    public boolean isForceUpdate() {
        return isForceUp == 2;
    }

    public boolean isHalfForceUpdate() {
        return isForceUp == 1;
    }

    @Override @NonNull
    public String toString() {
        return version + description + url;
    }

}
