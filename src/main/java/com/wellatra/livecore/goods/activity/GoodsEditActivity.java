/*
 * Lets a user edit one goods item's live price, per-user purchase limit, recommendation reason and
 * sellable quantity, then sends the changes through the injected presenter. onCreate reads the
 * room, goods and tool ids from the Intent, builds the views and asks the presenter for the goods
 * details. showGoodsDetails then shows either a single-SKU form or a SKU list, depending on how
 * many SKUs come back. Text watchers keep fields such as livePrice, userLimitNum, changeNum and
 * recommendReason in step with the edit boxes, and onBtnClick reads those fields when saving.
 * Saving checks the values, builds an UpdateGoodsParam with one UpdateSkuParam per submitted SKU,
 * and onSaveResult closes the screen with RESULT_OK when the presenter reports true.
 */
package com.wellatra.livecore.goods.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.goods.contract.GoodsDetailsContract;
import com.wellatra.livecore.goods.presenter.GoodsDetailsPresenter;
import com.wellatra.livecore.goods.req.UpdateGoodsParam;
import com.wellatra.livecore.goods.req.UpdateSkuParam;
import com.wellatra.livecore.goods.resp.GoodsDetailsVo;
import com.wellatra.livecore.goods.resp.SkuAttrVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetMenuDialog;
import unnamed.DecimalInputFilter;
import unnamed.GoodsDetailsView;
import unnamed.ImageRequest;
import unnamed.UserSettings;
import unnamed.RecyclerViewBuilder;
import unnamed.SkuAttrAdapter;

/**
 * The annotation names the presenter class that backs the inherited presenter field; the field is
 * first used in onCreate to query details and in onBtnClick to submit updates.
 */
@PresenterInject(GoodsDetailsPresenter.class)
public class GoodsEditActivity extends MvpBaseActivity<GoodsDetailsContract.Presenter> implements GoodsDetailsView{

    private RoundedImageView goodImageView;
    private TextView goodNameView;
    private EditText limitNumberEdit;
    private EditText priceEdit;
    private TextView salePriceView;
    private EditText changeNumberEdit;
    private TextView stockView;
    private TextView limitNowView;
    private TextView limitUpdateView;
    private PullRecyclerView skuList;
    private SkuAttrAdapter skuAdapter;
    private EditText reasonEdit;
    private LinearLayout singleSkuLayout;
    private LinearLayout changeTypeLayout;
    private TextView changeTypeView;
    private TextView unitView;
    private NestedScrollView scrollView;
    private Button saveButton;
    private TextView addNameView;

    /**
     * Ids read from the Intent extras, defaulting to 0 when absent. They are sent unchanged in
     * both the detail query and every update request.
     */
    private long roomId;
    private long goodsId;
    private int toolId;

    /**
     * Name and image URL passed in by the caller and shown directly, so the header is filled
     * before the details request returns.
     */
    private String goodName;
    private String goodImageUrl;

    //单sku
    private SkuAttrVo skuAttr;

    //多sku
    private GoodsDetailsVo goodsDetails;

    /**
     * A null value means the limit box is empty or held a non-integer; save sends null in that
     * case.
     */
    private Integer userLimitNum;
    private int userLimitNumType;//0 限购 1 不限购
    /**
     * Amount typed into the change box, with no sign. It is multiplied by changeSign, so 5 with
     * changeSign -1 means remove 5 from the sellable count.
     */
    private Integer changeNum;
    private int changeSign = 1;//1表示增加 -1表示减少
    /**
     * Parsed from the price box by its watcher. It stays null while the box is empty or does not
     * parse, and save refuses to submit while it is null.
     */
    private BigDecimal livePrice;
    private String recommendReason;

