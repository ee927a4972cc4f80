/*
 * A business tag on goods: text with border and text colours. Only the text has a getter.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class GoodsBizTagVO extends BaseVO {
    public String borderColor;
    public String text;
    public String textColor;

    public String getText() {
        return text;
    }
}
