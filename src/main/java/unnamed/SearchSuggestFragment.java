/*
 * Shows hot search words as tappable views and passes the tapped word to the suggest listener.
 * Each onCreateView inflates the layout, creates a presenter with this fragment as its view, and
 * requests the hot words with empty parameters. The presenter's answer arrives in
 * onHotSearchLoaded, which rebuilds the word list.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.presenter.HotSearchPresenter;
import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

import java.util.HashMap;

/**
 * 收银搜索的热搜词：点一个词就搜它。
 */
public class SearchSuggestFragment extends Fragment implements HotSearchView {
    public String keyword;
    public LinearLayout wordsLayout;
    public OnSuggestClickListener suggestClickListener;

    public interface OnSuggestClickListener {
        void onSuggestClick(String text);
    }

    public static SearchSuggestFragment newInstance(String keyword) {
        SearchSuggestFragment fragment = new SearchSuggestFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    public void setOnSuggestClickListener(OnSuggestClickListener listener) {
        this.suggestClickListener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ectrade_bill_fragment_select_goods_records, container, false);
        wordsLayout = root.findViewById(R.id.ll_hot_words);
        HotSearchPresenter presenter = new HotSearchPresenter();
        presenter.setView(this);
        presenter.loadHotSearch(new HashMap<String, Object>());
        return root;
    }

    @Override
    public void onHotSearchLoaded(HotSearchDataVO hotSearch) {
        // A result that arrives before the view exists, or that has no word list, is ignored, and
        // any words already shown stay in place.
        if (wordsLayout == null || hotSearch == null || hotSearch.hotWordList == null) {
            return;
        }
        // Old words are removed first, so a repeated load does not add duplicates.
        wordsLayout.removeAllViews();
        for (final String word : hotSearch.hotWordList) {
            // Each word is inflated with attachToRoot false and then added to the layout below.
            TextView wordView = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.ectrade_bill_fragment_search_goods_records_items_hot, wordsLayout, false);
            wordView.setText(word);
            wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing.
                    if (suggestClickListener != null) {
                        suggestClickListener.onSuggestClick(word);
                    }
                }
            });
            wordsLayout.addView(wordView);
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public android.content.Context getContext() {
        // The context is the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }
}
