package com.wellatra.smallstoretrade.order.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.util.List;

/**
 * A package's receiver and logistics information on the logistics page (PackageLogisticsInfoFragment):
 * the receiver's rows, then the package's (company, waybill number ...), each as OrderBaseInfoLayout
 * shows them.
 */
public class OrderLogisticsInfoLayout extends OrderBaseInfoLayout {
    public OrderLogisticsInfoLayout(Context context) {
        super(context);
    }

    public OrderLogisticsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fillLayout(List<NestWrapKeyValue> receiverKeyValues, List<NestWrapKeyValue> keyValues) {
        OrderBaseInfoLayout receiver = new OrderBaseInfoLayout(getContext());
        receiver.fillLayout(receiverKeyValues);
        OrderBaseInfoLayout logistics = new OrderBaseInfoLayout(getContext());
        logistics.fillLayout(keyValues);
        removeAllViews();
        addView(receiver);
        addView(logistics);
    }
}
