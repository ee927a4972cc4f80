/*
 * Carries one list of verification record rows in pageList; the getter and setter read and write
 * that field with no copy or check.
 */
package com.wellatra.smallstoremarket.verification.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class VerificationRecordVO extends BaseVO {
    public List<VerificationRecordItemVO> pageList;

    public List<VerificationRecordItemVO> getPageList() {
        return pageList;
    }

    public void setPageList(List<VerificationRecordItemVO> pageList) {
        this.pageList = pageList;
    }
}
