/*
 * Lets the user pick goods for a live room from a paged, pull-to-refresh list filtered by goods
 * type. The checked set lives in the adapter, and the counter text, the number dialog, the search
 * screen and the confirm button all read it from there. onCreate reads the room and store ids from
 * the intent, pre-checks goods passed in as JSON, and asks the presenter for the goods types.
 * showGoodsTypes then selects the first type and loads page 1, and showGoods and showError keep
 * pageIndex in step with the list. On confirm, with no room id the picked goods go back to the
 * caller as JSON; otherwise the added and removed goods go to the presenter, and
 * setLoadingMore(true) closes the screen with result code 1000.
 */
package com.wellatra.livestreamingsdk.goods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.ArrowRefreshHeader;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.goods.contract.GoodsListContract$Presenter;
import com.wellatra.livestreamingsdk.goods.presenter.GoodsListPresenter;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.activity.ExtendableMvpBaseActivity;
import com.wellatra.livestreamingsdk.player.requestvo.GoodsToolIdParam;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;
import com.wellatra.livestreamingsdk.widget.LSLoadingMoreFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LiveAccountManager;
import unnamed.AnalyticsTracker;
import unnamed.BizPermissions;
import unnamed.GoodsAdapter;
import unnamed.GoodsListView;
import unnamed.GoodsNavigator;
import unnamed.GoodsNumberDialog;
import unnamed.GoodsTypeDialog;
import unnamed.PullRefreshHelper;

@PresenterInject(GoodsListPresenter.class)
public class GoodsListActivity extends ExtendableMvpBaseActivity<GoodsListContract$Presenter> implements GoodsListView, GoodsAdapter.Listener {
    /**
     * Read from the "liveroom_id" extra and stays -1 when missing, unlike roomId and storeId; it
     * is used only in analytics properties.
     */
    public Long liveRoomId;
    /**
     * Null when the "room_id" extra is missing; null makes confirm return the goods as JSON
     * instead of calling the presenter.
     */
    public Long roomId;
    public Button confirmButton; // 确认btn
    public TextView choseText;
    public PullRecyclerView goodsRecyclerView;
    public GoodsAdapter goodsAdapter; // 卖品适配器
    /**
     * One-based number of the page last requested; onLoadMore raises it before the request and
     * showError lowers it back if that page fails.
     */
    public int pageIndex = 1;
    public ImageView emptyHolderImage;
    public Button addGoodsButton;
    public TextView goodsTypeText;
    public TextView createGoodsText;
    public List<GoodsTypeVo> goodsTypes = new ArrayList<>();
    /**
     * Placeholder type shown until showGoodsTypes replaces it with the first type from the
     * presenter.
     */
    public GoodsTypeVo selectedType = new GoodsTypeVo("全部商品", 1);
    public ImageView backImage;
    public EditText searchEditText;
    public TextView searchText;
    public Long storeId;
    public ImageView arrowUpImage;
    //已选商品数量
    public LinearLayout goodNumberLayout;
    /**
     * Built on the first tap and reused afterwards.
     */
    public GoodsNumberDialog bottomSheetDialog;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    public void openCreateGoods() {
        // Without the permission this does nothing, while the empty-view button shows a toast
        // instead.
        if (BizPermissions.getInstance().getEcGoodsNew()) {
            Map<String, Object> prop = new HashMap<>();
            prop.put("roomId", roomId);
            prop.put("liveRoomId", liveRoomId);
            AnalyticsTracker.trackTap("livegoodsApp","live_goods_create",prop);
            // Request code 1025 is matched in onActivityResult, which refreshes the list on
            // RESULT_OK.
            GoodsNavigator.openAddGoodsForResult(this, 1025);
        }
    }

