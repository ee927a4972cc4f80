/*
 * Serializable holder for a list of DepartmentTreeNodeVo entries, reachable through the public
 * field or the accessors.
 */
package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentTreeVo implements Serializable {
    public ArrayList<DepartmentTreeNodeVo> nodes;

    /**
     * Returns the stored list itself, so callers' changes alter this object.
     */
    public ArrayList<DepartmentTreeNodeVo> getNodes() {
        return nodes;
    }

    public void setNodes(ArrayList<DepartmentTreeNodeVo> nodes) {
        this.nodes = nodes;
    }
}
