/*
 * Packs dialog text into the fragment's arguments Bundle under fixed keys, which subclasses read
 * back in onCreateDialog. Each setArg call builds a new Bundle and replaces the arguments, so two
 * calls do not merge. The key-value list is stored as a Gson JSON string.
 */
package com.wellatra.base.common.dialog;

import android.app.DialogFragment;
import android.os.Bundle;

import com.google.gson.Gson;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import java.util.List;

/**
 * desc：需要固定样式的DailogFragment，比如CommonDailog就会传入title、content等内容
 */
public class BaseDialogFragment extends DialogFragment {

    public final static String TITLE = "title";
    public final static String CONTENT = "content";
    public final static String CONFIRM = "confirm";
    public final static String CANCEL = "cancel";
    public final static String SUBTITLE = "subTitle";
    public final static String KEY_VALUE_CONTENT = "key_value";

    /**
     * Leaves SUBTITLE and KEY_VALUE_CONTENT unset, so readers get null for them and the common
     * dialog hides its subtitle and key-value rows.
     */
    public  void setArg(String title, String content, String confirm, String cancel) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(CONFIRM, confirm);
        bundle.putString(CANCEL, cancel);
        setArguments(bundle);
    }

    /**
     *
     * @param title 标题
     * @param subTitle 副标题
     * @param list keyValue的list
     * @param confirm 确认按钮
     * @param cancel 取消按钮
     */
    public  void setArg(String title, String subTitle, List<WrapKeyValue> list, String confirm, String cancel) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(SUBTITLE, subTitle);
        Gson gson = new Gson();
        // A null list serializes to the JSON text "null", which Gson reads back as null.
        String listJson = gson.toJson(list);
        bundle.putString(KEY_VALUE_CONTENT, listJson);
        bundle.putString(CONFIRM, confirm);
        bundle.putString(CANCEL, cancel);
        setArguments(bundle);
    }

}
