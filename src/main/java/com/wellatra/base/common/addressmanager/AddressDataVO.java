/*
 * Holds a list of area entries, read through a getter that never returns null.
 */
package com.wellatra.base.common.addressmanager;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class AddressDataVO extends BaseVO {

  public List<AddressVO> areaInfoList;

  public List<AddressVO> getAreaInfoList() {
    if (areaInfoList == null) {
      // A new list is returned on each call and is not stored, so items added to it are lost.
      return new ArrayList<>();
    }
    return areaInfoList;
  }

  public void setAreaInfoList(List<AddressVO> areaInfoList) {
    this.areaInfoList = areaInfoList;
  }
}
