package com.wellatra.base.vo;

/**
 * One "order by" entry of a list request: the field to sort on and the direction.
 */
public class SortVO extends BaseVO {
    public String field;
    public String sort;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
