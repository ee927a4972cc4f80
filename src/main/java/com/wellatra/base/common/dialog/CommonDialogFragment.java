/*
 * Builds the shared confirm/cancel dialog from the arguments set by BaseDialogFragment.setArg. The
 * title, subtitle, key-value rows and content each appear only when present. Button labels,
 * dividers and backgrounds adjust to whichever buttons remain. Clicks go to the optional
 * DialogClickListener, and either button dismisses the dialog.
 */
package com.wellatra.base.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.StringUtils;

public   class CommonDialogFragment extends BaseDialogFragment {

    /**
     * 提示框操作回调
     */
    public DialogClickListener dialogClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final  Dialog dialog = new Dialog(getActivity(), R.style.dialogStyle);
        View  dialogView = View.inflate(getActivity(), R.layout.dialog_common, null);
        Button btConfirm = (Button)dialogView.findViewById(R.id.btConfirm);
        Button btCancel = (Button)dialogView.findViewById(R.id.btCancel);
        View lineHorizontal = dialogView.findViewById(R.id.lineHorizontal);
        View lineVertical = dialogView.findViewById(R.id.lineVertical);
        TextView tvTitle = (TextView)dialogView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = (TextView)dialogView.findViewById(R.id.tvSubTitle);
        LinearLayout llKeyValue = (LinearLayout)dialogView.findViewById(R.id.llKeyValue);
        TextView tvContent = (TextView)dialogView.findViewById(R.id.tvContent);

        // Confirm notifies the listener before dismissing, whereas cancel dismisses first and then
        // notifies.
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener != null) {
                    dialogClickListener.onEnterClick(view);
                }
                if (getDialog().isShowing()){
                    dismiss();
                }
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDialog().isShowing()){
                    dismiss();
                }
                if (dialogClickListener != null) {
                    dialogClickListener.onCancelClick(view);
                }
            }
        });

        String title = getArguments().getString(TITLE, "");
        // Subtitle, key-value JSON and content have no default, so they are null when the
        // four-string setArg was used.
        String subTitle = getArguments().getString(SUBTITLE);
        String keyValueJson = getArguments().getString(KEY_VALUE_CONTENT);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<WrapKeyValue>>() {}.getType();
        // Gson returns null for null JSON input, which the key-value check below treats as no
        // rows.
        ArrayList<WrapKeyValue> keyValueList = gson.fromJson(keyValueJson, type);
        String content = getArguments().getString(CONTENT);
        // Bundle falls back to these labels when the key is missing or holds null, so passing null
        // shows the default text, while passing "" hides the button.
        String confirm = getArguments().getString(CONFIRM, "确认");
        String cancel = getArguments().getString(CANCEL, "取消");
        if (StringUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        // With one button hidden, the vertical divider goes and the remaining button takes
        // bt_common_dialog as its background. For example, confirm "" and cancel "OK" leaves only
        // the cancel button, with that background.
        if (StringUtils.isNotEmpty(confirm)) {
            btConfirm.setText(confirm);
        } else {
            btConfirm.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(cancel)) {
                btCancel.setBackgroundResource(R.drawable.bt_common_dialog);
            }
        }
        if (StringUtils.isNotEmpty(cancel)) {
            btCancel.setText(cancel);
        } else {
            btCancel.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(confirm)) {
                btConfirm.setBackgroundResource(R.drawable.bt_common_dialog);
            }
        }
        //当两个都不显示时隐藏底部分割线
        if (StringUtils.isEmpty(confirm) && StringUtils.isEmpty(cancel)) {
            lineHorizontal.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(content)) {
            // Turns each literal two-character backslash-n sequence into a real line break, so
            // content sent with escaped newlines shows as separate lines.
            content = content.replace("\\n", "\n");
        }
        // Each WrapKeyValue becomes one ThirdStyleView row, added in list order; an empty or
        // missing list hides the container.
        if (keyValueList != null && keyValueList.size() > 0) {
            for (int i = 0; i < keyValueList.size(); i++) {
                ThirdStyleView thirdStyleView = new ThirdStyleView(getActivity());
                thirdStyleView.setData(keyValueList.get(i));
                llKeyValue.addView(thirdStyleView);
            }
        } else {
            llKeyValue.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is the screen width less 100 dp converted by DensityUtils. For example, if
        // dip2px gives 300 px for 100 dp, a 1080 px wide screen yields 780 px.
        lp.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dip2px(getActivity(), 100);
        return dialog;
    }

    /**
     * The click handlers read this field when clicked, so a listener set after showing still
     * receives clicks; while it is null, clicks only dismiss.
     */
    public void setDialogClickListener(DialogClickListener dialogClickListener){
        this.dialogClickListener=dialogClickListener;
    }
}
