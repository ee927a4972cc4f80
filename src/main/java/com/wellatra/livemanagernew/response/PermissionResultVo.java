package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

/**
 * No accessors; the fields are read directly and default to false and 0 when unset.
 */
public class PermissionResultVo extends BaseVO {
  /**
   * 是否有权限
   */
  public boolean flag;

  /**
   * 状态
   */
  public int stat;

  /**
   * 类型
   */
  public int type;

}
