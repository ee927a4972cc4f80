/*
 * Shows one status tab of a paged, searchable and filterable goods list, with batch selection,
 * shelving, deletion and sharing. requestGoods sends the filters, status, offset, keyword and sort
 * order to the presenter, which answers through onGoodsListLoaded; that method replaces or extends
 * goodsList and hands it to the adapter. goodsList and selectedGoods are shared by the list
 * callbacks, the selection helper and the batch actions, and counts and select-all state are
 * pushed to a GoodsMainActivity host when there is one. Sharing runs showShareSheet, then
 * runPrimaryAction, which may fetch a short URL first and resume in onShortUrlLoaded.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.activity.GoodsMainActivity;
import com.wellatra.smallstoregoods.goods.presenter.GoodsItemInfoPresenter;
import com.wellatra.smallstoregoods.goods.presenter.GoodsListPresenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ECGoods 商品管理列表 Fragment
 */
@PresenterInject(GoodsListPresenter.class)
public class GoodsListFragment extends BaseFragment2<GoodsListPresenter> implements OrdinaryGoodsListView, GoodsShortUrlView2 {

    /**
     * 选中商品
     */
    public List<GGoodsVO> selectedGoods = new ArrayList<>();

    /**
     * 卡片
     */
    public List<Object> goodsList = new ArrayList<>();

    /**
     * Read from the "goodsStatus" argument in onAttach and kept at 0 without arguments; it also
     * forms the callback-registry key, and values 0 and 1 make shelved items leave the list in
     * onPutAwaySuccess.
     */
    public int goodsStatus = 0;
    public GoodsMultiTypeAdapter adapter;
    /**
     * An item offset, not a page number: 0 is the first page, and load-more sets it to the number
     * of items already held.
     */
    public int pageIndex;
    /**
     * Set by search; together with pageIndex 0 and an empty list it turns on the search tip.
     */
    public boolean searching;
    public String searchKeyword;
    public GoodsSelectionHelper selectionHelper;
    public List<ScreenParam> screenParams = new ArrayList<>();
    /**
     * -1 means no count has arrived yet, and reportTotalCount skips the host update until a load
     * sets it.
     */
    public Long totalCount = -1L;
    public ShareSheetView shareSheet;
    public GGoodsVO currentGoods;
    public GoodsItemInfoPresenter itemInfoPresenter;
    /**
     * Despite the name, in this code it only decides whether onGoodsListLoaded reports totalCount
     * to the host.
     */
    public boolean pendingScroll = true;
    public int sortOrder;
    public PullRefreshHelper refreshHelper;
    public PullRecyclerView recyclerView;
    /**
     * Index into goodsList recorded by showDeleteConfirm and removed by onDeleteSuccess, so the
     * list must not shift between the two.
     */
    public int deletePosition;
    /**
     * The clicked share-sheet item id, 0 to 3, which selects the case in runPrimaryAction and the
     * URL check in onShortUrlLoaded.
     */
    public int operationType;
    /**
     * 0 means put on shelf ("上") and any other value means take off ("下"); set when the confirm
     * dialog is dismissed.
     */
    public int putAwayTarget;

    /**
     * A single tag object carries both the search keyword and the batch flag, and is handed to the
     * adapter again after each change.
     */
    public GoodsListItemTagVO searchTag = new GoodsListItemTagVO();

    public final void resetPage() {
        pageIndex = 0;
    }

    /**
     * 更新页面选择逻辑
     */
    public void updateBatchState() {
        // Ticks the host's select-all box only when every list item is selected; with 0 items and
        // 0 selected the sizes match, but the empty-selection check keeps it unticked.
        BaseActivity activity = baseActivity;
        if (activity != null && activity instanceof GoodsMainActivity) {
            ((GoodsMainActivity) activity).setCheckBoxChecked(selectedGoods.size() == goodsList.size() && !StringUtils4.isEmptyList(selectedGoods));
        }
    }

