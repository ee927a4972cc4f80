package unnamed;

import android.content.Context;
import android.view.View;

/**
 * RecyclerViewBuilder for a list page that also hands out its empty view (for the buttons on it).
 */
public class ListLoader extends RecyclerViewBuilder<ListLoader> {
    /** The page the list shows last and the rows a page holds, for the page's request. */
    public int pageIndex = 1;
    public int pageSize = 10;

    public ListLoader(Context context) {
        super(context);
    }

    public static ListLoader with(Context context) {
        return new ListLoader(context);
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Room under the list's last row (for a bar laid over the list's foot). */
    public void setBottomPadding(int bottom) {
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottom);
    }

    /** Pull to refresh and load more on or off. */
    public void setPullEnabled(boolean enabled) {
        setRefreshEnabled(enabled);
        setLoadMoreEnabled(enabled);
    }

    /** The empty list's tip after a search for text found nothing. */
    public void showEmptySearch(String text) {
        String tip = context.getString(com.wellatra.smallstoregoods.R.string.eccommon_search_text_tip) + "“" + text + "”" + context.getString(com.wellatra.smallstoregoods.R.string.ecgoods_retail_search_empty);
        if (emptyView instanceof android.widget.TextView) {
            ((android.widget.TextView) emptyView).setText(tip);
            updateEmptyView();
        } else {
            setEmptyText(tip);
        }
    }
}
