/*
 * Shows a titled dialog of label/value rows with a single confirm button. setArgument packs the
 * title, two subtitles and a list of WrapKeyValue pairs into the fragment arguments.
 * onCreateDialog reads them back, hides each header view whose text StringUtils2 reports empty,
 * inflates one row per pair, and sizes the window narrower than the screen. A listener set through
 * setDialogClickListener hears about the confirm tap before the dialog dismisses itself.
 */
package com.wellatra.base.common.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.BasicKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import java.util.ArrayList;

import unnamed.StringUtils2;
import unnamed.DensityUtils;
import unnamed.ValueFormatUtils;

public class KeyValueDialogFragment extends DialogFragment {

    /**
     * Held only in this field and not in the arguments Bundle, so a fragment recreated by the
     * system has it null and the confirm button then only dismisses.
     */
    public DialogClickListener dialogClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity(),R.style.dialogStyle);

        View view = View.inflate(getActivity(), R.layout.dialog_keyvalue, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvBigSubTitle = view.findViewById(R.id.tvBigSubTitle);
        TextView tvSmallSubTitle = view.findViewById(R.id.tvSmallSubTitle);
        LinearLayout llKeyValueContainer = view.findViewById(R.id.llKeyValueContainer);

        //确认
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogClickListener != null){
                    dialogClickListener.onEnterClick(v);
                }
                // Runs after the callback; unlike plain dismiss, dismissAllowingStateLoss does not
                // throw when the tap lands after the host activity has saved its state.
                dismissAllowingStateLoss();
            }
        });

        // Expects setArgument to have been called before the dialog is shown, because getArguments
        // returns null otherwise.
        Bundle bundle = getArguments();
        //标题
        String title = bundle.getString("title");
        //主要信息
        String bigSubtitle = bundle.getString("bigSubTitle");
        //补充信息
        String smallSubTitle = bundle.getString("smallSubTitle");
        //key-value
        ArrayList<WrapKeyValue> keyValues = (ArrayList<WrapKeyValue>) bundle.getSerializable("keyValues");

        if(StringUtils2.isNotEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }

        if(StringUtils2.isNotEmpty(bigSubtitle)){
            tvBigSubTitle.setText(bigSubtitle);
        }else {
            tvBigSubTitle.setVisibility(View.GONE);
        }

        if(StringUtils2.isNotEmpty(smallSubTitle)){
            tvSmallSubTitle.setText(smallSubTitle);
        }else {
            tvSmallSubTitle.setVisibility(View.GONE);
        }

        // A null or empty list hides the whole row container instead of leaving an empty block.
        if(keyValues != null && keyValues.size() > 0){
            // Each WrapKeyValue is read through its BasicKeyValue type; the key is shown as is
            // while the value first goes through ValueFormatUtils.
            for(BasicKeyValue wrapKeyValue : keyValues){
               View keyValueView = View.inflate(getActivity(),R.layout.item_dialog_keyvalue,null);
               TextView tvKey = keyValueView.findViewById(R.id.tvKey);
               TextView tvValue = keyValueView.findViewById(R.id.tvValue);
               tvKey.setText(wrapKeyValue.getKey());
               tvValue.setText(ValueFormatUtils.formatValue(wrapKeyValue.getValue()));
               llKeyValueContainer.addView(keyValueView);
            }
        }else {
            llKeyValueContainer.setVisibility(View.GONE);
        }

        dialog.setContentView(view);
        // Width is the screen width minus 100 dp; e.g. if dp2px returns 300 for 100 dp on a
        // 1080-pixel screen, the window is 780 pixels wide.
        dialog.getWindow().getAttributes().width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(),100);
        return dialog;
    }

    /**
     * 设置参数
     */
    public void setArgument(String title,String bigSubtitle,String smallSubTitle,ArrayList<WrapKeyValue> keyValues){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("bigSubTitle",bigSubtitle);
        bundle.putString("smallSubTitle",smallSubTitle);
        bundle.putSerializable("keyValues",keyValues);
        setArguments(bundle);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

}
