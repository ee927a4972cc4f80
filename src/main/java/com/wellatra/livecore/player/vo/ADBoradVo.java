/*
 * Holds one advertising board entry as plain public fields, including an optional linked GoodsVo
 * in ecGoods; IMADUpdateVo carries most of the same field names, but as strings.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//广告对象
public class ADBoradVo extends BaseVO {
    public int billboardPosition;
    public int adType;
    public long storeId;

    /**
     * Nested goods object; it is null unless filled, so read its fields only after a null check.
     */
    public GoodsVo ecGoods;
    public long liveRoomId;
    public long createTime;
    public int clickEventsType;
    public boolean deleted;
    public int sortValue;
    public String h5Url;
    public long roomId;
    public long pid;
    public String miniUrl;
    public long updateTime;
    public int displayVersion;
    public String billboardImageUrl;
    public int goodsClassifyId;
    public String title;
    public String keyMark;
    public int businessCode;
    public long id;
    public String billboardName;


}
