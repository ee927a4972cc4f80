/*
 * Lets the user pick sale attributes and their values for a goods category, then hands the chosen
 * attributes back to the calling screen. The category id and the attributes chosen earlier come
 * from the intent. The presenter loads the category's attributes. Each load, add or delete
 * callback edits skuList in place and then calls refreshItems, where the presenter flattens
 * skuList into itemList for the multi-type adapter. Deletes run one at a time: selectedSku or
 * selectedSkuValue is set when a delete starts and cleared in the matching result or error
 * callback. Back, the left icon and the right text all end in returnSelectedSkus.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.model.request.SkuValueParam;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.DeleteSkuValueResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuDataResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.presenter.MultiSkuSetPresenter;
import com.wellatra.smallstoregoods.goods.vo.AddSkuVO;
import com.wellatra.smallstoregoods.goods.vo.EditSkuValueVO;
import com.wellatra.smallstoregoods.goods.vo.MoreSkuValueVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AddSkuBinder;
import unnamed.EditSkuValueBinder;
import unnamed.EditSkuValueHelper;
import unnamed.ItemTypeAdapter;
import unnamed.ListenerHolder;
import unnamed.KeyboardUtils;
import unnamed.ListUtils;
import unnamed.MoreSkuValueBinder;
import unnamed.MultiSkuSetView;
import unnamed.OnItemClickListener;
import unnamed.SkuBinder;
import unnamed.SkuItemDecoration;
import unnamed.SkuValueBinder;
import unnamed.TrackUtils;

/**
 * 多对多选择型规格
 */
@PresenterInject(MultiSkuSetPresenter.class)
public class MultiSkuSetActivity extends MvpBaseActivity<MultiSkuSetPresenter> implements MultiSkuSetView {

    public ItemTypeAdapter adapter;
    public EditSkuValueHelper editSkuValueHelper;
    public RecyclerView recyclerView;
    /**
     * Flat row list shown by the adapter. The presenter rebuilds it in place on each refreshItems,
     * so the adapter always gets the same instance.
     */
    public List<Object> itemList = new ArrayList<>();
    /**
     * The single add-attribute row, passed to buildSkuList on every rebuild. Because the instance
     * is kept, its add-tip flag survives rebuilds.
     */
    public AddSkuVO addSkuVo = new AddSkuVO();
    /**
     * The category's attributes as loaded, plus any added later. It is null until onSkuDataLoaded
     * runs.
     */
    public List<SkuResponse> skuList;
    /**
     * Value list of the attribute whose value is being deleted. It is that attribute's own list,
     * so removing from it changes the data held in skuList directly.
     */
    public List<SkuValueResponse> skuValueList;
    /**
     * 从上一个页面接收过来的，已经选中的规格(skuList)
     */
    public List<SkuResponse> selectedSkuList;
    /**
     * Attribute with a delete in flight. While it is non-null, further attribute clicks are
     * ignored, until onDeleteSku or onSkuError clears it.
     */
    public SkuResponse selectedSku;
    /**
     * Attribute that receives a custom value. It is set in onCustomValueInput and read when
     * onSkuValuesAdded arrives.
     */
    public SkuResponse editingSku;
    /**
     * Value with a delete in flight. It works as the same one-at-a-time guard as selectedSku and
     * is cleared by onDeleteSkuValue or onSkuValueError.
     */
    public SkuValueResponse selectedSkuValue;
    /**
     * Category id from the intent, -1 when the extra is absent. It is sent with every presenter
     * request.
     */
    public Long categoryId;
    /**
     * Shared by reference with SkuItemDecoration, so the entries that addSelectedPosition appends
     * are the ones the decoration reads.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecgoods_activity_multi_sku_set);
        // Extras are read first because loadSaleAttributes sends categoryId and onSkuDataLoaded
        // sorts against selectedSkuList.
        readIntentExtras();
        initNaviBar();
        // The adapter is built before loading starts, so refreshItems has an adapter when the data
        // arrives.
        setupAdapter();
        presenter.registerKeyboardListeners(findViewById(R.id.ll_root), this);
        loadSaleAttributes();
        TrackUtils.trackPage("specification_page");
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Any touch that reaches the activity closes the soft keyboard; the event is still passed
        // on to the base class.
        KeyboardUtils.hideKeyboard(MultiSkuSetActivity.this);
        return super.onTouchEvent(event);
    }

    /**
     * 返回选中的SKU
     */
    public final void returnSelectedSkus() {
        // Only the attributes kept by the presenter's filter are returned. The list is cast to
        // Serializable so it fits the intent extra.
        final List<SkuResponse> selectedSkuList = this.presenter.filterSelectedSkus(skuList);
        final Intent intent = new Intent();
        intent.putExtra("selectedSkuList", (Serializable) selectedSkuList);
        // The result code is 100, not RESULT_OK, and the list travels under the selectedSkuList
        // key.
        MultiSkuSetActivity.this.setResult(100, intent);
        finish();
    }

