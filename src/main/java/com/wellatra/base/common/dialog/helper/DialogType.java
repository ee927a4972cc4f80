/*
 * Ties each dialog kind to its layout resource and can build a builder class of the caller's
 * choice by reflection.
 */
package com.wellatra.base.common.dialog.helper;

import com.wellatra.base.R;

/**
 * 弹窗类型：选择列表弹窗与通用提示弹窗
 */
public enum DialogType {
    Choose(R.layout.item_dialog_choose),
    Common(R.layout.dialog_common);

    public final int layoutId;

    DialogType(int layoutId) {
        this.layoutId = layoutId;
    }

    public int resLayout() {
        return layoutId;
    }

    /**
     * 用本类型创建调用方指定的 Builder（构造参数为 DialogType）
     */
    public <T> T builder(Class<T> clazz) {
        try {
            // The class needs a public constructor taking exactly a DialogType. Any lookup or
            // construction failure becomes an IllegalArgumentException naming both the class and
            // the type.
            return clazz.getConstructor(DialogType.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName() + " can not be built for " + this, e);
        }
    }
}
