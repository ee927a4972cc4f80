/*
 * A serializable coupon type with a list of sub-types that hold only an id and a name; sub-types
 * have no list of their own, so the tree is one level deep.
 */
package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon type the coupon list can be filtered by (a component), with its sub-types.
 */
public class CouponTypeVo implements Serializable {
    public String componentId;
    public String componentName;
    /**
     * Unlike the id and name, this field has no getter, and it is null until set.
     */
    public List<SubComponentVOBean> subComponentVO;

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    /**
     * A static nested class, so instances need no enclosing CouponTypeVo and serialize on their
     * own.
     */
    public static class SubComponentVOBean implements Serializable {
        public String componentId;
        public String componentName;

        public String getComponentId() {
            return componentId;
        }

        public String getComponentName() {
            return componentName;
        }
    }
}