    private boolean multiSku;//单sku还是多sku  用于提交执行不同的提交操作


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_edit_goods);
        // Missing numeric extras fall back to 0 and missing strings to null; initViews uses
        // goodName and goodImageUrl, so they must be read before it runs.
        roomId = getIntent().getLongExtra("room_id",0);
        goodsId = getIntent().getLongExtra("good_id",0);
        toolId = getIntent().getIntExtra("tool_id",0);
        goodName = getIntent().getStringExtra("good_name");
        goodImageUrl = getIntent().getStringExtra("good_image");
        // skuList must be bound here before the adapter and builder below attach to it.
        initViews();
        skuAdapter = new SkuAttrAdapter(this);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this).recyclerView(skuList, false);
        builder.adapter(skuAdapter);
        builder.emptyLayout(R.layout.lc_good_list_empty);
        // Both callbacks are empty, and pull-to-refresh and load-more are turned off just below,
        // so the SKU list only shows what showGoodsDetails gives it.
        builder.setLoadListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
            }
        });
        skuList.setPullRefreshEnabled(false);
        skuList.setLoadingMoreEnabled(false);
        // The SKU list sits inside this scroll view, so turning off nested scrolling lets the
        // outer page do all the scrolling.
        scrollView.setNestedScrollingEnabled(false);
        //请求数据
        presenter.queryGoodsDetail(roomId,goodsId,toolId);
    }

    private void initViews() {
        mNaviBarHelper.setTitle("编辑商品");
        goodImageView = findViewById(R.id.riv_good_pic);
        goodNameView = findViewById(R.id.tv_good_name);
        limitNumberEdit = findViewById(R.id.et_good_limit_number);
        priceEdit = findViewById(R.id.et_good_price);
        salePriceView = findViewById(R.id.tv_good_price);
        changeNumberEdit = findViewById(R.id.et_good_change_number);
        stockView = findViewById(R.id.tv_goods_stock);
        limitNowView = findViewById(R.id.tv_goods_limit_now);
        limitUpdateView = findViewById(R.id.tv_goods_limit_update);
        skuList = findViewById(R.id.rv_good_sku);
        reasonEdit = findViewById(R.id.et_good_reason);
        singleSkuLayout = findViewById(R.id.ll_good_single);
        changeTypeLayout = findViewById(R.id.ll_change_type);
        changeTypeView = findViewById(R.id.tv_change_type);
        unitView = findViewById(R.id.tv_dw);
        scrollView = findViewById(R.id.nsv_sku);
        saveButton = findViewById(R.id.btn_save);
        addNameView = findViewById(R.id.tv_add_name);

        // The activity itself is the click listener; its clicks are handled by onBtnClick, which
        // branches on these two view ids.
        changeTypeView.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        unitView.setText("元");
        ImageRequest.Builder builder = ImageRequest.builder(this);
        builder.url(goodImageUrl);
        builder.into(goodImageView);
        goodNameView.setText(goodName);

        // DecimalInputFilter(2) is given 2, matching the two-decimal scale applied to prices in
        // showGoodsDetails, and the length filter caps the input at 12 characters.
        priceEdit.setFilters(new InputFilter[]{new DecimalInputFilter(2), new InputFilter.LengthFilter(12)});

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text that BigDecimal cannot parse, such as a lone ".", leaves livePrice null
                // rather than keeping an older value, so save then reports a missing price.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    try {
                        livePrice = new BigDecimal(editable.toString().trim());
                    } catch (Exception e) {
                        livePrice = null;
                    }
                } else {
                    livePrice = null;
                }
            }
        });
        limitNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Typing any text sets the type to limited (0) and clearing the box sets it to
            // unlimited (1). showGoodsDetails relies on this when it sets the box text.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    userLimitNumType = 0;
                    try {
                        userLimitNum = Integer.parseInt(editable.toString().trim());
                    } catch (Exception e) {
                        // Text that does not parse as an int, for example a value above
                        // Integer.MAX_VALUE, clears the box. That setText runs this watcher again
                        // with empty text, which ends with type 1 and a null limit.
                        limitNumberEdit.setText("");
                        userLimitNum = null;
                    }
                } else {
                    userLimitNumType = 1;
                    userLimitNum = null;
                }
            }
        });
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    recommendReason = editable.toString().trim();
                }else {
                    // An empty or blank box is stored as an empty string, not null, so save always
                    // sends a non-null reason once this watcher has run.
                    recommendReason = "";
                }
            }
        });
        changeNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    try {
                        changeNum = Integer.parseInt(editable.toString().trim());
                        // Shows the resulting sellable count, floored at zero. With canBuySkuNum
                        // 10, input 3 and changeSign -1 the label reads 7; input 15 gives -5, so
                        // it reads 0.
                        if (skuAttr.canBuySkuNum + changeNum * changeSign > 0) {
                            limitUpdateView.setText(" 修改后可售 " + (skuAttr.canBuySkuNum + changeNum * changeSign));
                        } else {
                            limitUpdateView.setText(" 修改后可售 " + "0");
                        }
                    } catch (Exception e) {
                        // A failed parse clears the box, which runs this watcher again and falls
                        // into the empty branch below.
                        changeNumberEdit.setText("");
                    }
                } else {
                    // Clearing the box resets the preview to the current count, since no change is
                    // pending.
                    changeNum = null;
                    if (skuAttr != null) {
                        limitUpdateView.setText(" 修改后可售 " + skuAttr.canBuySkuNum);
                    }
                }
            }
        });
    }

    /**
     * Presenter callback with the detail response. A null response, a null SKU list or an empty
     * SKU list shows an error toast and closes the screen.
     */
    @Override
    public void showGoodsDetails(GoodsDetailsVo goodsDetailsVo) {
        if (goodsDetailsVo !=null && goodsDetailsVo.skuAttrDetailList != null && goodsDetailsVo.skuAttrDetailList.size() !=0 ) {
            this.goodsDetails = goodsDetailsVo;
            // More than one SKU switches to the list. Each SKU's values are then taken from the
            // SkuAttrVo items at save time rather than from this activity's single-SKU fields.
            if (goodsDetails.skuAttrDetailList.size() > 1) {
                singleSkuLayout.setVisibility(View.GONE);
                skuList.setVisibility(View.VISIBLE);

                skuAdapter.setSkus(goodsDetailsVo.skuAttrDetailList);
                reasonEdit.setText(goodsDetailsVo.recommendReason);
                multiSku = true;
            } else {
                multiSku = false;
                singleSkuLayout.setVisibility(View.VISIBLE);
                skuList.setVisibility(View.GONE);
                // With exactly one SKU, that entry backs the form; a null entry is treated as bad
                // data and closes the screen.
                skuAttr = goodsDetailsVo.skuAttrDetailList.get(0);
                if (skuAttr == null) {
                    showToast("数据错误");
                    finish();
                    return;
                }
                if (skuAttr.livePrice != null) {
                    // Rounds the stored price to two places before showing it, so 12.345 shows as
                    // 12.35. Setting the text also runs the price watcher, which fills livePrice
                    // with the rounded value.
                    BigDecimal bigDecimal = skuAttr.livePrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                    priceEdit.setText(bigDecimal.toString());
                } else {
                    priceEdit.setText("");
                }

                if (skuAttr.salePrice != null) {
                    salePriceView.setText("销售价 " + skuAttr.salePrice.toString() + "元");
                } else {
                    salePriceView.setText("");
                }
                reasonEdit.setText(goodsDetailsVo.recommendReason);
                stockView.setText("库存 " + skuAttr.stockNum);
                // The stock line is hidden when UserSettings reports an ok status and shown
                // otherwise.
                if (UserSettings.getInstance().isStatusOk()) {
                    stockView.setVisibility(View.GONE);
                } else {
                    stockView.setVisibility(View.VISIBLE);
                }
                limitNowView.setText("当前可售 " + skuAttr.canBuySkuNum);
                limitUpdateView.setText(" 修改后可售 " + skuAttr.canBuySkuNum);

                // A null skuLimitNum means the quantity is unlimited. In that case the add/reduce
                // switch and the current and updated count labels are hidden, and the box simply
                // takes a number.
                if (skuAttr.skuLimitNum == null) {
                    addNameView.setText("可售数量");
                    changeTypeView.setVisibility(View.GONE);
                    limitNowView.setVisibility(View.GONE);
                    limitUpdateView.setVisibility(View.GONE);
                    changeNumberEdit.setHint("不限");
                } else {
                    addNameView.setText("增/减可售数量");
                    changeTypeView.setVisibility(View.VISIBLE);
                    limitNowView.setVisibility(View.VISIBLE);
                    limitUpdateView.setVisibility(View.VISIBLE);
                    changeNumberEdit.setHint("请输入");
                }
            }
            // Setting the limit text runs the limit watcher, which sets userLimitNumType to 0 for
            // a value or 1 for empty. The server's type is applied afterwards, so that step must
            // stay after this one for the server value to win.
            if (goodsDetailsVo.userLimitNum == null) {
                limitNumberEdit.setText("");
            } else {
                limitNumberEdit.setText(goodsDetailsVo.userLimitNum + "");
            }
            if (goodsDetailsVo.userLimitNumType != null) {
                userLimitNumType = goodsDetailsVo.userLimitNumType;
            }
        }else {
            showToast("数据错误");
            finish();
        }
    }

    @Override
    public void onSaveResult(Boolean aBoolean) {
        // Only an explicit true closes the screen; null or false leaves the form open as it is.
        if(aBoolean !=null && aBoolean){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.tv_change_type) {
            // Opens a two-option sheet. The choice sets changeSign and recomputes the
            // updated-count preview from any amount already typed.
            BottomSheetMenuDialog dialog = new BottomSheetMenuDialog(this, R.style.BottomSheetDialogWrap, "增加", "减少");
            dialog.setMenuClickListener(new BottomSheetMenuDialog.MenuClickListener() {
                @Override
                public void onReduce() {
                    changeSign = -1;
                    // The preview falls back to the current count when no amount is typed or when
                    // the result would not be positive. For example, count 10, amount 12 and
                    // reduce would be -2, so it shows 10.
                    if (changeNum != null && skuAttr.canBuySkuNum + changeNum * changeSign > 0) {
                        limitUpdateView.setText(" 修改后可售 " + (skuAttr.canBuySkuNum + changeNum * changeSign));
                    } else {
                        limitUpdateView.setText(" 修改后可售 " + skuAttr.canBuySkuNum);
                    }
                    changeTypeView.setText("减少");
                }
                @Override
                public void onAdd() {
                    changeSign = 1;
                    if (changeNum != null && skuAttr.canBuySkuNum + changeNum * changeSign > 0) {
                        limitUpdateView.setText(" 修改后可售 " + (skuAttr.canBuySkuNum + changeNum * changeSign));
                    } else {
                        limitUpdateView.setText(" 修改后可售 " + skuAttr.canBuySkuNum);
                    }
                    changeTypeView.setText("增加");
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.btn_save) {
            // multiSku was fixed by the last showGoodsDetails call and decides whether values come
            // from the SKU list or from this activity's single-SKU fields.
            if (multiSku) {
                //多sku
                UpdateGoodsParam updateGoodsParam = new UpdateGoodsParam();
                updateGoodsParam.roomId = roomId;
                updateGoodsParam.goodsId = goodsId;
                updateGoodsParam.toolId = toolId;
                // Both save paths send discount type 2.
                updateGoodsParam.discountType = 2;
                // The per-user limit must be between 1 and 999999 when set; null, meaning
                // unlimited, passes.
                if (userLimitNum != null && userLimitNum <=0 ) {
                    showToast("不能小于等于0");
                    return;
                }
                if (userLimitNum != null && userLimitNum > 999999) {
                    showToast("不能大于999999");
                    return;
                }
                updateGoodsParam.userLimitNum = userLimitNum;
                updateGoodsParam.userLimitNumType = userLimitNumType;
                updateGoodsParam.recommendReason = recommendReason;

                List<UpdateSkuParam> param = new ArrayList<>();
                if (goodsDetails.skuAttrDetailList != null) {
                    for (SkuAttrVo sku : goodsDetails.skuAttrDetailList) {
                        // SKUs not marked as taking part are skipped and sent nowhere. If none
                        // take part, the check after the loop stops the save.
                        if (!sku.participateIn) {
                            continue;
                        }
                        UpdateSkuParam skuParam = new UpdateSkuParam();

                        // Each submitted SKU needs a live price that is non-zero and not above its
                        // sale price; the first SKU that fails stops the whole save.
                        skuParam.discount = sku.livePrice;
                        if(skuParam.discount == null){
                            showToast("请填写直播价");
                            return;
                        }
                        if (skuParam.discount.compareTo(BigDecimal.ZERO) == 0) {
                            showToast("直播价不能为0");
                            return;
                        }
                        if (sku.livePrice != null && sku.salePrice != null) {
                            if (sku.livePrice.compareTo(sku.salePrice) == 1) {
                                showToast("直播价不可大于销售价");
                                return;
                            }
                        }
                        skuParam.skuId = sku.skuId;
                        // The SKU's own change amount times its change type gives the signed
                        // delta; with no amount the delta stays null here.
                        if (sku.changNum != null) {
                            skuParam.addActivityCanSaleNum = sku.changNum * sku.changType;
                        }
                        // Unlimited SKUs allow a delta of plus or minus 999999, limited ones plus
                        // or minus 99999. Limited SKUs must also keep a positive count, so a count
                        // of 10 with a delta of -10 is refused.
                        if (sku.skuLimitNum == null) {//不限
                            if (skuParam.addActivityCanSaleNum != null && skuParam.addActivityCanSaleNum > 999999) {
                                showToast("不能大于999999");
                                return;
                            }
                            if (skuParam.addActivityCanSaleNum != null && skuParam.addActivityCanSaleNum < -999999) {
                                showToast("不能大于999999");
                                return;
                            }
                        } else {//限购
                            if (skuParam.addActivityCanSaleNum != null && skuParam.addActivityCanSaleNum > 99999) {
                                showToast("不能大于99999");
                                return;
                            }
                            if (skuParam.addActivityCanSaleNum != null && skuParam.addActivityCanSaleNum < -99999) {
                                showToast("不能大于99999");
                                return;
                            }
                            if (sku.changNum != null && sku.canBuySkuNum + sku.changNum * sku.changType <= 0) {
                                showToast("可售数量需大于0");
                                return;
                            }
                        }
                        // An edited count is sent with limit type 0. An unedited one sends a delta
                        // of 0 with the SKU's original limit type.
                        if (skuParam.addActivityCanSaleNum !=null) {//修改了可售数量
                            skuParam.skuLimitNumType = 0;
                        } else {//未修改可售数量
                            skuParam.addActivityCanSaleNum = 0;
                            skuParam.skuLimitNumType = sku.skuLimitNumType;
                        }
                        param.add(skuParam);
                    }
                    // Only checked when the list is non-null; a null list sends an empty SKU list.
                    if (param.size() == 0) {
                        showToast("至少需要一个sku参与直播价");
                        return;
                    }
                }
                updateGoodsParam.skuDetailList = param;
                presenter.updateGoods(updateGoodsParam);
            } else {
                //单sku
                if (userLimitNum != null && userLimitNum <=0 ) {
                    // Same order of checks as the multi-SKU path: user limit, then price present,
                    // non-zero and not above the sale price, then the delta range for the SKU's
                    // limit type.
                    showToast("不能小于等于0");
                    return;
                }
                if (userLimitNum != null && userLimitNum > 999999) {
                    showToast("不能大于999999");
                    return;
                }
                if(livePrice == null){
                    showToast("请填写直播价");
                    return;
                }
                if (livePrice.compareTo(BigDecimal.ZERO) == 0) {
                    showToast("直播价不能为0");
                    return;
                }
                // Returns without any message when no single SKU has been loaded, for example if
                // save is tapped before details arrive.
                if (skuAttr == null) {
                    return;
                }
                if (livePrice != null && skuAttr.salePrice != null) {
                    if (livePrice.compareTo(skuAttr.salePrice) == 1) {
                        showToast("直播价不可大于销售价");
                        return;
                    }
                }
                if (skuAttr.skuLimitNum == null) {//不限
                    if (changeNum != null && changeNum * changeSign > 999999) {
                        showToast("不能大于999999");
                        return;
                    }
                    if (changeNum != null && changeNum * changeSign < -999999) {
                        showToast("不能大于999999");
                        return;
                    }
                } else {//限购
                    if (changeNum != null && changeNum * changeSign > 99999) {
                        showToast("不能大于99999");
                        return;
                    }
                    if (changeNum != null && changeNum * changeSign < -99999) {
                        showToast("不能大于99999");
                        return;
                    }
                    // Limited stock must stay positive after the change: count 10, amount 10 and
                    // reduce gives 0, which is refused.
                    if (changeNum != null && skuAttr.canBuySkuNum + changeNum * changeSign <= 0) {
                        showToast("可售数量需大于0");
                        return;
                    }
                }

                UpdateGoodsParam updateGoodsParam = new UpdateGoodsParam();
                updateGoodsParam.roomId = roomId;
                updateGoodsParam.goodsId = goodsId;
                updateGoodsParam.toolId = toolId;
                updateGoodsParam.discountType = 2;
                updateGoodsParam.userLimitNum = userLimitNum;
                updateGoodsParam.userLimitNumType = userLimitNumType;
                updateGoodsParam.recommendReason = recommendReason;

                // All checks have passed and skuAttr is non-null at this point. The single SKU
                // entry follows the same rule as the list path: a typed amount sends a signed
                // delta with type 0, otherwise a delta of 0 with the original type.
                UpdateSkuParam skuParam = new UpdateSkuParam();
                if (skuAttr != null) {
                    skuParam.discount = livePrice;
                    if (changeNum !=null) {
                        skuParam.addActivityCanSaleNum = changeNum * changeSign;
                    }
                    skuParam.skuId = skuAttr.skuId;
                    if (skuParam.addActivityCanSaleNum !=null) {//修改了可售数量
                        skuParam.skuLimitNumType = 0;
                    } else {//未修改可售数量 传原始类型
                        skuParam.addActivityCanSaleNum = 0;
                        skuParam.skuLimitNumType = skuAttr.skuLimitNumType;
                    }
                }

                // The request always carries exactly one SKU entry on this path.
                List<UpdateSkuParam> param = new ArrayList<>();
                param.add(skuParam);
                updateGoodsParam.skuDetailList = param;
                presenter.updateGoods(updateGoodsParam);
            }
        }
    }
}
