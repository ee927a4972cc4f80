/*
 * A BaseVO with one public title string and no accessors.
 */
package com.wellatra.smallstoremarket.booking.vo;

import com.wellatra.base.vo.BaseVO;

public class BookingTypeVO extends BaseVO {
    public String title;
}
