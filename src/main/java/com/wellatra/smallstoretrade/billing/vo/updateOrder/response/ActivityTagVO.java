/*
 * A display tag for an activity: text plus border and text colours, held in public fields only.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class ActivityTagVO extends BaseVO {
    public String borderColor;
    public String text;
    public String textColor;
}