    /**
     * Only the first page of a search that returned nothing, with a non-blank keyword, gets the
     * tip.
     */
    public final void showSearchTip() {
        if (searching && pageIndex == 0 && StringUtils4.isEmptyList(goodsList)) {
            if (!StringUtils4.isBlank(searchKeyword)) {
                String searchTip = getResources().getString(R.string.eccommon_search_text_tip);
                String keyword = "“" + searchKeyword + "”";
                String displayText = searchTip + keyword;
                String[] textArray = {searchTip, keyword};
                Integer[] textSize = {getResources().getDimensionPixelSize(R.dimen.font_13),
                        getResources().getDimensionPixelSize(R.dimen.font_13)};
                Integer[] textColor = {getResources().getColor(R.color.eccommon_main_color2), getResources()
                        .getColor(R.color.eccommon_main_color1)};

                // Builds two spans of the same 13 size but different colours: the tip text, then
                // the keyword in curly quotes. A null result falls back to an empty tip.
                CharSequence tipText = SpanUtils.multiSpan(displayText, textArray, textSize, textColor);
                if (tipText == null) {
                    tipText = "";
                }
                refreshHelper.setEmptyTip(tipText.toString());
            }

        }
    }

    /**
     * 重置分页信息
     */
    public void resetAndFilter() {
        resetPage();
        loadData(false);
    }

    /**
     * Filters come from the host only for the first page, so load-more pages keep the filters
     * their list started with; a null list from the host keeps the previous filters.
     */
    public final void readScreenParams() {
        BaseActivity activity = baseActivity;
        if (activity == null) {
            return;
        }
        if (activity instanceof GoodsMainActivity) {
            if (pageIndex != 0) {
                return;
            }
            List<ScreenParam> screenParam = ((GoodsMainActivity) activity).getScreenParams();
            if (screenParam == null) {
                return;
            }
            this.screenParams = screenParam;
        }
    }

    /**
     * 执行操作
     */
    public final void runPrimaryAction() {
        // operationType is the id from the share sheet click. Without the needed URL, each case
        // loads the short URL and returns; onShortUrlLoaded fills currentGoods and calls this
        // again once the URL came back.
        switch (operationType) {
            // Takes a mini-program card when appid, userName and miniGoodsUrl are all present, and
            // a default webpage share with the image otherwise.
            case 0:
                if (StringUtils4.isBlank(currentGoods.getGoodsUrl())) {
                    presenter.loadShortUrl(currentGoods.getGoodsId());
                } else {
                    if (!TextUtils.isEmpty(currentGoods.getAppid()) && !TextUtils.isEmpty(currentGoods.getUserName()) && !TextUtils.isEmpty(currentGoods
                            .getMiniGoodsUrl())) {

                        shareGoodsCard(baseActivity, currentGoods);
                    } else {
                        shareGoodsImage(true);
                    }
                    shareSheet.dismiss();
                }
                break;
            // Shares to the timeline variant and needs only goodsUrl.
            case 1:
                if (StringUtils4.isBlank(currentGoods.getGoodsUrl())) {
                    presenter.loadShortUrl(currentGoods.getGoodsId());
                } else {
                    shareGoodsImage(false);
                    shareSheet.dismiss();
                }
                break;
            // The poster needs no URL, so this case never goes through the short-URL load.
            case 2:
                Log.e("devuser", "==================微商城的商品管理列表" + "==================>");
                currentGoods.setBizId(currentGoods.getGoodsId());
                currentGoods.setScene("goods");
                currentGoods.setWaterMarkCode("guide_goods_detail");
                GoodsNavigator.openElectricityGoodsPoster(baseActivity, currentGoods);
                shareSheet.dismiss();
                break;
            // Unlike cases 0 and 1, this checks goodsShortUrl, not goodsUrl.
            case 3:
                if (StringUtils4.isBlank(currentGoods.getGoodsShortUrl())) {
                    presenter.loadShortUrl(currentGoods.getGoodsId());
                } else {
                    CommonUtils.copyToClipboard(baseActivity, currentGoods.getGoodsShortUrl());
                    showMessage(getResources().getString(R.string.ecgoods_goods_link_copy_success));
                    shareSheet.dismiss();
                }
                break;
        }
    }

    /**
     * Called after loads and on tab visibility changes, so the host shows this tab's count.
     */
    public final void reportTotalCount() {
        BaseActivity activity = baseActivity;
        if (activity == null) {
            return;
        }

        if (activity instanceof GoodsMainActivity) {
            if (totalCount == -1) {
                return;
            }
            ((GoodsMainActivity) baseActivity).updateTotalCount(totalCount);
        }
    }

    public final void updateSelectedCount() {
        BaseActivity activity = baseActivity;
        if (activity == null) {
            return;
        }
        if (activity instanceof GoodsMainActivity) {
            ((GoodsMainActivity) baseActivity).updateSelectedCount(selectedGoods.size());
        }
    }

