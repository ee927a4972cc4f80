/*
 * Shows a placeholder for missing content: an image, a hint, a sub-hint and up to two buttons.
 * Their values come first from XML attributes and can then be changed through setters. The
 * constructor chain reads the styled attributes into fields and only then inflates the layout and
 * applies them, so initStyle must run before init. Each text view and the button row is hidden
 * when its text is empty. Taps on either button go through onClick to a single ClickListener,
 * which is told which button was pressed.
 */
package com.wellatra.components.empty;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.components.R;
import com.wellatra.components.label.WMLabel;

public class WMEmptyView extends LinearLayout implements View.OnClickListener {

    public ImageView imgEmpty;
    public TextView tvEmptyHint;
    public TextView tvEmptySubHint;
    public LinearLayout btnLayout;
    public WMLabel btnFirst;
    public WMLabel btnSecond;
    public Context context;
    public ClickListener clickListener;

    public Drawable imgDrawable;
    public String hintStr;
    public String hintSubStr;
    public String firstBtnStr;
    public String secondBtnStr;

    public WMEmptyView(Context context) {
        this(context, null);
    }

    public WMEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
        init();
    }


    /**
     * Values are copied into fields before recycle, because the TypedArray must not be read after
     * it is returned to the framework.
     */
    private void initStyle(AttributeSet attrs) {
        //获得自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WMEmptyView);
        if (ta != null) {
            imgDrawable = ta.getDrawable(R.styleable.WMEmptyView_components_img);
            hintStr = ta.getString(R.styleable.WMEmptyView_components_hint);
            hintSubStr = ta.getString(R.styleable.WMEmptyView_components_subhint);
            firstBtnStr = ta.getString(R.styleable.WMEmptyView_components_firstBtnTxt);
            secondBtnStr = ta.getString(R.styleable.WMEmptyView_components_secondBtnTxt);
            ta.recycle();
        }
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.components_layout_empty_view, this);
        imgEmpty = findViewById(R.id.img_empty);
        tvEmptyHint = findViewById(R.id.tv_empty_hint);
        tvEmptySubHint = findViewById(R.id.tv_empty_sub_hint);
        btnLayout = findViewById(R.id.btn_layout);
        btnFirst = findViewById(R.id.btn_first);
        btnFirst.setOnClickListener(this);
        btnSecond = findViewById(R.id.btn_second);
        btnSecond.setOnClickListener(this);

        //图片资源
        if (imgDrawable != null) {
            // Replaced only when the attribute supplied a drawable; otherwise the image from the
            // layout stays.
            imgEmpty.setImageDrawable(imgDrawable);
        }
        //空视图hint
        if (!TextUtils.isEmpty(hintStr)) {
            tvEmptyHint.setVisibility(VISIBLE);
            tvEmptyHint.setText(hintStr);
        } else {
            tvEmptyHint.setVisibility(View.GONE);
        }
        //空视图sub hint
        if (!TextUtils.isEmpty(hintSubStr)) {
            tvEmptySubHint.setVisibility(VISIBLE);
            tvEmptySubHint.setText(hintSubStr);
        } else {
            tvEmptySubHint.setVisibility(View.GONE);
        }
        //按钮文字
        if (!TextUtils.isEmpty(firstBtnStr) && !TextUtils.isEmpty(secondBtnStr)) {
            btnLayout.setVisibility(VISIBLE);
            btnFirst.setVisibility(VISIBLE);
            btnSecond.setVisibility(VISIBLE);
            btnFirst.setText(firstBtnStr);
            btnSecond.setText(secondBtnStr);
        } else if (TextUtils.isEmpty(firstBtnStr) && TextUtils.isEmpty(secondBtnStr)) {
            // With no button texts the whole row is hidden, and the button-text setters below do
            // not show it again.
            btnLayout.setVisibility(GONE);
        } else {
            // With exactly one text given, only the first button is shown and it carries that
            // text. For example, setting only secondBtnTxt to "Retry" puts "Retry" on btnFirst,
            // and tapping it reports isFirst true.
            btnLayout.setVisibility(VISIBLE);
            btnFirst.setVisibility(VISIBLE);
            btnSecond.setVisibility(GONE);
            btnFirst.setText(TextUtils.isEmpty(firstBtnStr) ? secondBtnStr : firstBtnStr);
        }
    }

    public ImageView getImgEmpty() {
        return imgEmpty;
    }

    public TextView getTvEmpty() {
        return tvEmptyHint;
    }

    public TextView getTvSubEmpty() {
        return tvEmptySubHint;
    }


    public WMLabel getFirstBtn() {
        return btnFirst;
    }


    public WMLabel getSecondBtn() {
        return btnSecond;
    }


    public void setImgEmpty(Drawable imgEmpty) {
        this.imgEmpty.setImageDrawable(imgEmpty);
    }


    public void setTvEmptyHint(String tvEmptyHint) {
        this.tvEmptyHint.setText(tvEmptyHint);
        // Only ever reveals the view, so an empty string leaves it visible, unlike init, which
        // hides it for empty text.
        if (this.tvEmptyHint.getVisibility() == GONE) {
            this.tvEmptyHint.setVisibility(VISIBLE);
        }
    }

    public void setTvEmptySubHint(String tvEmptySubHint) {
        this.tvEmptySubHint.setText(tvEmptySubHint);
        if (this.tvEmptySubHint.getVisibility() == GONE) {
            this.tvEmptySubHint.setVisibility(VISIBLE);
        }
    }


    public void setFirstBtnStr(String firstBtnStr) {
        // Changes the text only; the visibility chosen in init is kept, so a button hidden there
        // stays hidden.
        this.btnFirst.setText(firstBtnStr);
    }

    public void setSecondBtnStr(String secondBtnStr) {
        this.btnSecond.setText(secondBtnStr);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener and the view id picks the flag. Taps with no
        // ClickListener set are ignored.
        if (view.getId() == R.id.btn_first) {
            if (clickListener != null) {
                clickListener.onButtonClicked(true);
            }
        } else if (view.getId() == R.id.btn_second) {
            if (clickListener != null) {
                clickListener.onButtonClicked(false);
            }
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onButtonClicked(boolean isFirst);
    }
}
