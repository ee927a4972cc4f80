/*
 * Collects request parameters into a HashMap through chained put calls, with paging helpers that
 * add pageIndex and pageSize as Long values. build and getParams return the same live map the
 * builder writes to.
 */
package unnamed;

import java.util.HashMap;

public class ParamBuilder {
    public ListLoader page;
    public HashMap<String, Object> params = new HashMap<>();


    public static ParamBuilder create(){
        return new ParamBuilder(new HashMap<String, Object>());
    }

    /**
     * Replaces the field's initial map with the given one, so create() and callers share that
     * instance.
     */
    public ParamBuilder(HashMap<String, Object> params) {
        this.params = params;
    }

    public ParamBuilder putParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public ParamBuilder setPage(ListLoader page) {
        // A null page leaves the builder and map untouched.
        if (page==null)return this;
        this.page = page;
        putParam("pageIndex", Long.valueOf(page.pageIndex));
        putParam("pageSize", Long.valueOf(this.page.pageSize));
        return this;
    }

    public ParamBuilder put(String key, Object value) {
        return putParam(key, value);
    }

    public HashMap<String, Object> build() {
        return params;
    }

    /** The list's page: the page it asks for and the rows a page holds. */
    public ParamBuilder addPaging(PullRefreshHelper page) {
        // No null check here, unlike setPage; page must be non-null.
        putParam("pageIndex", Long.valueOf(page.pageIndex));
        putParam("pageSize", Long.valueOf(page.pageSize));
        return this;
    }
}