    /**
     * 初始化界面
     *
     * @param view
     */
    public final void initViews(View view) {
        // Must run before any load result arrives, since the callbacks use recyclerView, adapter
        // and refreshHelper.
        recyclerView = (PullRecyclerView) view.findViewById(R.id.rv_pull);
        adapter = new GoodsMultiTypeAdapter();
        selectionHelper = new GoodsSelectionHelper(this);
        adapter.register(GGoodsVO.class, new GoodsItemViewBinder(), selectionHelper);
        // 构建下拉刷新和上拉加载
        refreshHelper = PullRefreshHelper.create(baseActivity).bind(recyclerView, false);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setOffset(DensityUtils.dp2px(baseActivity, 100));
        refreshHelper.setListener(new PullRecyclerView.PullListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from offset 0, so onGoodsListLoaded clears the list
                // before adding the page.
                pendingScroll = true;
                resetPage();
                requestGoods();
            }

            @Override
            public void onLoadMore() {
                pendingScroll = true;
                // With 20 items loaded, the next request starts at offset 20; onGoodsListLoaded
                // appends rather than clears because the offset is not 0.
                pageIndex = goodsList.size();
                requestGoods();
            }
        });
    }

    /**
     * 加载商品图片后分享商品链接
     *
     * @param isSingle 为 true 时使用默认方式分享，否则使用另一种分享方式
     */
    public final void shareGoodsImage(final boolean isSingle) {
        // Loads the goods image with Integer.MIN_VALUE for both sizes and shares from the load
        // listener once a bitmap arrives; a null bitmap ends it without sharing.
        ImageLoader3.Builder loader = ImageLoader3.with(baseActivity);
        loader.load(currentGoods.getDefaultImageUrl());
        loader.width(Integer.MIN_VALUE);
        loader.height(Integer.MIN_VALUE);
        loader.setListener(new ImageLoadListener() {
            @Override
            public boolean onLoadFinished(String url, Bitmap resource) {
                if (resource == null) {
                    return true;
                }

                if (isSingle) {
                    WeChatShare.shareWebpageDefault(baseActivity, currentGoods.getGoodsUrl(), currentGoods.getTitle(), currentGoods.getTitle(),
                            resource);
                } else {
                    WeChatShare.shareWebpageToTimeline(baseActivity, currentGoods.getGoodsUrl(), currentGoods.getTitle(), currentGoods.getTitle(),
                            resource);
                }
                return true;
            }
        });
        // The ImageView is only a load target and is not added to any layout.
        loader.into(new ImageView(baseActivity));
    }

    /**
     * Hands the list, the selection and the wanted state to the presenter, which does the update.
     */
    public void applyGoodsChange(boolean selectStatus) {
        presenter.updateGoodsList(goodsList, selectedGoods, selectStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_fragment_goods_list;
    }

    /**
     * Reloads at the current offset without resetting it.
     */
    @Override
    public void onReloadRequested() {
        requestGoods();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without arguments goodsStatus stays 0 and no callback is registered, yet onDestroy still
        // unregisters the key built with 0.
        if (getArguments() == null) {
            return;
        }
        goodsStatus = getArguments().getInt("goodsStatus");
        // The key joins the class name and the status, so each status tab registers on its own;
        // onDestroy removes the same key.
        CallbackRegistry.getInstance().register(this, GoodsListFragment.class.getName() + goodsStatus);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second presenter for single-item info, used by onEvent to reload one goods entry.
        itemInfoPresenter = new GoodsItemInfoPresenter();
        itemInfoPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initViews looks up the recycler view in the view inflated by the base class, so that
        // view must come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry.getInstance().unregister(GoodsListFragment.class.getName() + goodsStatus);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    public void clearSelection() {
        selectedGoods.clear();
    }

    /**
     * False whenever the host is missing or is not a GoodsMainActivity.
     */
    public final boolean isCheckBoxChecked() {
        BaseActivity activity = baseActivity;
        if (activity != null && activity instanceof GoodsMainActivity) {
            return ((GoodsMainActivity) activity).isAllChecked();
        }
        return false;
    }

    /**
     * 按关键字搜索
     */
    public void search(String keyword) {
        this.searchKeyword = keyword;
        resetPage();
        searching = true;
        searchTag.setSearchText(this.searchKeyword);
        adapter.setTag(searchTag);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        reportTotalCount();
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    /**
     * Returns "" when the host is missing or is not a GoodsMainActivity.
     */
    public final String getPutAwayHint() {
        BaseActivity activity = baseActivity;
        if (activity != null && activity instanceof GoodsMainActivity) {
            return ((GoodsMainActivity) activity).getSelectedCountText();
        }
        return "";
    }

    /**
     * 构建分享面板的选项
     */
    public final List<ShareVO> buildShareItems() {
        // Text i is paired with icon i, so the string array must have at most four entries, and
        // their order must match the ids 0 to 3 handled in runPrimaryAction.
        List<ShareVO> shareItems = new ArrayList<>();
        String[] texts = getResources().getStringArray(R.array.ecgoods_goods_share_array);
        int[] icons = new int[4];
        icons[0] = R.drawable.common_icon_wechat_circle;
        icons[1] = R.drawable.common_icon_friend_circle;
        icons[2] = R.drawable.common_icon_qr_code_circle;
        icons[3] = R.drawable.common_icon_copy_link_cricle;
        for (int i = 0; i < texts.length; i++) {
            ShareVO shareItem = new ShareVO();
            shareItem.setText(texts[i]);
            shareItem.setIcon(icons[i]);
            shareItems.add(shareItem);
        }
        return shareItems;
    }

    public boolean isGoodsListEmpty() {
        return StringUtils4.isEmptyList(goodsList);
    }

    @Override
    public void refreshList() {
        adapter.refreshAll();
        updateSelectedCount();
    }

    /**
     * Reads the screen params first so a first-page request uses the host's current filters.
     */
    public void requestGoods() {
        readScreenParams();
        presenter.loadGoodsList(screenParams, goodsStatus, pageIndex, searchKeyword, sortOrder);
    }

    public void refresh() {
        resetPage();
        requestGoods();
    }

    public void showShareSheet(GGoodsVO goods) {
        shareSheet = new ShareSheetView();
        // currentGoods is set before the dialog shows, and the click listener reads it after a
        // null check.
        currentGoods = goods;
        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setCustomView(shareSheet);
        builder.setAnimationStyle(R.style.dialog_bottom_animation);
        builder.setOnItemActionListener(new ShareItemClickListener() {
            @Override
            public void onItemClick(View v, String content, int id) {
                operationType = id;
                if (currentGoods != null) {
                    runPrimaryAction();
                }
            }
        });
        builder.build().show();
        shareSheet.setShareItems(buildShareItems());
    }

    public void applyBatchMode(boolean selected) {
        // Entering or leaving batch mode clears the helper's selection and turns off pulling while
        // batch mode is on.
        selectionHelper.clear();
        searchTag.setBatchOperationStatus(selected);
        adapter.setTag(searchTag);
        adapter.refreshAll();
        refreshHelper.setPullEnabled(!selected);
    }

    /**
     * 商品列表数据返回
     */
    @Override
    public void onGoodsListLoaded(GGoodsListDataVO data) {
        // A non-empty page appends, after clearing when the offset is 0. An empty page past offset
        // 0 marks the end, and an empty first page clears the list without marking the end.
        boolean noMore;
        if (data != null && !StringUtils4.isEmptyList(data.getPageList())) {
            if (pageIndex == 0) {
                goodsList.clear();
            }
            appendGoods(data.getPageList());
            noMore = false;
        } else if (pageIndex > 0) {
            noMore = true;
        } else {
            goodsList.clear();
            noMore = false;
        }
        adapter.setItems(goodsList);
        // Both indicators are stopped because the same callback answers a refresh and a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (noMore) {
            recyclerView.setNoMore(true);
        }
        // A null response counts as 0 goods, which also lets reportTotalCount pass its -1 check.
        totalCount = data != null ? data.getTotalCount().longValue() : 0L;
        if (pendingScroll) {
            reportTotalCount();
        }
        // Runs last so it sees the list as updated above.
        showSearchTip();
    }

    public final void appendGoods(List<GGoodsVO> pageList) {
        // The presenter merges the new page into goodsList, using the current selection and the
        // host's select-all state.
        presenter.updateGoodsListWithSelected(goodsList, pageList, selectedGoods, isCheckBoxChecked());
        updateSelectedCount();
    }

    public void toggleSelection(GGoodsVO goods) {
        goods.setSelected(!goods.isSelected());
        updateSelection(goods.isSelected(), goods);
        updateSelectedCount();
    }

    /**
     * 分享到微信
     */
    public static void shareGoodsCard(final BaseActivity activity, final GGoodsVO goods) {
        ImageLoader3.Builder loader = ImageLoader3.with(activity);
        loader.load(goods.getDefaultImageUrl());
        loader.width(Integer.MIN_VALUE);
        loader.height(Integer.MIN_VALUE);
        loader.setListener(new ImageLoadListener() {
            @Override
            public boolean onLoadFinished(String url, Bitmap resource) {
                if (resource == null) {
                    return true;
                }
                WeChatShare.shareMiniProgram(activity, goods.getGoodsUrl(), goods.getAppid(), goods.getMiniGoodsUrl(), goods.getTitle(),
                        goods.getTitle(), resource, goods.getUserName());
                return true;
            }
        });
        loader.into(new ImageView(activity));
    }

    public void setScreenParams(List<ScreenParam> params) {
        // A null list keeps the old filters, but the offset is still reset; no load is started
        // here.
        if (params != null) {
            screenParams = params;
        }
        resetPage();
    }

    public final void refreshGoodsItem(GGoodsVO goods) {

        // Found with indexOf, so matching depends on GGoodsVO equality; a goods entry not in the
        // list is ignored.
        int position = goodsList.indexOf(goods);

        if (position >= 0) {
            goodsList.remove(position);
            goodsList.add(position, goods);

            // The adapter position is one more than the list index.
            adapter.refreshItem(position + 1);
        }
    }

    /**
     * 上下架成功
     */
    @Override
    public void onPutAwaySuccess(OperationResultDataVO vo) {
        if (vo == null || !vo.isResult()) {
            return;
        }

        // For status 0 or 1 the selected items leave the list, and i-- re-checks the element that
        // moved into the removed slot. For [A, B, C] with A and B selected, A goes, i returns to
        // 0, B goes, and C stays.
        for (int i = 0; i < goodsList.size(); i++) {
            Object item = goodsList.get(i);

            if (!(item instanceof GGoodsVO)) {
                continue;
            }
            GGoodsVO goods = (GGoodsVO) item;
            if (selectedGoods.contains(goods)) {
                if (goodsStatus == 0 || goodsStatus == 1) {
                    goodsList.remove(item);
                    i--;
                } else {
                    // In other statuses the item stays, takes the new shelf state and is
                    // deselected.
                    goods.setIsPutAway(putAwayTarget);
                    goods.setSelected(false);
                }
            }
        }
        adapter.refreshAll();
        // The selection is cleared before the host's select-all box and count are updated, so both
        // end up reset.
        selectedGoods.clear();
        updateBatchState();
        updateSelectedCount();
        showMessage(baseActivity.getResources().getString(R.string.eccommon_on_lower_shelf_success, putAwayTarget == 0 ? "上" : "下"));
    }

    /**
     * Keeps selectedGoods free of duplicates: adding only happens when the item is absent, and
     * removing only when it is present.
     */
    public void updateSelection(boolean select, GGoodsVO goods) {
        if (select) {
            if (!selectedGoods.contains(goods)) {
                selectedGoods.add(goods);
            }
        } else {
            if (selectedGoods.contains(goods)) {
                selectedGoods.remove(goods);
            }
        }
    }

    /**
     * Dialog弹窗提示
     *
     * @param putAwayStatus
     */
    public void showPutAwayConfirm(final int putAwayStatus) {
        // Does nothing with an empty selection.
        if (StringUtils4.isEmptyList(selectedGoods)) {
            return;
        }

        String message = baseActivity.getResources().getString(R.string.eccommon_alter_sure_on_lower_shelf_goods, putAwayStatus == 0 ? "上" : "下");
        String negativeText = baseActivity.getResources().getString(R.string.eccommon_on_lower_shelf, putAwayStatus == 0 ? "上" : "下");
        String title = "";
        // A single item gets no title and the action word on the button. More than one gets a
        // title, a plain confirm button and the host's selected-count text as the message.
        if (selectedGoods.size() > 1) {
            title = baseActivity.getResources().getString(R.string.eccommon_alter_sure_on_lower_shelf, putAwayStatus == 0 ? "上" : "下");
            negativeText = baseActivity.getResources().getString(R.string.eccommon_sure);
            message = getPutAwayHint();
        }
        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setType(1);
        builder.title(title);
        builder.message(message);
        builder.positiveText(negativeText);
        builder.setNegativeText(baseActivity.getResources().getString(R.string.eccommon_cancel));
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(View button) {
                // The target is recorded first so that onPutAwaySuccess shows the matching word
                // and sets the matching state.
                putAwayTarget = putAwayStatus;
                // The ids are taken from the selection as it is when the dialog closes.
                List<Long> goodsIds = new ArrayList<>();
                for (int i = 0; i < selectedGoods.size(); i++) {
                    goodsIds.add(selectedGoods.get(i).getGoodsId());
                }
                presenter.putAwayGoods(putAwayStatus, goodsIds);
            }
        });
        builder.build().show();
    }


    @Override
    public void onShortUrlLoaded(GGoodsShortUrlVO o) {
        if (o == null || currentGoods == null) {
            return;
        }
        currentGoods.setAppid(o.getAppid());
        currentGoods.setGoodsUrl(o.getGoodsUrl());
        currentGoods.setMiniGoodsUrl(o.getMiniGoodsUrl());
        currentGoods.setUserName(o.getUserName());
        currentGoods.setGoodsShortUrl(o.getGoodsShortUrl());

        // When the response carries goods, its title, image and id replace those of currentGoods.
        if (o.getGoods() != null) {
            currentGoods.setTitle(o.getGoods().getTitle());
            currentGoods.setDefaultImageUrl(o.getGoods().getDefaultImageUrl());
            currentGoods.setGoodsId(o.getGoods().getGoodsId());
        }
        // Stops when the URL the chosen option needs is still blank, so a failed lookup does not
        // start another load and loop.
        if ((operationType == 3 && StringUtils4.isBlank(currentGoods.getGoodsShortUrl()))
                || ((operationType == 0 || operationType == 1) && StringUtils4.isBlank(currentGoods.getGoodsUrl()))) {
            return;
        }
        runPrimaryAction();
    }

    @Override
    public void onDeleteSuccess(OperationResultDataVO data) {
        if (data != null && data.isResult()) {
            // Removes the index recorded when the dialog was shown, not the goods passed to it.
            goodsList.remove(deletePosition);
            adapter.setItems(goodsList);
            showMessage(getResources().getString(R.string.eccommon_delete_goods));
        }
    }

    @Override
    public void onRequestFailed(String message) {
        showMessage(message);
        // Both indicators are stopped so a failed refresh or load-more does not leave a spinner
        // running.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onGoodsUpdated(GGoodsVO goods) {
        if (goods == null) {
            return;
        }
        refreshGoodsItem(goods);
    }

    /**
     * Choosing the current order again does nothing. Otherwise scrollTop decides whether the new
     * result's count goes to the host, and the list reloads from offset 0.
     */
    public void setSortOrder(int order, boolean scrollTop) {
        if (this.sortOrder == order) {
            return;
        }
        this.sortOrder = order;
        pendingScroll = scrollTop;
        resetPage();
        requestGoods();
    }

    /**
     * 显示删除确认弹框
     *
     * @param position
     * @param goods
     */
    public void showDeleteConfirm(int position, final GGoodsVO goods) {
        this.deletePosition = position;
        DialogConfig.Builder builder = new DialogConfig.Builder(baseActivity);
        builder.setType(1);
        builder.message(baseActivity.getResources().getString(R.string.ecgoods_sure_delete_goods));
        builder.positiveText(baseActivity.getResources().getString(R.string.eccommon_delete));
        builder.setNegativeText(baseActivity.getResources().getString(R.string.eccommon_cancel));
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(View button) {
                List<Long> goodsIds = new ArrayList<>();
                goodsIds.add(goods.getGoodsId());
                presenter.deleteGoods(goodsIds);
            }
        });
        builder.build().show();
    }

    /**
     * An empty map is ignored. An Integer operationType of 1 reloads one item's info by its Long
     * goodsId, and other integers do nothing. Without an Integer operationType, a GGoodsVO under
     * "goods" replaces the matching list item.
     */
    public void onEvent(Map<String, Object> map) {
        if (!map.isEmpty()) {
            Object type = map.get("operationType");
            if (type != null && type instanceof Integer) {
                if ((Integer) type == 1) {
                    Long goodsId = (Long) map.get("goodsId");
                    itemInfoPresenter.loadGoodsItemInfo(goodsId);
                }
            } else {
                Object goodsObj = map.get("goods");
                if (goodsObj != null && goodsObj instanceof GGoodsVO) {
                    refreshGoodsItem((GGoodsVO) goodsObj);
                }
            }
        }
    }
}
