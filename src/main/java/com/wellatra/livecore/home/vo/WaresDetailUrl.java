/*
 * Holds the two detail links of a ware, h5Url and miniUrl.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;

public class WaresDetailUrl extends BaseVO{

    public String h5Url;
    public String miniUrl;
}
