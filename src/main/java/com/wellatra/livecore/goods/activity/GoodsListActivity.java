/*
 * Lets the user pick goods for a live session from a paged, type-filtered list and returns or
 * saves the choice. Startup reads the room, store and product-node extras, restores goods already
 * chosen, then either queries the product node or goes straight to loading goods types; the first
 * type's first page follows from the presenter callbacks. Paging state lives in pageIndex, which
 * the pull listener, onGoodsLoaded and onGoodsLoadFailed all adjust. On confirm, a null roomId
 * sends the selection back to the caller as JSON, while a known room sends only the added and
 * removed goods to the presenter and finishes after a state check.
 */
package com.wellatra.livecore.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livecore.R;
import com.wellatra.livecore.goods.contract.GoodsListContract;
import com.wellatra.livecore.goods.presenter.GoodsListPresenter;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.goods.resp.GoodsResp;
import com.wellatra.livecore.player.requestvo.GoodsToolIdParam;
import com.wellatra.livecore.player.vo.GoodsTypeVo;
import com.wellatra.livecore.player.vo.QueryGoodStateVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CenteredImageSpan;
import unnamed.ChooseGoodsTypeDialog;
import unnamed.GoodsListView;
import unnamed.GoodsSelectAdapter;
import unnamed.GoodsSelectDialog;
import unnamed.GoodsStateChecker;
import unnamed.LiveAnalytics;
import unnamed.RecyclerViewBuilder;
import unnamed.ToastUtils;
import unnamed.UserSettings;

/**
 * The presenter field used throughout is injected by the annotation; the activity serves as both
 * the presenter's view callbacks and the adapter's check listener.
 */
@PresenterInject(GoodsListPresenter.class)
public class GoodsListActivity extends MvpBaseActivity<GoodsListContract.Presenter> implements GoodsListView, GoodsSelectAdapter.GoodsSelectListener {
    /**
     * Request codes for child activities; onActivityResult tells the two flows apart by them.
     */
    private final static int ADD_GOODS_REQUEST_CODE = 1025;
    private final static int SEARCH_GOODS_REQUEST_CODE = 1026;

    public TextView selectedCountView, goodsTypeTextView, tipTextView;
    public PullRecyclerView goodsRecyclerView;
    public EditText searchEditText;
    public TextView searchTextView;
    public ImageView arrowImage, backImage;
    public LinearLayout goodsNumLayout;
    public Button confirmButton;
    public GoodsStateChecker goodsStateChecker;

