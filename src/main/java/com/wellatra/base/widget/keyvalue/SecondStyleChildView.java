/*
 * Child row that shows one BasicKeyValue as key and value text. The item is stored before initView
 * because initView reads it right away: it inflates the child layout, sets the key as it is and
 * the value through StringFormatter, and adds the layout at full width. The texts are set once, so
 * changing data later does not update them.
 */
package com.wellatra.base.widget.keyvalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.BasicKeyValue;

import unnamed.StringFormatter;

/**
 * 子项样式：一个key，一个value
 */

public class SecondStyleChildView extends LinearLayout{

    public LinearLayout contentVeiw;
    public BasicKeyValue data;
    public TextView key, value;

    public SecondStyleChildView(Context context, BasicKeyValue keyValue) {
        super(context);
        this.data = keyValue;
        initView(context);
    }

    private void initView(Context context) {
        contentVeiw = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_second_style_child, null);
        key = contentVeiw.findViewById(R.id.key);
        value = contentVeiw.findViewById(R.id.value);

        key.setText(data.getKey());
        value.setText(StringFormatter.format(data.getValue()));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentVeiw, params);
    }
}
