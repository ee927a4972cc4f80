/*
 * Holds a list of area entries under responseVo, whose getter, unlike AddressDataVO's, returns the
 * field as is, possibly null.
 */
package com.wellatra.base.common.addressmanager;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class AreaListVo extends BaseVO {

  public List<AddressVO> responseVo;

  public List<AddressVO> getResponseVo() {
    return responseVo;
  }

  public void setResponseVo(List<AddressVO> responseVo) {
    this.responseVo = responseVo;
  }
}
