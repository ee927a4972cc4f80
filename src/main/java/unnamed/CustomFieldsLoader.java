/*
 * Fetches one page of options for a custom field. request builds the query map and hands it to a
 * new CustomFieldsPresenter. The presenter's outcome is relayed to the LoadCallback through an
 * anonymous listener, which also gives the presenter the activity as its context. That listener
 * reads the callback field when a result arrives, not when request is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.presenter.CustomFieldsPresenter;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of a custom field's options (ECApp.billing.queryCustomOptionInfoToC): the options under
 * a parent option of an option base.
 */
public class CustomFieldsLoader {
    public final Activity activity;
    /**
     * Read when each result arrives; while it is null, results are dropped.
     */
    public LoadCallback callback;

    public interface LoadCallback {
        void onSuccess(BaseListVO<CustomFieldsVO> response);

        void onFailure(CharSequence errorMsg);
    }

    public CustomFieldsLoader(Activity activity) {
        this.activity = activity;
    }

    public static CustomFieldsLoader with(Activity activity) {
        return new CustomFieldsLoader(activity);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /** The next page after what the list holds (the first on a refresh). */
    public CustomFieldsLoader request(PullRefreshHelper page, long parentId, long optionBaseId, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("optionBaseId", optionBaseId);
        // Without a paging helper this asks for page 1; otherwise it asks for the helper's
        // pageIndex.
        params.put("pageNum", page == null ? 1 : page.pageIndex);
        params.put("pageSize", 20);
        // Extra entries go in last, so a key in extra, such as pageSize, overrides the default set
        // above.
        if (extra != null) {
            params.putAll(extra);
        }
        CustomFieldsPresenter presenter = new CustomFieldsPresenter();
        presenter.setView(new CustomFieldsListener() {
            @Override
            public void onCustomFieldsLoaded(BaseListVO<CustomFieldsVO> list) {
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    // A null message becomes an empty string, so onFailure always gets a non-null
                    // CharSequence.
                    callback.onFailure(message == null ? "" : message);
                }
            }

            @Override
            public Context getContext() {
                return activity;
            }
        });
        presenter.loadCustomFields(params);
        // Returns this loader so calls can be chained.
        return this;
    }
}
