/*
 * Update-check data that DialogActivity reads as a Serializable extra. isForceUp sets how strict
 * the update is: 2 is forced, 1 is half-forced and any other value is optional.
 */
package com.wellatra.livemanager.update;

import com.wellatra.base.vo.BaseVO;

public class UpdateVO extends BaseVO{
	/**
	 * 是否有新版本
	 */
	public boolean hasNew;
	public int isForceUp;      //1半强制，   2强制更新
	/**
	 * APP 版本号
	 */
	public String version;
	
	public String description;
	
	public String title;
	/**
	 * 安装包下载地址
	 */
	public String scoreUrl;
	
	public String phone;
	
	public boolean hasNew() {
		return this.hasNew;
	}

	public boolean isForceUpdate() {
		return isForceUp == 2;
	}

	public boolean isHalfForceUpdate() {
		return isForceUp == 1;
	}
}
