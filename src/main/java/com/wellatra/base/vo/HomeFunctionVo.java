/*
 * One home-screen function entry: a display name, a drawable icon resource id, a type code, a long
 * data value and a visibility code, each with a getter and setter.
 */
package com.wellatra.base.vo;

import androidx.annotation.DrawableRes;

public class HomeFunctionVo extends BaseVO {
    /**
     * Stored as long, but the constructor takes an int, so values set through it stay in the int
     * range until setFunctionData is used.
     */
    public long functionData;

    public int functionType;

    public String functionName;

    public int functionIconId;

    /**
     * Not set by the constructor, so each new instance starts at 0.
     */
    public int visible = 0;

    public HomeFunctionVo(String functionName, int functionData, @DrawableRes int functionIconId, int functionType) {
        this.functionName = functionName;
        this.functionData = functionData;
        this.functionIconId = functionIconId;
        this.functionType = functionType;
    }

    public long getFunctionData() {
        return functionData;
    }

    public int getFunctionIconId() {
        return functionIconId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getVisible() {
        return visible;
    }

    public void setFunctionData(long functionData) {
        this.functionData = functionData;
    }

    public void setFunctionIconId(@DrawableRes int functionIconId) {
        this.functionIconId = functionIconId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
