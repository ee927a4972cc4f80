/*
 * Lets the user search goods by keyword, tick items across paged results, and return the ticked
 * list as JSON to the caller. onCreate reads the room, goods type and store from the intent, seeds
 * the adapter's checked set from earlier picks, and wires pull-to-refresh and load-more to the
 * presenter's searchGoodsList. Pressing search on the keyboard stores the keyword and triggers a
 * refresh. The presenter answers through showGoods or showError, and pageIndex is the shared state
 * these use to decide whether to replace or append rows and how to roll back a failed page. A
 * bottom bar shows the chosen count and opens a dialog for editing the selection.
 */
package com.wellatra.livestreamingsdk.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.contract.GoodsListContract$Presenter;
import com.wellatra.livestreamingsdk.goods.presenter.GoodsListPresenter;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.List;

import unnamed.GoodsListView;
import unnamed.GoodsAdapter;
import unnamed.GoodsNumberDialog;
import unnamed.KeyboardUtils;
import unnamed.RecyclerViewBuilder;
import unnamed.StringUtils;

/**
 * 商品搜索列表页面
 */
@PresenterInject(GoodsListPresenter.class)
public class SearchGoodsActivity extends MvpBaseActivity<GoodsListContract$Presenter>
        implements GoodsListView, GoodsAdapter.Listener,
        TextView.OnEditorActionListener {

    public EditText searchEdit;
    public Button confirmButton;
    public ImageView clearButton;
    public TextView chosenCountText;
    public PullRecyclerView goodsListView;
    public FrameLayout bottomLayout;
    public LinearLayout goodsNumberLayout;
    public ImageView arrowUpIcon;

    public GoodsAdapter goodsAdapter;
    public GoodsNumberDialog editDialog;

    public Long roomId;
    /**
     * Starts at 1. onRefresh resets it to 1, onLoadMore increments it before the request, and
     * showError steps it back when a request fails.
     */
    public int pageIndex = 1;
    /**
     * Used only in showGoods to detect the last page; it is never passed to the presenter.
     */
    public int pageSize = 10;
    /**
     * Holds the keyword captured at the last search-key press, so later load-more pages keep using
     * it even if the text box has changed since.
     */
    public String searchKeyword = "";
    public int goodsType = 1;

    //店中店id
    public Long associationStoreId;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int viewId = v.getId();
        if (viewId == R.id.ll_good_number) {
            showGoodsEditDialog();
        } else if (viewId == R.id.btn_confirm) {
            // Dismisses the selection dialog before the activity finishes with its result.
            if (editDialog != null && editDialog.isShowing()) {
                editDialog.dismiss();
            }
            // The checked goods are serialized with Gson under "goods" and returned with
            // RESULT_OK; the cancel button finishes without setting a result.
            List<GoodsResp> selectedGoodsList = goodsAdapter.getCheckedGoods();
            Intent intent = new Intent();
            intent.putExtra("goods", new Gson().toJson(selectedGoodsList));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (viewId == R.id.iv_clear) {
            // Clearing the text fires the watcher below, which hides this clear button again.
            searchEdit.setText("");
        } else if (viewId == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_list);
        clearButton = findViewById(R.id.iv_clear);
        searchEdit = findViewById(R.id.et_search);
        arrowUpIcon = findViewById(R.id.iv_arrow_up);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear button visible only while the box holds text.
                if (StringUtils.isEmpty(s.toString())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);

                }
            }
        });
        KeyboardUtils.showKeyboard(this);
        goodsType = this.getIntent().getIntExtra("goodsType", 1);
        roomId = this.getIntent().getLongExtra("room_id", -1);
        // -1 marks a missing extra and is turned into null, so the presenter receives null rather
        // than -1; the store id below is handled the same way.
        if (roomId == -1) {
            roomId = null;
        }
        associationStoreId = this.getIntent().getLongExtra("room_association_store_id", -1);
        if (associationStoreId == -1) {
            associationStoreId = null;

        }
        bottomLayout = findViewById(R.id.fl_bottom);
        chosenCountText = findViewById(R.id.tv_chose);
        goodsListView = findViewById(R.id.prv_goods);
        goodsNumberLayout = findViewById(R.id.ll_good_number);
        goodsNumberLayout.setOnClickListener(this);
        confirmButton = findViewById(R.id.btn_confirm);
        // Confirm starts disabled and is enabled in showGoods once the adapter holds at least one
        // row.
        confirmButton.setEnabled(false);
        goodsAdapter = new GoodsAdapter(this);
        goodsAdapter.setListener(this);

        //搜索结果列表
        RecyclerViewBuilder builder = RecyclerViewBuilder.create(this).attach(goodsListView, false);
        builder.setAdapter(goodsAdapter);
        builder.setEmptyText("暂无搜索数据");
        builder.setOnLoadListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1; showGoods then clears the adapter before
                // adding rows.
                pageIndex = 1;
                presenter.searchGoodsList(roomId, goodsType, associationStoreId, searchKeyword, pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if it fails, showError decrements it so
                // the next load-more asks for the same page again.
                pageIndex += 1;
                presenter.searchGoodsList(roomId, goodsType, associationStoreId, searchKeyword, pageIndex);
            }
        });

        Intent intent = getIntent();
        // Earlier picks ("chose_goods") and goods already added ("added_goods") are both merged
        // into the adapter's checked set, so they appear ticked and count toward the total. Each
        // string is parsed separately, and a malformed one is printed and skipped without
        // affecting the other.
        if (intent.hasExtra("chose_goods") || intent.hasExtra("added_goods")) {
            String originGoods = intent.getStringExtra("chose_goods");
            if (!TextUtils.isEmpty(originGoods)) {
                try {
                    Gson gson = new Gson();
                    List<GoodsResp> goodsList = gson.fromJson(originGoods, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addCheckedGoods(goodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String addedGoods = intent.getStringExtra("added_goods");
            if (!TextUtils.isEmpty(addedGoods)) {
                try {
                    Gson gson = new Gson();
                    List<GoodsResp> goodsList = gson.fromJson(addedGoods, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addCheckedGoods(goodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs once after seeding so the bottom bar reflects preselected goods before any
            // search.
            refreshChosenCount();
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty keyword only shows a toast and leaves the list unchanged; otherwise
            // refresh() drives onRefresh above, which issues the search.
            searchKeyword = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchKeyword)) {
                goodsListView.refresh();
            } else {
                showToast("请输入商品名称");
            }
        }
        // Returning false reports the action as not consumed, so the default editor handling still
        // runs.
        return false;
    }

    @Override
    public void onGoodsChecked(GoodsResp goods, boolean selected) {
        refreshChosenCount();
    }

    @Override
    public void showGoodsTypes(List<GoodsTypeVo> callback) {
        Log.e("goodsTypes", "goodsTypes=>" + callback.toString());
    }

    @Override
    public void showGoods(PagedResponse<GoodsResp> callback) {
        KeyboardUtils.hideKeyboard(this);
        // Page 1 replaces the list; later pages are appended to what is already shown.
        if (pageIndex == 1) {
            goodsListView.refreshComplete();
            goodsAdapter.clear();

        }
        goodsAdapter.appendGoods(callback.getPageList());
        // No more pages remain once pageIndex * pageSize reaches the total. For example, with a
        // total of 25, page 3 gives 30 >= 25 and ends load-more, while page 2 gives 20 < 25 and
        // leaves it open.
        if (pageIndex * pageSize >= callback.getTotalCount()) {
            goodsListView.loadMoreComplete(true);
        } else {
            goodsListView.loadMoreComplete(false);
        }
        // Confirm depends on how many rows the adapter holds, not on how many are checked.
        confirmButton.setEnabled(goodsAdapter.getItemCount() > 0);
        refreshChosenCount();
    }

    @Override
    public void setLoadingMore(boolean result) {
        // Called on success of the presenter's updateLiveGoods. A true result shows a toast, sets
        // result code 1000 and closes the page; false does nothing.
        if (result) {
            showToast("添加商品成功！");
            setResult(1000);
            finish();
        }
    }

    @Override
    public void showError(String message, int page) {
        // page is the page number the failed request asked for. A failure beyond page 1 rolls
        // pageIndex back so load-more retries it; a failed first page resets to 1 and stops the
        // refresh indicator.
        if (page > 1) {
            pageIndex--;
            goodsListView.loadMoreComplete(false);
        } else {
            pageIndex = 1;
            goodsListView.refreshComplete();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    public final void showGoodsEditDialog() {
        // The dialog is built once with the current checked list. Later opens only push the latest
        // list to it through updateGoods, and a dialog that is already showing is left alone.
        if (editDialog == null) {
            editDialog = new GoodsNumberDialog(this, R.style.live_bottom_sheet_edit,
                    goodsAdapter.getCheckedGoods());
            editDialog.setListener(new GoodsNumberDialog.Listener() {
                @Override
                public void onGoodsChanged(GoodsResp goods) {
                    // Edits made in the dialog are applied by toggling the same goods in the
                    // adapter.
                    goodsAdapter.toggleGoods(goods);
                }
            });
            editDialog.show();
        } else if (!editDialog.isShowing()) {
            editDialog.updateGoods(goodsAdapter.getCheckedGoods());
            editDialog.show();
        }
    }

    public final void refreshChosenCount() {
        int count = goodsAdapter.getCheckedGoods().size();
        // With 3 checked the text is "已选 3/200". indexOf("3/") gives 3, and the span runs from 3
        // to 3 + 2 - 1 = 4, so only the count digits take the accent color while the rest stays
        // white.
        if (count > 0) {
            chosenCountText.setText("已选 " + count + "/200");
            chosenCountText.setTextColor(Color.WHITE);
            SpannableString spanText = new SpannableString(chosenCountText.getText());
            int index = chosenCountText.getText().toString().indexOf(count + "/");
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff1c66)),
                    index, index + (count + "/").length() - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            chosenCountText.setText(spanText);
            arrowUpIcon.setImageResource(R.drawable.icon_goods_check_arrow_up);
        } else {
            // With nothing checked the whole text is gray and the unchecked arrow icon is shown.
            chosenCountText.setText("已选 " + "0/200");
            chosenCountText.setTextColor(getResources().getColor(R.color.color_66));
            arrowUpIcon.setImageResource(R.drawable.icon_goods_uncheck_arrow_up);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1025 and RESULT_OK reloads the list from page 1.
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            goodsListView.refresh();
        }
    }
}
