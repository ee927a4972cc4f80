/*
 * Adds a room id to the request fields it inherits from LiveBaseParam.
 */
package com.wellatra.livestreamingsdk.goods.req;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class GoodsProgressParam
		extends LiveBaseParam
{
	/**
	 * Boxed, so it may be null; public, so callers can bypass the setter.
	 */
	public Long roomId;

	public Long getRoomId() {
		return this.roomId;
	}

	public void setRoomId(Long roomId) {
		this.roomId = roomId;
	}
}
