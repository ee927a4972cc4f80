/*
 * Builds a choice dialog whose rows are display texts each tagged with an int type. Callers chain
 * addChooseItem, showCancel, the style setters and a listener; build() then freezes these settings
 * into a ChooseDialogBuild. Its show inflates one row per item into a vertical LinearLayout,
 * optionally adds a 取消 row, stretches the window to the screen width at the chosen gravity and
 * displays it. Tapping an item dismisses the dialog and passes that row's ChooseBean to the
 * listener; newBuilder copies a build back into an editable builder.
 */
package com.wellatra.base.common.dialog.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

import com.wellatra.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class ChooseDialogBuilder extends BasicDialogBuilder {

    /**
     * Hides the inherited dialogStyle field; the dialogStyle setter, the copy constructor and
     * ChooseDialogBuild all use this one, which stays 0 until set.
     */
    @StyleRes
    public int dialogStyle;

    public List<ChooseBean> items;

    public DialogType dialogType;

    //是否需要取消tab，方便取消
    public boolean isShowCancel;

    public ChooseDialogBuilder(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * The list is created on the first call and keeps insertion order, which becomes the row
     * order; duplicate texts or types stay separate rows.
     */
    public ChooseDialogBuilder addChooseItem(String text,int chooseType){
        if(items == null){
            items = new ArrayList<>();
        }
        ChooseBean bean = new ChooseBean(text,chooseType);
        items.add(bean);
        return this;
    }

    //显示取消
    public ChooseDialogBuilder showCancel(){
        isShowCancel = true;
        return this;
    }

    public OnItemChooseClickListener itemChooseClickListener;

    public ChooseDialogBuilder itemChooseClickListener(OnItemChooseClickListener itemChooseClickListener){
        this.itemChooseClickListener = itemChooseClickListener;
        return this;
    }

    public ChooseDialogBuild build(){
        return new ChooseDialogBuild(this);
    }

    public ChooseDialogBuilder() {
    }

    @Override
    public ChooseDialogBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public ChooseDialogBuilder textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    @Override
    public ChooseDialogBuilder textColor( int textColor) {
        this.textColor = textColor;
        return this;
    }

    @Override
    public ChooseDialogBuilder dialogStyle(@StyleRes int dialogStyle) {
        this.dialogStyle = dialogStyle;
        return this;
    }

    /**
     * Reverse of ChooseDialogBuild's constructor; items is taken by reference, so adding to the
     * new builder also changes the build it came from.
     */
    private ChooseDialogBuilder(ChooseDialogBuild build){
        this.textColor = build.textColor;
        this.textSize = build.textSize;
        this.items = build.items;
        this.dialogType = build.dialogType;
        this.isShowCancel = build.isShowCancel;
        this.gravity = build.gravity;
        this.dialogStyle = build.dialogStyle;
        this.itemChooseClickListener = build.onItemChooseClickListener;
    }

    /**
     * Inner class, so each instance belongs to a ChooseDialogBuilder; chooseType lets the listener
     * tell rows apart without comparing texts.
     */
    public class ChooseBean{
        public String chooseText;//选择内容
        public int chooseType;//选择内容的type

        public ChooseBean(String chooseText, int chooseType) {
            this.chooseText = chooseText;
            this.chooseType = chooseType;
        }
    }


    /**
     * Snapshot of the builder at build() time; the scalar fields are final copies, but items still
     * points to the builder's own list.
     */
    public class ChooseDialogBuild {

        @ColorInt
        public final int textColor;
        public final int textSize;
        public final DialogType dialogType;
        public final boolean isShowCancel;
        @StyleRes
        public final int dialogStyle;
        public final List<ChooseBean> items;
        public final OnItemChooseClickListener onItemChooseClickListener;
        public final int gravity;

        public ChooseDialogBuild(ChooseDialogBuilder builder) {
            this.textSize = builder.textSize;
            this.textColor = builder.textColor;
            this.dialogType = builder.dialogType;
            this.items = builder.items;
            this.onItemChooseClickListener = builder.itemChooseClickListener;
            this.dialogStyle = builder.dialogStyle;
            this.isShowCancel = builder.isShowCancel;
            this.gravity = builder.gravity;
        }

        public ChooseDialogBuilder newBuilder() {
            return new ChooseDialogBuilder(ChooseDialogBuild.this);
        }

        /**
         * Needs at least one addChooseItem call beforehand, since items is iterated without a null
         * check.
         */
        public Dialog show(Context activity) {
            final Dialog dialog = new Dialog(activity,dialogStyle);

            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            // Every item row shares these params: full width and a fixed height of 50 dp, as
            // converted by DensityUtils, plus one pixel.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 50) + 1);
            //用linearlayout添加布局，而不是用另外一个布局视图添加
            for(int i = 0; i < items.size(); i++){
                final ChooseBean chooseBean = items.get(i);
                View contentView = View.inflate(activity,R.layout.item_dialog_choose,null);
                TextView textView = contentView.findViewById(R.id.tvDialogItem);
                textView.setTextColor(textColor);
                // The int overload of setTextSize uses scaled pixels, so the default 15 means
                // 15sp.
                textView.setTextSize(textSize);
                textView.setText(chooseBean.chooseText);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissal comes first, then the listener receives the tapped bean; with
                        // no listener a tap just closes the dialog.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        if(onItemChooseClickListener != null){
                            onItemChooseClickListener.onItemChooseClick(chooseBean);
                        }
                    }
                });
                linearLayout.addView(contentView,layoutParams);
            }
            // The cancel row uses its own grey colour rather than textColor and is added without
            // the 50 dp params, so its height comes from LinearLayout's default params for a
            // vertical layout.
            if(isShowCancel){
                View contentView = View.inflate(activity,R.layout.item_dialog_choose,null);
                TextView textView = contentView.findViewById(R.id.tvDialogItem);
                textView.setTextColor(0xff61616a);
                textView.setTextSize(textSize);
                textView.setText("取消");
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
                linearLayout.addView(contentView);
            }

            dialog.setCancelable(!isShowCancel);
            dialog.setContentView(linearLayout);
            // Full screen width plus the builder's gravity, Gravity.BOTTOM unless changed, lays
            // the list out as a strip along that edge.
            dialog.getWindow().getAttributes().width = DensityUtils.getScreenWidth(activity);
            dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getAttributes().gravity = gravity;
            // This later call decides the result: the dialog can be cancelled by the back key and
            // by outside taps whether or not showCancel was used.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return dialog;
        }
    }

    //点击选项事件监听
    public interface OnItemChooseClickListener{

         /**
          * Receives the bean of the tapped row after the dialog has been asked to dismiss.
          */
         void onItemChooseClick(ChooseBean chooseBean);
    }

}
