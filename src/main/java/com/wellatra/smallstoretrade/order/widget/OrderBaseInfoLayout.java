/*
 * Rebuilds a vertical list of key-value rows each time fillLayout is called. Each entry gets
 * either a multi-line block view or a single-line view, chosen by its style and content.
 */
package com.wellatra.smallstoretrade.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.widget.keyvalue.FirstStyleView;
import com.wellatra.base.widget.keyvalue.SecondStyleView;

import java.util.List;

/**
 * The order's base information on the delivery pages (receiver, address, remarks ...): one
 * key-value row per entry, style 1 with its lines as a block (SecondStyleView), others as one line.
 */
public class OrderBaseInfoLayout extends LinearLayout {
    public OrderBaseInfoLayout(Context context) {
        this(context, null);
    }

    public OrderBaseInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Old rows are cleared first, so a second call replaces the rows instead of appending to them.
     * A null list leaves the layout empty, and a null entry is skipped without taking a row.
     */
    public void fillLayout(List<NestWrapKeyValue> keyValues) {
        removeAllViews();
        if (keyValues == null) {
            return;
        }
        for (NestWrapKeyValue keyValue : keyValues) {
            if (keyValue == null) {
                continue;
            }
            // A style-1 entry with null content falls back to the one-line view, because the block
            // view is sized from the content list. For example, style 1 with three content items
            // gets a SecondStyleView built for 3 lines.
            if (keyValue.getStyle() == 1 && keyValue.getContent() != null) {
                SecondStyleView view = new SecondStyleView(getContext(), keyValue.getContent().size());
                view.setData(keyValue);
                addView(view);
            } else {
                FirstStyleView view = new FirstStyleView(getContext());
                view.setData(keyValue);
                addView(view);
            }
        }
    }
}
