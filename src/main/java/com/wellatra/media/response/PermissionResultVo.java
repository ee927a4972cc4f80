package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

/**
 * No accessors; fields are read directly and default to 0 and false when absent.
 */
public class PermissionResultVo extends BaseVo {

    //1正常可用0已失效
    public int stat;
    //1可续期 2已永久续期
    public int type;
    //true可显示 false不可显示
    public boolean flag;

}
