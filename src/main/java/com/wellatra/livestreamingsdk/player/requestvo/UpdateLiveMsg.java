/*
 * A BaseVO holding pid, cover image URL, room id and title, all set by the only constructor;
 * UpdateLiveParam nests it as roomV4Request.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.vo.BaseVO;

public class UpdateLiveMsg extends BaseVO {
    public long pid;
    public String coverImgUrl;
    public long roomId;
    public String title;

    public UpdateLiveMsg(long pid, String coverImgUrl, long roomId, String title) {
        this.pid = pid;
        this.coverImgUrl = coverImgUrl;
        this.roomId = roomId;
        this.title = title;
    }
}