    /**
     * One-based page counter shared by refresh, load-more and the load callbacks; it must match
     * the page the presenter was last asked for.
     */
    public int pageIndex = 1;
    /**
     * Null when the caller passed no store id; it is forwarded unchanged to every goods request
     * and to the search screen.
     */
    public Long associationStoreId;
    //入口参数
    public Long roomId, liveRoomId;
    public List<GoodsTypeVo> goodsTypes = new ArrayList<>();
    /**
     * Default type shown before onGoodsTypesLoaded replaces it with the first loaded type.
     */
    public GoodsTypeVo selectedGoodsType = new GoodsTypeVo("全部商品",1);
    /**
     * Created lazily on the first tap of the count area and reused afterwards.
     */
    public GoodsSelectDialog editDialog;
    public GoodsSelectAdapter goodsAdapter;
    /**
     * Product node that every goods request is scoped to; it comes from the intent or from the
     * first result of queryLiveProductInfo.
     */
    public LiveProductInfo liveProductInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_goods_list);
        Intent intent = getIntent();
        // getLongExtra returns -1 when the extra is absent, so -1 is turned into null below.
        // liveRoomId keeps -1 and is only used for analytics.
        roomId = intent.getLongExtra("room_id", -1);
        liveRoomId = intent.getLongExtra("liveroom_id", -1);
        if (roomId == -1) {
            roomId = null;
        }
        associationStoreId = getIntent().getLongExtra("room_association_store_id",-1);
        if (associationStoreId == -1){
            associationStoreId = null;
        }
        // Must run before the restore step below, because it is what creates goodsAdapter.
        initViews();

        //回显
        if (intent.hasExtra("chose_goods") || intent.hasExtra("added_goods")) {
            String selectedStr = intent.getStringExtra("chose_goods");
            if (!TextUtils.isEmpty(selectedStr)) {
                try {
                    List<GoodsResp> selectedGoods = new Gson().fromJson(selectedStr, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addGoods(selectedGoods);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String addedStr = intent.getStringExtra("added_goods");
            if (!TextUtils.isEmpty(addedStr)) {
                try {
                    List<GoodsResp> addedGoods = new Gson().fromJson(addedStr, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    goodsAdapter.addGoods(addedGoods);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Unlike the goods lists, this parse is not wrapped in a try block.
        if (intent.hasExtra("liveProductInfo")) {
            String productInfoStr = intent.getStringExtra("liveProductInfo");
            if (!TextUtils.isEmpty(productInfoStr)) {
                LiveProductInfo productInfo = new Gson().fromJson(productInfoStr, LiveProductInfo.class);
                liveProductInfo = productInfo;
            }
        }

        // Both branches end in loadGoodsTypes. Without a node the query result arrives in
        // onLiveProductsLoaded, which picks the first product before loading types.
        if (liveProductInfo == null) {
            //查询直播节点关联的商品
            presenter.queryLiveProductInfo();
        } else {
            presenter.loadGoodsTypes(liveProductInfo);
        }
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    public final void initViews() {
        goodsTypeTextView = findViewById(R.id.tvGoodsType);
        backImage = findViewById(R.id.ivBack);
        selectedCountView = findViewById(R.id.tv_chose);
        goodsRecyclerView = findViewById(R.id.prv_goods);
        searchEditText = findViewById(R.id.et_search);
        searchTextView = findViewById(R.id.tv_search);
        arrowImage = findViewById(R.id.iv_arrow_up);
        goodsNumLayout = findViewById(R.id.ll_good_number);
        confirmButton = findViewById(R.id.btn_confirm);
        tipTextView = findViewById(R.id.tv_tip);

        // The five views registered here are exactly the ids that onBtnClick branches on.
        backImage.setOnClickListener(this);
        goodsTypeTextView.setOnClickListener(this);
        goodsNumLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        searchTextView.setOnClickListener(this);

        // Stays disabled until onGoodsLoaded finds at least one item in the adapter.
        confirmButton.setEnabled(false);

        backImage.setImageResource(R.drawable.back);
        goodsTypeTextView.setText(selectedGoodsType.toolTypeDesc);

        // The flag tells the adapter whether the screen runs without a room, which is the same
        // case where confirm returns the selection instead of saving it.
        goodsAdapter = new GoodsSelectAdapter(this, roomId == null);
        goodsAdapter.setListener(this);

        RecyclerViewBuilder builder = RecyclerViewBuilder
                .with(this)
                .bind(goodsRecyclerView, false);
        builder.setAdapter(goodsAdapter);
        builder.setEmptyLayout(R.layout.lc_good_list_empty);
        builder.setLoadListener(new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh always restarts at page 1, and onGoodsLoaded clears the
                        // adapter when it sees page 1.
                        pageIndex = 1;
                        GoodsListActivity.this.presenter.loadGoods(roomId,
                                selectedGoodsType.toolId, associationStoreId,pageIndex, liveProductInfo);
                    }

                    @Override
                    public void onLoadMore() {
                        // The page is incremented before the request. If the request fails,
                        // onGoodsLoadFailed steps it back so the next load-more asks for the same
                        // page again.
                        GoodsListActivity.this.pageIndex++;
                        GoodsListActivity.this.presenter.loadGoods(roomId,
                                selectedGoodsType.toolId,associationStoreId, pageIndex, liveProductInfo);
                    }
                });
        // The tip row is shown only when the user setting reports an OK status, the same flag that
        // picks the detailed result message in onGoodsSaved.
        if (UserSettings.getInstance().isStatusOk()){
            tipTextView.setVisibility(View.VISIBLE);
            showTipSpannable();
        }else {
            tipTextView.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the tip as an icon, then regular text, then a bold phrase, then regular text.
     */
    public final void showTipSpannable(){
        Drawable drawable= getResources().getDrawable(R.drawable.icon_tip_goods);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
        // The eight-character placeholder at the start exists only to be covered by the image span
        // set below, so its length must stay equal to the span's end index of 8.
        SpannableStringBuilder spannable =new SpannableStringBuilder("[-#sp#-]"+" 建议添加");
        SpannableString spannableString =new SpannableString("有效门店数不超过5");
        StyleSpan boldSpan =new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan,0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.append(spannableString);
        spannable.append(new SpannableString("的商品，否则将无法计算出最优门店价格，只展示商场商品池价格。"));
        // Spans characters 0 to 8, which is the placeholder, so the icon is drawn in its place.
        spannable.setSpan(imageSpan,0,8,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipTextView.setText(spannable);

    }

    /**
     * Builds the toast text after a save. If every item succeeded, only the success count is
     * returned. Otherwise it gives the failure count alone, or both counts, then the joined names
     * from each non-empty list followed by that list's suffix.
     */
    public final String buildAddResultMessage(int successCount, int errorCount, int total, List<String> canNotSellGoods, List<String> storeCountNoLess5) {
        StringBuilder result = new StringBuilder();
        // Also returns here when total is 0 and successCount is 0.
        if (successCount == total){
            result.append(successCount).append("件商品添加成功");
            return result.toString();
        }
        // This branch is taken when every item failed, so the success count is left out.
        if (errorCount == total){
            result.append(errorCount);
            result.append("件商品添加失败；");
        }else {
            result.append(successCount);
            result.append("件商品添加成功，");
            result.append(errorCount);
            result.append("件商品添加失败；");
        }
        // The connecting word is added only when at least one name list has entries.
        if (storeCountNoLess5!= null && storeCountNoLess5.size() > 0 || canNotSellGoods != null && canNotSellGoods.size() >0){
            result.append("其中");
        }

        // Example: success 3, error 2, total 5, store list [B, C], sell list [A] gives the counts,
        // then the connecting word, then B、C with the store suffix, then A with the no-sale
        // suffix. No separator is placed between the two groups.
        if (storeCountNoLess5!= null && storeCountNoLess5.size() > 0){
            for (int i = 0 ; i<storeCountNoLess5.size(); i++){
                if (i == storeCountNoLess5.size() - 1){
                    result.append(storeCountNoLess5.get(i));
                } else {
                    result.append(storeCountNoLess5.get(i));
                    result.append("、");
                }
            }
            result.append("有效门店数为0");
        }

        // Names are joined with the full-width list mark; the last name gets the suffix instead.
        if (canNotSellGoods != null && canNotSellGoods.size() > 0){
            for (int i = 0; i< canNotSellGoods.size() ; i++){
                if (i == canNotSellGoods.size() - 1){
                    result.append(canNotSellGoods.get(i));

                } else {
                    result.append(canNotSellGoods.get(i));
                    result.append("、");
                }
            }
            result.append("禁售");
        }
        String resultStr = result.toString();
        return resultStr;
    }

    /**
     * Only sends the analytics event with the room ids, the goods count and the goods ids as
     * strings; persisting the goods goes through presenter.saveGoods in onBtnClick.
     */
    public final void saveLiveGoods(List<GoodsResp> selectedGoods){
        Map<String,Object> map = new HashMap<>();
        List<String> goodsIds =new ArrayList<>();
        for (GoodsResp goodsResp : selectedGoods){
            goodsIds.add(String.valueOf(goodsResp.getGoodsId()));
        }
        map.put("roomId",roomId);
        map.put("liveRoomId",liveRoomId);
        map.put("goodsNum", selectedGoods.size());
        map.put("goodsIdList",goodsIds);
        LiveAnalytics.trackEvent("livegoodsApp", "live_goods_save", map);
    }

    /**
     * The first call passes the current selection to the constructor. Later calls reuse the dialog
     * and refresh its goods only while it is hidden, so a dialog that is already open is left as
     * it is.
     */
    public final void showEditDialog() {
        if (editDialog == null) {
            editDialog = new GoodsSelectDialog(this, R.style.live_bottom_sheet_edit,
                    goodsAdapter.getSelectedGoods());
            editDialog.setListener(new GoodsSelectDialog.ItemCheckListener() {
                @Override
                public boolean onCheck(GoodsResp goodsResp) {
                    return goodsAdapter.checkGoods(goodsResp);
                }
            });
            editDialog.show();
        } else {
            // Unchecking in the dialog is routed to the adapter, so the adapter stays the single
            // owner of the selection.
            if (!editDialog.isShowing()) {
                editDialog.setGoods(goodsAdapter.getSelectedGoods());
                editDialog.show();
            }
        }
    }

    /**
     * A new dialog is built on every call from the goodsTypes list that onGoodsTypesLoaded fills.
     */
    public final void showGoodsTypeDialog(List<GoodsTypeVo> goodsTypes) {
        ChooseGoodsTypeDialog goodsTypeDialog = ChooseGoodsTypeDialog.newInstance();
        goodsTypeDialog.addGoodsTypes(goodsTypes);
        // selectedGoodsType must be set before refresh(), because the refresh listener in
        // initViews reads its toolId when it builds the request.
        goodsTypeDialog.setSelectionListener((type, index) -> {
            selectedGoodsType = type;
            goodsTypeTextView.setText(type.toolTypeDesc);
            goodsRecyclerView.refresh();
        });
        goodsTypeDialog.show(getFragmentManager(), ChooseGoodsTypeDialog.class.getSimpleName());
    }

    /**
     * Shows the count against the fixed 200 limit, with a colored count and an active arrow when
     * anything is selected, and grey text otherwise.
     */
    public final void updateSelectedCount() {
        int selectedCount = goodsAdapter.getSelectedGoods().size();
        if (selectedCount > 0) {
            selectedCountView.setText("已选 " + selectedCount + "/200");
            selectedCountView.setTextColor(Color.WHITE);
            SpannableString spanString = new SpannableString(selectedCountView.getText());
            // Colors only the digits. For 12 the text is "已选 12/200", "12/" starts at index 3, and
            // the end is 3 + 3 - 1 = 5, so characters 3 and 4 ("12") get the color.
            int pos = selectedCountView.getText().toString().indexOf(selectedCount + "/");
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff1c66)),
                    pos, (selectedCount + "/").length() + pos - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            selectedCountView.setText(spanString);
            //已选选中箭头
            arrowImage.setImageResource(R.drawable.icon_goods_check_arrow_up);
        } else {
            selectedCountView.setText("已选 0/200");
            selectedCountView.setTextColor(getResources().getColor(R.color.color_66));
            //已选未选中箭头
            arrowImage.setImageResource(R.drawable.icon_goods_uncheck_arrow_up);
        }
    }

    /**
     * An OK from the add flow only reloads the list. The search flow returns its full selection as
     * JSON under "goods".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_GOODS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                goodsRecyclerView.refresh();
            }
        } else if (requestCode == SEARCH_GOODS_REQUEST_CODE) {
            // The search screen can close without returning data, for example on back; the current
            // selection is then kept.
            if (data == null) {
                return;
            }
            String selectedStr = data.getStringExtra("goods");
            if (!TextUtils.isEmpty(selectedStr)) {
                try {
                    List<GoodsResp> selectedGoods = new Gson().fromJson(selectedStr, new TypeToken<List<GoodsResp>>() {
                    }.getType());
                    // setGoods replaces the adapter's goods with the returned list instead of
                    // merging, because the search screen was given the whole current selection to
                    // work from.
                    goodsAdapter.setGoods(selectedGoods);
                    updateSelectedCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onLiveProductsLoaded(List<LiveProductInfo> products) {
        if (products != null && products.size() > 0) {
            liveProductInfo = products.get(0);
            presenter.loadGoodsTypes(liveProductInfo);
        } else {
            //无数据提示
            showToast("节点商品不存在");
        }
    }

    /**
     * The types are appended to the dialog list, and the first one is selected and loaded from
     * page 1. An empty result leaves the default type and loads nothing.
     */
    @Override
    public void onGoodsTypesLoaded(List<GoodsTypeVo> goodsTypes) {
        if (goodsTypes != null && goodsTypes.size() > 0) {
            Log.e("goodsTypes", "goodsTypes=>" + goodsTypes.toString());
            this.goodsTypes.addAll(goodsTypes);
            selectedGoodsType = goodsTypes.get(0);
            goodsTypeTextView.setText(selectedGoodsType.toolTypeDesc);
            pageIndex = 1;
            presenter.loadGoods(roomId, selectedGoodsType.toolId,
                    associationStoreId, pageIndex, liveProductInfo);
        }
    }

    @Override
    public void onGoodsLoaded(PagedResponse<GoodsResp> resps) {
        // Page 1 means a fresh load, so old rows are cleared before appending.
        if (pageIndex == 1) {
            goodsRecyclerView.refreshComplete();
            goodsAdapter.clearGoods();
        }
        goodsAdapter.appendGoods(resps.getPageList());
        // Assumes 10 items per page. For totalCount 25, page 2 gives 20 < 25, so more can load,
        // and page 3 gives 30 >= 25, which marks the end.
        if (pageIndex * 10 >= resps.getTotalCount()) {
            goodsRecyclerView.loadMoreComplete(true);
        } else {
            goodsRecyclerView.loadMoreComplete(false);
        }
        // Confirm is enabled once the adapter holds any item, not only once something is selected.
        confirmButton.setEnabled(goodsAdapter.getItemCount() > 0);
        updateSelectedCount();
    }

    @Override
    public void onGoodsCheckChanged(GoodsResp goods, boolean checked) {
        updateSelectedCount();
    }

    @Override
    public void onGoodsSaved(boolean isSuccess) {
        if (isSuccess) {
            goodsStateChecker = new GoodsStateChecker(this, new GoodsStateChecker.StateCallback() {
                @Override
                public void onResult(boolean hasResult, QueryGoodStateVo stateResp) {
                    // With the status flag set, a detailed breakdown is built from the state
                    // query. A null response shows nothing, but the screen still closes.
                    if (UserSettings.getInstance().isStatusOk()){
                        if (stateResp != null) {
                            if (hasResult) {
                                List<String> canNotSellGoodsIdList = stateResp.getCanNotSellGoodList();
                                List<String> storeZeroGoodsIdList = stateResp.getStoreZeroGoodList();
                                String message = buildAddResultMessage(stateResp.successCount, stateResp.failCount, stateResp.totalCount, canNotSellGoodsIdList,storeZeroGoodsIdList );
                                ToastUtils.makeText(GoodsListActivity.this, message, Toast.LENGTH_LONG).show();

                            } else {
                                showToast("添加失败，请重试");
                            }
                        }
                    } else {
                        if (hasResult){
                            showToast("添加商品成功！");
                        } else {
                            showToast("添加失败，请重试");
                        }
                    }
                    // Reached on every callback path, so the caller gets RESULT_OK even when the
                    // state check reports failure.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            // The checker is kept in a field so onDestroy can dismiss it if the activity goes away
            // first.
            goodsStateChecker.check(roomId, 1);
        }
    }

    @Override
    public void onGoodsLoadFailed(String message, int loadPage) {
        if (loadPage > 1) {
            pageIndex--;
            goodsRecyclerView.loadMoreComplete(false);
        } else {
            pageIndex = 1;
            goodsRecyclerView.refreshComplete();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Handles the five clickable views registered in initViews.
     */
    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvGoodsType) {
            showGoodsTypeDialog(goodsTypes);

        } else if (id == R.id.ll_good_number) {
            //查看已选商品
            showEditDialog();
        } else if (id == R.id.btn_confirm) {
            // The dialog is closed first so it does not outlive the finishing activity.
            if (editDialog != null && editDialog.isShowing()) {
                editDialog.dismiss();
            }
            List<GoodsResp> selectedGoods = goodsAdapter.getSelectedGoods();
            //上报
            saveLiveGoods(selectedGoods);
            // No room means the caller owns saving, so the selection and node are returned as JSON
            // under the same keys this screen reads in its own intents.
            if (roomId == null) {
                Intent intent = new Intent();
                intent.putExtra("goods", new Gson().toJson(selectedGoods));
                intent.putExtra("liveProductInfo", new Gson().toJson(liveProductInfo));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                List<GoodsToolIdParam> addParams = goodsAdapter.getAddedParams();
                List<GoodsToolIdParam> removeParams = goodsAdapter.getRemovedParams();
                // Only the differences against the original goods are sent, additions and removals
                // as separate lists. With no changes the screen just closes without a result.
                if (addParams.size() > 0 || removeParams.size() > 0) {
                    //调用添加商品接口，增、删分开
                    presenter.saveGoods(UserSettings.getInstance().getLoginTime(), roomId, 1, addParams, removeParams, liveProductInfo);
                }else{
                    finish();
                }
            }
        } else if (id == R.id.tv_search) {
            // Passes the whole screen state as JSON so the search screen can rebuild the
            // selection. Its answer comes back through onActivityResult under
            // SEARCH_GOODS_REQUEST_CODE.
            Intent intent = new Intent(this, SearchGoodsActivity.class);
            intent.putExtra("room_id", roomId);
            intent.putExtra("goodsType",selectedGoodsType.toolId);
            intent.putExtra("room_association_store_id", associationStoreId);
            intent.putExtra("added_goods", new Gson().toJson(goodsAdapter.getSelectedGoods()));
            intent.putExtra("liveProductInfo", new Gson().toJson(liveProductInfo));
            intent.putExtra("origin_goods",new Gson().toJson(goodsAdapter.getOriginGoods()));
            intent.putExtra("unCheck_goods",new Gson().toJson(goodsAdapter.getUncheckedGoods()));
            startActivityForResult(intent, SEARCH_GOODS_REQUEST_CODE);
        }
    }

    @Override
    public void onDestroy() {
        if (goodsStateChecker != null){
            goodsStateChecker.dismiss();
        }
        super.onDestroy();
    }
}