    /**
     * 显示商品数量选择弹窗
     */
    public final void showGoodsNumberDialog() {
        // Later calls refresh the dialog's goods only when it is not already showing, so a tap
        // while it is open has no effect.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new GoodsNumberDialog(this, R.style.live_bottom_sheet_edit, goodsAdapter.getCheckedGoods());
            bottomSheetDialog.setListener(new GoodsNumberDialog.Listener() {
                @Override
                public void onGoodsChanged(GoodsResp goods) {
                    // An edit made in the dialog toggles the same goods in the adapter's checked
                    // set.
                    goodsAdapter.toggleGoods(goods);
                }
            });
            bottomSheetDialog.show();
        } else {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.updateGoods(goodsAdapter.getCheckedGoods());
                bottomSheetDialog.show();
            }
        }
    }

    public final void updateChosenText() {
        int selectNumber = goodsAdapter.getCheckedGoods().size();
        if (selectNumber > 0) {
            // With 3 checked the text is "已选 3/200"; indexOf("3/") returns 3, and the span ends at
            // 3 + 2 - 1 = 4, so only the digit "3" is colored. With 12 checked the span is [3, 5),
            // which covers "12".
            choseText.setText("已选 " + selectNumber + "/200");
            choseText.setTextColor(Color.WHITE);
            SpannableString spannableString = new SpannableString(choseText.getText());
            int num = choseText.getText().toString().indexOf(selectNumber +"/");
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff1c66)), num, num + (selectNumber + "/").length() -1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            choseText.setText(spannableString);
            arrowUpImage.setImageResource(R.drawable.icon_goods_check_arrow_up);
        } else {
            choseText.setText("已选 0/200");
            choseText.setTextColor(getResources().getColor(R.color.color_66));
            arrowUpImage.setImageResource(R.drawable.icon_goods_uncheck_arrow_up);
        }
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {
        // Only true acts: it shows a success toast, sets result 1000 and closes the screen; false
        // does nothing.
        if (isLoadingMore) {
            showToast("添加商品成功！");
            setResult(1000);
            finish();
        }
    }

    public final void trackSaveGoods(List<GoodsResp> selectedGoods) {
        Map<String, Object> prop = new HashMap<>();
        List<String> goodIds = new ArrayList<>();
        for (GoodsResp goodsResp : selectedGoods) {
            // Goods ids are sent as strings, in the adapter's order.
            goodIds.add(String.valueOf(goodsResp.getGoodsId()));
        }
        prop.put("roomId", roomId);
        prop.put("liveRoomId", liveRoomId);
        prop.put("goodsNum", selectedGoods.size());
        prop.put("goodsIdList", goodIds);
        AnalyticsTracker.trackTap("livegoodsApp","live_goods_save",prop);
    }

    public final void showGoodsTypePicker(List<GoodsTypeVo> goodsTypes) {
        GoodsTypeDialog dialog = GoodsTypeDialog.newInstance();
        dialog.setTypes(goodsTypes);
        // The chosen type is stored before refresh is called, so any reload uses the new
        // selectedType.toolId.
        dialog.setOnTypeSelectedListener((type, index) -> {
            selectedType = type;
            goodsTypeText.setText(selectedType.toolTypeDesc);
            goodsRecyclerView.refresh();
        });
        dialog.show(getFragmentManager(), GoodsTypeDialog.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025 comes back from the create-goods screen and 1026 from the search screen.
        if (requestCode == 1025) {
            if (resultCode == RESULT_OK) {
                goodsRecyclerView.refresh();
            }
        } else if (requestCode == 1026) {
            if (data != null) {
                String goodsJsonArray = data.getStringExtra("goods");
                if (!TextUtils.isEmpty(goodsJsonArray)) {
                    try {
                        List<GoodsResp> goodsListJsonArray;
                        // The search result replaces the checked set through setCheckedGoods,
                        // while onCreate only adds to it; if parsing fails, the error is printed
                        // and the selection stays as it was.
                        goodsListJsonArray = new Gson().fromJson(goodsJsonArray, new TypeToken<List<GoodsResp>>() {
                        }.getType());
                        goodsAdapter.setCheckedGoods(goodsListJsonArray);
                        updateChosenText();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        int viewId = view.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.tvGoodsType) {
            showGoodsTypePicker(goodsTypes);
        } else if (viewId == R.id.tvCreateGoods) {
            openCreateGoods();
        } else if (viewId == R.id.ll_good_number) {
            showGoodsNumberDialog();
        } else if (viewId == R.id.btn_creat_good) {
            // Button in the empty layout; unlike openCreateGoods, it shows a toast when the
            // permission is missing.
            if (BizPermissions.getInstance().getEcGoodsNew()) {
                GoodsNavigator.openAddGoodsForResult(this, 1025);
            } else {
                showToast("暂无权限");
            }
        } else if (viewId == R.id.btn_confirm) {
            // The number dialog is dismissed before the screen finishes or sends the changes.
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            List<GoodsResp> selectedGoods = goodsAdapter.getCheckedGoods();
            trackSaveGoods(selectedGoods);
            // With no room, the caller receives the whole selection as a JSON array under "goods"
            // with RESULT_OK.
            if (roomId == null) {
                Intent intent = new Intent();
                String json = new Gson().toJson(selectedGoods);
                intent.putExtra("goods", json);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                List<GoodsToolIdParam> addTools = goodsAdapter.getAddedParams();
                List<GoodsToolIdParam> deleteTools = goodsAdapter.getRemovedParams();
                // With no additions and no removals the screen just finishes, setting no result;
                // otherwise the presenter sends both lists along with the account id.
                if (addTools.size() <= 0 && deleteTools.size() <= 0) {
                    finish();
                } else {
                    presenter.updateLiveGoods(LiveAccountManager.getInstance().getAccountId(), roomId, 1, addTools, deleteTools);
                }
            }
        } else if (viewId == R.id.tv_search) {
            // Search receives the room, the current type's toolId, the store and the checked goods
            // as JSON, and its result returns under code 1026.
            Intent intent = new Intent(this, SearchGoodsActivity.class);
            intent.putExtra("room_id", roomId);
            intent.putExtra("goodsType", selectedType.toolId);
            intent.putExtra("room_association_store_id", storeId);
            intent.putExtra("added_goods", new Gson().toJson(goodsAdapter.getCheckedGoods()));
            startActivityForResult(intent, 1026);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        // getLongExtra falls back to -1; for roomId and storeId that -1 is turned into null below.
        this.roomId = getIntent().getLongExtra("room_id", -1);
        this.liveRoomId = getIntent().getLongExtra("liveroom_id", -1);
        if (this.roomId == -1) {
            this.roomId = null;
        }
        this.storeId = getIntent().getLongExtra("room_association_store_id", -1);
        if (this.storeId == -1) {
            this.storeId = null;
        }

        goodsTypeText = (TextView) findViewById(R.id.tvGoodsType);
        createGoodsText = (TextView) findViewById(R.id.tvCreateGoods);
        goodsTypeText.setText(selectedType.toolTypeDesc);
        backImage = (ImageView) findViewById(R.id.ivBack);
        backImage.setImageResource(R.drawable.back);
        // The create-goods link is hidden entirely when the permission is missing.
        createGoodsText.setVisibility(BizPermissions.getInstance().getEcGoodsNew() ? View.VISIBLE : View.GONE);
        backImage.setOnClickListener(this);
        createGoodsText.setOnClickListener(this);
        goodsTypeText.setOnClickListener(this);

        emptyHolderImage = (ImageView) findViewById(R.id.iv_empty_holder);
        addGoodsButton = (Button) findViewById(R.id.btn_add_goods);
        choseText = (TextView) findViewById(R.id.tv_chose);
        goodsRecyclerView = (PullRecyclerView) findViewById(R.id.prv_goods);
        searchEditText = (EditText) findViewById(R.id.et_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        arrowUpImage = (ImageView) findViewById(R.id.iv_arrow_up);
        goodNumberLayout = (LinearLayout) findViewById(R.id.ll_good_number);
        goodNumberLayout.setOnClickListener(this);
        ArrowRefreshHeader refreshHeader = new ArrowRefreshHeader(this);
        TextView statusTextView = refreshHeader.findViewById(R.id.refresh_status_textview);
        statusTextView.setTextColor(getResources().getColor(R.color.color_66)); // 设置刷新状态文字颜色
        goodsRecyclerView.setRefreshHeader(refreshHeader);
        goodsRecyclerView.setFootView(new LSLoadingMoreFooter(this));
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        // Stays disabled until showGoods finds at least one item in the adapter.
        confirmButton.setEnabled(false);

        goodsAdapter = new GoodsAdapter(this);
        goodsAdapter.setListener(this);
        PullRefreshHelper pullRefreshHelper = PullRefreshHelper.with(this).attach(goodsRecyclerView, false);
        pullRefreshHelper.setAdapter(goodsAdapter);
        pullRefreshHelper.setEmptyLayout(R.layout.good_list_empty);
        pullRefreshHelper.setOnLoadListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, this requests page 3; if that page
                // fails, showError sets pageIndex back to 2.
                pageIndex++;
                presenter.loadGoodsList(roomId, selectedType.toolId, storeId,
                        pageIndex);
            }

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and showGoods then clears the adapter before
                // appending.
                pageIndex = 1;
                presenter.loadGoodsList(roomId, selectedType.toolId, storeId,
                        pageIndex);
            }
        });
        // Wires the create button of the empty layout to onBtnClick; the null check covers an
        // empty view without that button.
        Button creatGoodsButton = (Button) goodsRecyclerView.getEmptyView().findViewById(R.id.btn_creat_good);
        if (creatGoodsButton != null) {
            creatGoodsButton.setOnClickListener(this);
        }
        emptyHolderImage.setVisibility(View.GONE);
        addGoodsButton.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Both extras are parsed on their own and added to the checked set, so a bad value in one
        // does not block the other.
        if (intent.hasExtra("chose_goods") || intent.hasExtra("added_goods")) {
            String goodsJsonArray = intent.getStringExtra("chose_goods");
            if (!TextUtils.isEmpty(goodsJsonArray)) {
                try {
                    List<GoodsResp> goodsListJsonArray;
                    goodsListJsonArray = new Gson().fromJson(goodsJsonArray, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addCheckedGoods(goodsListJsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String goodsJson = intent.getStringExtra("added_goods");
            if (!TextUtils.isEmpty(goodsJson)) {
                try {
                    List<GoodsResp> goodsList;
                    goodsList = new Gson().fromJson(goodsJson, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addCheckedGoods(goodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The list is not requested here: the first load starts in showGoodsTypes, and only when
        // at least one type arrives.
        presenter.loadGoodsTypes();
    }

    @Override
    public void showError(String errMesg, int errorPage) {
        // A failed page above 1 steps pageIndex back, so the next load-more asks for the same page
        // again; a failed first page resets pageIndex to 1 and ends the refresh.
        if (errorPage > 1) {
            pageIndex = pageIndex - 1;
            goodsRecyclerView.loadMoreComplete(false);
        } else {
            pageIndex = 1;
            goodsRecyclerView.refreshComplete();
        }
        if (!TextUtils.isEmpty(errMesg)) {
            showToast(errMesg);
        }
    }

    @Override
    public void showGoods(PagedResponse<GoodsResp> response) {
        // Page 1 replaces the list contents, and later pages append to them.
        if (pageIndex == 1) {
            goodsRecyclerView.refreshComplete();
            goodsAdapter.clear();
        }
        goodsAdapter.appendGoods(response.getPageList());
        // Assumes 10 goods per page: with a totalCount of 25, page 2 gives 20 < 25, so more pages
        // remain; page 3 gives 30, so loadMoreComplete(true) is called.
        if (pageIndex * 10 < response.getTotalCount()) {
            goodsRecyclerView.loadMoreComplete(false);
        } else {
            goodsRecyclerView.loadMoreComplete(true);
        }
        confirmButton.setEnabled(goodsAdapter.getCount() > 0);
        updateChosenText();
    }

    @Override
    public void showGoodsTypes(List<GoodsTypeVo> types) {
        if (types != null && types.size() > 0) {
            Log.e("goodsTypes","goodsTypes=>"+types.toString());
            // Types are appended to the list the type picker shows.
            goodsTypes.addAll(types);
            selectedType = types.get(0);
            goodsTypeText.setText(selectedType.toolTypeDesc);
            pageIndex = 1;
            // Loads page 1 directly with the new type rather than going through a refresh.
            presenter.loadGoodsList(roomId, selectedType.toolId, storeId, 1);
        }
    }

    @Override
    public void onGoodsChecked(GoodsResp goods, boolean isChecked) {
        // A check change only updates the counter text and arrow; the confirm button state changes
        // only in showGoods.
        updateChosenText();
    }
}