    public final void setupAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_sku_info);
        setupTouchListener();
        final SkuItemDecoration itemDecoration = new SkuItemDecoration(selectedPositions);

        recyclerView.addItemDecoration(itemDecoration);
        initLayoutManager();

        adapter = new ItemTypeAdapter();
        final ListenerHolder<AddSkuVO> addSkuVOListenerHolder = new AddSkuBinder();
        addSkuVOListenerHolder.setListener(new OnItemClickListener<AddSkuVO>() {
            @Override
            public void onItemClick(View view, int position, AddSkuVO data) {
                TrackUtils.trackAction("specification_page", "addspecification", null);
                // Tapping the add row hides its tip, redraws only that row and opens the keyboard.
                data.setShowAddTip(false);
                adapter.refreshItem(position);
                KeyboardUtils.showKeyboard(MultiSkuSetActivity.this);
            }
        });
        adapter.register(AddSkuVO.class, addSkuVOListenerHolder);

        final ListenerHolder<SkuResponse> skuVOListenerHolder = new SkuBinder();
        skuVOListenerHolder.setListener(new OnItemClickListener<SkuResponse>() {
            @Override
            public void onItemClick(View view, int position, SkuResponse data) {
                // Tapping an attribute starts its deletion. The guard lets only one attribute
                // delete run at a time.
                if (selectedSku != null) {
                    return;
                }
                selectedSku = data;
                // Sends the presenter's delete request for this attribute within the current
                // category.
                loadSkuValuesFor(data.getAttributeId());
            }
        });
        adapter.register(SkuResponse.class, skuVOListenerHolder);

        final ListenerHolder<SkuValueResponse> skuValueResponseListenerHolder = new SkuValueBinder();
        skuValueResponseListenerHolder.setListener(new OnItemClickListener<SkuValueResponse>() {
            @Override
            public void onItemClick(View view, int position, SkuValueResponse data) {
                // The delete icon and the chip body share one listener and are told apart by the
                // clicked view's id.
                if (view.getId() == R.id.iv_icon_delete) {
                    // The value carries the index of its attribute in skuList. An out-of-range
                    // index, or a value delete already pending, drops the click.
                    if (!ListUtils.isValidIndex(skuList, data.getSkuIndexOfUINeed())) {
                        return;
                    }

                    if (selectedSkuValue != null) {
                        return;
                    }

                    final SkuResponse currentSelectedSku = skuList.get(data.getSkuIndexOfUINeed());

                    // The owning list is kept so that onDeleteSkuValue can remove the value from
                    // it.
                    skuValueList = currentSelectedSku.getAttrValueList();
                    selectedSkuValue = data;
                    // Sends a value delete request, with getKey supplying the value id.
                    loadSkuValuesByAttrFor(data.getKey(), currentSelectedSku.getAttributeId());
                } else {
                    // A tap on the body flips the value's selected flag and re-sets the same
                    // itemList, without a presenter rebuild.
                    data.setAlreadySelectedOfUINeed(!data.isAlreadySelectedOfUINeed());
                    adapter.setItems(itemList);
                }
            }
        });
        adapter.register(SkuValueResponse.class, skuValueResponseListenerHolder);

        final ListenerHolder<MoreSkuValueVO> moreSkuValueVOListenerHolder = new MoreSkuValueBinder();
        moreSkuValueVOListenerHolder.setListener(new OnItemClickListener<MoreSkuValueVO>() {
            @Override
            public void onItemClick(View view, int position, MoreSkuValueVO data) {
                // The more row expands all values of its attribute: once the index is checked, it
                // flags the attribute and rebuilds the rows.
                if (!ListUtils.isValidIndex(skuList, data.getSkuIndex())) {
                    return;
                }

                final SkuResponse currentSelectedSku = skuList.get(data.getSkuIndex());
                currentSelectedSku.setAlreadyShowMoreSkuValueOfUINeed(true);

                refreshItems();
            }
        });
        adapter.register(MoreSkuValueVO.class, moreSkuValueVOListenerHolder);

        // SKU自定义输入值
        editSkuValueHelper = new EditSkuValueHelper();
        // The custom-value input row is bound through editSkuValueHelper, which later maps an
        // EditText back to its item position.
        adapter.registerWithHelper(EditSkuValueVO.class, new EditSkuValueBinder(), this.editSkuValueHelper);

        recyclerView.setAdapter(adapter);
    }

    /**
     * 触摸列表时收起键盘
     */
    public final void setupTouchListener() {
        // Returning false leaves the event to the RecyclerView, so scrolling and item clicks still
        // work.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                KeyboardUtils.hideKeyboard(MultiSkuSetActivity.this);
                return false;
            }
        });
    }

    public final void initNaviBar() {
        mNaviBarHelper.setNaviTitle("规格设置");
        // The right text acts as the Done action; onNaviRightClick returns the selection.
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_secondary_color1));
        mNaviBarHelper.setLeftIcon(R.drawable.ecgoods_icon_black_back_arrow);
    }

    public final void readIntentExtras() {
        final Serializable selectedSkuList = getIntent().getSerializableExtra("selectedSkuList");
        // The cast is unchecked: the elements are assumed to be SkuResponse.
        if (selectedSkuList != null && selectedSkuList instanceof List) {
            this.selectedSkuList = (List<SkuResponse>) selectedSkuList;
        }

        categoryId = getIntent().getLongExtra("categoryId", -1L);
    }

    /**
     * 加载商品全部商品规格
     */
    public void loadSaleAttributes() {
        this.presenter.loadSkuData(this.categoryId);
    }

    /**
     * 刷新Item显示
     */
    public final void refreshItems() {
        // Positions are cleared before the rebuild so that they reflect only the new item list.
        this.selectedPositions.clear();
        presenter.buildSkuList(itemList, skuList, addSkuVo);
        adapter.setItems(itemList);
    }

    public final void initLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping and start alignment lets the chips flow left to right and
        // wrap onto new lines.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onSkuDataLoaded(final SkuDataResponse skuDataResponse) {
        // 装载子规格信息
        if (skuDataResponse != null && skuDataResponse.getSaleAttrList() != null) {
            // A null response or null list gives an empty list, so the later add and delete
            // callbacks work on a non-null list.
            skuList = skuDataResponse.getSaleAttrList();
        } else {
            skuList = new ArrayList<>();
        }

        // The presenter orders skuList against the attributes chosen earlier, before the first
        // build.
        presenter.sortSelectedSkus(skuList, selectedSkuList);

        refreshItems();
    }

    @Override
    public void onSkuAdded(final SkuResponse skuResponse) {
        // A null result is ignored; otherwise the new attribute goes to the end of skuList.
        if (skuResponse != null) {
            skuList.add(skuResponse);
            refreshItems();
        }
    }

    @Override
    public void onKeywordInput(final String keyword) {
        // Blank text sends no add request.
        if (ListUtils.isEmptyText(keyword)) {
            return;
        }

        this.presenter.addSku(keyword, categoryId);
    }

    @Override
    public void onSkuError(final String skuErrorResult) {
        showToast(skuErrorResult);

        // Clearing this releases the attribute delete guard, so the user can tap again.
        this.selectedSku = null;
    }

    @Override
    public void onSkuValuesAdded(final List<SkuValueResponse> skuValueResponses) {
        if (ListUtils.isEmpty(skuValueResponses)) {
            return;
        }

        // Without an editingSku nothing is added. Example: two new values are marked selected and
        // inserted at indexes 0 and 1 of the attribute's list, ahead of the existing values.
        if (editingSku != null) {
            // 自定义的规格值默认设置成选中状态
            for (final SkuValueResponse skuValueResponse : skuValueResponses) {
                skuValueResponse.setAlreadySelectedOfUINeed(true);
            }

            editingSku.getAttrValueList().addAll(0, skuValueResponses);
            refreshItems();
        }
    }

    @Override
    public void onSkuValueError(final String skuValueErrorResult) {
        showToast(skuValueErrorResult);
        this.selectedSkuValue = null;
    }

    @Override
    public void onDeleteSku(final DeleteSkuResponse deleteSkuResponse) {
        // A null or false result shows a toast and leaves the list alone. In both cases
        // selectedSku is cleared afterwards.
        if (deleteSkuResponse == null || !deleteSkuResponse.isResult()) {
            showToast("删除失败");
        } else {
            if (!ListUtils.isEmpty(skuList) && selectedSku != null) {
                skuList.remove(selectedSku);
                refreshItems();
            }
        }

        this.selectedSku = null;
    }

    @Override
    public void onDeleteSkuValue(final DeleteSkuValueResponse deleteSkuValueResponse) {
        if (deleteSkuValueResponse == null || !deleteSkuValueResponse.isResult()) {
            showToast("删除失败");
        } else {
            if (!ListUtils.isEmpty(skuValueList) && selectedSkuValue != null) {
                // Removing the value from the attribute's own list drops it from skuList's data,
                // so the rebuild no longer shows it.
                skuValueList.remove(selectedSkuValue);

                refreshItems();
            }
        }

        selectedSkuValue = null;
    }

    public final void loadSkuValuesByAttrFor(final Long skuValueId, final Long attributeId) {
        this.presenter.deleteSkuValue(this.categoryId, skuValueId, attributeId);
    }

    public final void loadSkuValuesFor(final Long attributeId) {
        this.presenter.deleteSku(this.categoryId, attributeId);
    }

    @Override
    public void onCustomValueInput(EditText editText) {
        // If there is no helper or the text is blank, nothing is sent.
        if (this.editSkuValueHelper == null || ListUtils.isEmptyText(editText.getText().toString())) {
            return;
        }

        final List<SkuValueParam> skuValueList = new ArrayList<>();
        final SkuValueParam skuValue = new SkuValueParam();
        skuValue.setValue(editText.getText().toString());
        skuValueList.add(skuValue);

        // If the position is invalid or the row is not an attribute, editingSku keeps its previous
        // value.
        if (ListUtils.isValidIndex(itemList, editSkuValueHelper.getPosition(editText))) {
            final Object object = itemList.get(editSkuValueHelper.getPosition(editText));

            if (object != null && object instanceof SkuResponse) {
                editingSku = (SkuResponse) object;
            }
        }

        // A null attribute id is sent when no attribute has been found.
        this.presenter.addSkuValues(categoryId, null == editingSku ? null : editingSku.getAttributeId(), skuValueList);
    }

    @Override
    public void addSelectedPosition(final int position) {
        // Appends to the list shared with SkuItemDecoration.
        this.selectedPositions.add(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the selection instead of simply finishing. Returning true stops the default
        // back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnSelectedSkus();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNaviLeftClick(final View v) {
        returnSelectedSkus();
    }

    @Override
    public void onNaviRightClick(final View v) {
        super.onNaviRightClick(v);
        returnSelectedSkus();
    }

}
