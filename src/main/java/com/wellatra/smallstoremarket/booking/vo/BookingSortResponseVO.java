/*
 * An empty value object: it extends BaseVO and declares no members.
 */
package com.wellatra.smallstoremarket.booking.vo;

import com.wellatra.base.vo.BaseVO;

public class BookingSortResponseVO extends BaseVO {
}
