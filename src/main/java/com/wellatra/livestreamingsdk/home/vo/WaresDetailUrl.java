/*
 * Holds the two detail links that WaresVo keeps in its detailUrl field.
 */
package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

public class WaresDetailUrl extends BaseVO {
    public String h5Url;//h5地址
    public String miniUrl;//小程序地址
}
