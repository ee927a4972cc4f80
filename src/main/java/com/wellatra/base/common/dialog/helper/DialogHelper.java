/*
 * Static shortcuts returning builders preset to the Choose or Common type, or letting a type
 * create a builder of the requested class.
 */
package com.wellatra.base.common.dialog.helper;

public class DialogHelper {

    public static ChooseDialogBuilder chooseBuilder() {
        return new ChooseDialogBuilder(DialogType.Choose);
    }

    public static CommonDialogBuilder commonBuilder() {
        return new CommonDialogBuilder(DialogType.Common);
    }

    public static <T> T create(DialogType type, Class<T> clazz) {
        return type.builder(clazz);
    }
}
