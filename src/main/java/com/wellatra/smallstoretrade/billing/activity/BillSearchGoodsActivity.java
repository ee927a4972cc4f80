/*
 * Search page for goods: a search bar sits above one content frame that switches between a
 * suggestion fragment and a history fragment. Typing in the bar or focusing it shows suggestions.
 * Submitting a search or tapping a suggestion runs performSearch, which shows the history fragment
 * and passes the keyword to both fragments. initFragments adds both fragments to the frame once,
 * and after that showFragment only shows and hides them, so each keeps its state. initView must
 * run after setContentView because it looks up the search bar.
 */
package com.wellatra.smallstoretrade.billing.activity;

import com.wellatra.smallstoretrade.R;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.SearchBar;
import com.wellatra.smallstoretrade.billing.contract.SearchGoodContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.SearchGoodPresenter;

import unnamed.SearchGoodView;
import unnamed.SearchHistoryFragment;
import unnamed.SearchSuggestFragment;
import unnamed.StringUtils;

/**
 * 商品搜索列表页面
 */
@PresenterInject(value = SearchGoodPresenter.class)
public class BillSearchGoodsActivity extends MvpBaseActivity<SearchGoodContract$Presenter> implements SearchGoodView{

    public SearchBar searchBar;
    /**
     * Both fragments are created in initFragments, and showFragment dereferences them, so
     * initFragments must run before any other showFragment call.
     */
    public SearchSuggestFragment suggestFragment;
    public SearchHistoryFragment historyFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_search_goods);
        initView();
    }

    public final void initView() {
        mNaviBarHelper.setTitleRes(R.string.eccommon_search_goods);//设置标题

        searchBar = (SearchBar) findViewById(R.id.search_bar);
        searchBar.setHint("请输入商品名称和商品码");//设置提示语
        // Runs before the listeners below are attached, so setting up the fragments cannot trigger
        // a search or a switch.
        initFragments(null);

        //对SearchBar进一步添加事件监听器
        searchBar.setOnSearchBarActionListener(new SearchBar.OnSearchBarActionListener() {
            @Override
            public void onScanClick() {
            }

            @Override
            public void onSearch(CharSequence text) {
                performSearch();
            }

            @Override
            public void onTextChanged2(CharSequence text) {
                // Any edit switches back to suggestions; the history fragment is only hidden, not
                // removed.
                showFragment(false);
            }
        });
        searchBar.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does nothing here, so the clearFocus in performSearch does not
                // switch the frame back.
                if (hasFocus){
                    showFragment(false);
                }
            }
        });
    }

    /**
     * With an empty keyword the history fragment is still shown, but neither fragment gets a new
     * keyword, so both keep the last one they were given.
     */
    public final void performSearch() {
        searchBar.clearFocus();
        hideSoftInput();
        showFragment(true);
        String keyword = searchBar.getText();
        if (!StringUtils.isEmpty(keyword)) {
            historyFragment.setKeyword(keyword);
            suggestFragment.setKeyword(keyword);
        }
    }

    /**
     * One transaction per switch: a fragment is added to fl_content only the first time it is
     * needed, and later calls toggle visibility; commitAllowingStateLoss avoids an exception when
     * this runs after state is saved, at the cost of losing the change.
     */
    public final void showFragment(boolean historyVisible) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (historyVisible) {
            if (historyFragment.isAdded()) {
                transaction.show(historyFragment);
            } else {
                transaction.add(R.id.fl_content, historyFragment);
            }
            if (suggestFragment.isAdded()) {
                transaction.hide(suggestFragment);
            }
        } else {
            if (historyFragment.isAdded()) {
                transaction.hide(historyFragment);
            }
            if (suggestFragment.isAdded()) {
                transaction.show(suggestFragment);
            } else {
                transaction.add(R.id.fl_content, suggestFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public final void initFragments(String keyword) {
        suggestFragment = SearchSuggestFragment.newInstance(keyword);
        historyFragment = SearchHistoryFragment.newInstance(keyword);
        showFragment(true);
        // Forces the history add to complete so that historyFragment.isAdded() is true in the next
        // call; otherwise that call would skip hiding it and both fragments would be visible.
        getFragmentManager().executePendingTransactions();
        showFragment(false);
        suggestFragment.setOnSuggestClickListener(
                new SearchSuggestFragment.OnSuggestClickListener() {
                    @Override
                    public void onSuggestClick(String text) {
                        // performSearch runs last, so the history fragment ends up visible
                        // whatever the text edits switched to; the cursor is then placed after the
                        // inserted text.
                        searchBar.setText("");
                        searchBar.setText(text);
                        searchBar.etSearch.setSelection(text.length());
                        performSearch();
                    }
                }
        );
    }
}
