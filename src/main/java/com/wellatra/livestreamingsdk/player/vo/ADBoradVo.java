/*
 * A BaseVO of public fields describing one billboard entry: its image, mini and H5 links, click
 * event type, sort value and timestamps, plus the GoodsVo it may refer to in ecGoods. It has no
 * behaviour of its own and carries both liveRoomId and roomId as separate values.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class ADBoradVo extends BaseVO {

    public long id;
    public long liveRoomId;
    public long pid;
    public long storeId;
    public String title;
    public String billboardName;
    public String billboardImageUrl;
    public int adType;
    public int billboardPosition;
    public int goodsClassifyId;
    public String miniUrl;
    public String h5Url;
    public int businessCode;
    public int displayVersion;
    public String keyMark;
    public int clickEventsType;
    public int sortValue;
    public long createTime;
    public long updateTime;
    public GoodsVo ecGoods;
    public long roomId;
    public boolean deleted;
}
