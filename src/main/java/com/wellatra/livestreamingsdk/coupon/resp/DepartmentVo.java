/*
 * Serializable wrapper around one DepartmentTreeVo, which in turn holds the node list.
 */
package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;

public class DepartmentVo implements Serializable {
    /**
     * Stays null until set, so callers must check before reading nodes.
     */
    public DepartmentTreeVo departmentTree;

    public DepartmentTreeVo getDepartmentTree() {
        return departmentTree;
    }

    public void setDepartmentTree(DepartmentTreeVo departmentTree) {
        this.departmentTree = departmentTree;
    }
}
