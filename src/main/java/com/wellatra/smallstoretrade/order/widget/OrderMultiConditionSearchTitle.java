/*
 * Builds the order search bar: it inflates a layout holding a TypeSearchLayout, fills a list of
 * search conditions based on the session's business type and the channel config, and lets the user
 * pick one from a popup dialog. The chosen condition sets the type label and hint, and its code is
 * passed to the single registered OnConditionSearchListener on selection and on search.
 * Per-keystroke text callbacks reach the listener only while a store condition (code "7" or "8")
 * is selected, because the shared SearchTextWatcher is attached to the edit field only then.
 * setEditText detaches that watcher around programmatic text changes.
 */
package com.wellatra.smallstoretrade.order.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.base.widget.TypeSearchLayout;
import com.wellatra.base.widget.dialog.vo.ItemVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.activity.OrderMultiConditionSearchActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogConfig;
import unnamed.CancelCallback;
import unnamed.ChannelConfig;
import unnamed.OnItemClickListener2;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class OrderMultiConditionSearchTitle extends LinearLayout {
    /**
     * Codes "8" and "7" are the two store conditions tested by isStoreCondition; selecting either
     * turns on live text-change callbacks.
     */
    public static final String SEARCH_CONDITION_CODE_STORE_CODE = "8";
    public static final String SEARCH_CONDITION_CODE_STORE_NAME = "7";
    public Context mContext;
    public TypeSearchLayout mLayoutSearch;
    public OnConditionSearchListener mListener;
    public ItemVO mSelectedConditionItem;
    public SearchTextWatcher mTwSearch;
    /**
     * Filled by initSearchCondition and handed to the dialog as its item list, so dialog positions
     * match indexes here.
     */
    public List<ItemVO> mSearchConditionList = new ArrayList();
    /**
     * Index of the current condition in mSearchConditionList, updated together with
     * mSelectedConditionItem by selectedItemPositionOf.
     */
    public int mSelectedConditionPosition = 0;

    /**
     * onConditionSelected fires after a dialog pick, onSearch from the search key or the search
     * button, and onSearchTextChanged on each edit only for store conditions.
     */
    public interface OnConditionSearchListener {
        void onConditionSelected(String code, boolean isStoreCondition);

        void onSearch(String keyword, String code, boolean isStoreCondition);

        void onSearchTextChanged(String keyword, String code);
    }

    public OrderMultiConditionSearchTitle(Context context) {
        super(context);
        initView(context);
    }

    public OrderMultiConditionSearchTitle(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public OrderMultiConditionSearchTitle(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    @RequiresApi
    public OrderMultiConditionSearchTitle(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The watcher must exist and the layout must be inflated before selectedItemPositionOf runs,
     * since it writes to mLayoutSearch and adds or removes mTwSearch. initSearchCondition always
     * adds four entries, so get(0) finds the first condition.
     */
    private void initView(Context context) {
        this.mContext = context;
        this.mTwSearch = new SearchTextWatcher();
        this.mLayoutSearch = (TypeSearchLayout) LayoutInflater.from(this.mContext).inflate(R.layout.ectrade_layout_order_search_box, this).findViewById(R.id.layout_search);
        initSearchCondition();
        selectedItemPositionOf(this.mSearchConditionList.get(0), 0);
        setSearchListener();
    }

    private void initSearchCondition() {
        this.mSearchConditionList.clear();
        this.mSearchConditionList.add(ItemVO.create("商品名称", "1", "请输入商品名称"));
        this.mSearchConditionList.add(ItemVO.create("订单编号", "4", "请输入订单编号"));
        this.mSearchConditionList.add(ItemVO.create("收货人姓名", "5", "请输入收货人姓名"));
        this.mSearchConditionList.add(ItemVO.create("手机号", "6", "请输入客户手机号"));
        // Store name and store code appear only for business type 1 on the new-retail channel,
        // while the guide condition needs only new retail. For example, new retail with another
        // business type gives five conditions, with codes 1, 4, 5, 6 and 11.
        if (UserSession.getInstance().getBusinessType() == 1 && ChannelConfig.isNewRetail()) {
            this.mSearchConditionList.add(ItemVO.create("门店名称", SEARCH_CONDITION_CODE_STORE_NAME, "请输入门店名称"));
            this.mSearchConditionList.add(ItemVO.create("门店编号", SEARCH_CONDITION_CODE_STORE_CODE, "请输入门店编号"));
        }
        if (ChannelConfig.isNewRetail()) {
            this.mSearchConditionList.add(ItemVO.create("导购员", "11", "请输入导购员姓名"));
        }
    }

    /**
     * Removing before adding keeps at most one registration of the same watcher. Picking "7" and
     * then "8" therefore still reports each keystroke once.
     */
    private void addRemoveTextChangedListenerByCondition(ItemVO itemVO) {
        if (isStoreCondition(itemVO)) {
            this.mLayoutSearch.getEdit().removeTextChangedListener(this.mTwSearch);
            this.mLayoutSearch.getEdit().addTextChangedListener(this.mTwSearch);
        } else {
            this.mLayoutSearch.getEdit().removeTextChangedListener(this.mTwSearch);
        }
    }

    /**
     * Updates the label, hint and stored position, then attaches or detaches the watcher for the
     * new condition.
     */
    private void selectedItemPositionOf(ItemVO itemVO, int i) {
        this.mSelectedConditionItem = itemVO;
        this.mLayoutSearch.setSearchTypeText(itemVO.getName());
        this.mLayoutSearch.setHintText(itemVO.getHintText());
        this.mSelectedConditionPosition = i;
        addRemoveTextChangedListenerByCondition(itemVO);
    }

    private void setSearchListener() {
        this.mLayoutSearch.setOnSearchClickListener(new TypeSearchLayout.OnTypeSearchClickListener() {
            @Override
            public void onSearchClick(String str) {
                // Both the selected item and the listener are checked before reporting, so a
                // search with no listener set does nothing.
                if (OrderMultiConditionSearchTitle.this.mListener != null && OrderMultiConditionSearchTitle.this.mSelectedConditionItem != null) {
                    OrderMultiConditionSearchTitle.this.mListener.onSearch(str, OrderMultiConditionSearchTitle.this.mSelectedConditionItem.getCode(), OrderMultiConditionSearchTitle.this.isStoreCondition(OrderMultiConditionSearchTitle.this.mSelectedConditionItem));
                }
            }

            @Override
            public void onTypeClick() {
                // The keyboard is hidden only when this view's context is that activity itself.
                if (OrderMultiConditionSearchTitle.this.mContext != null && (OrderMultiConditionSearchTitle.this.mContext instanceof OrderMultiConditionSearchActivity)) {
                    ((OrderMultiConditionSearchActivity) OrderMultiConditionSearchTitle.this.mContext).hideSoftInput();
                }
                // setArrow is called when the dialog opens and again from the cancel callback, so
                // the arrow is updated on both transitions.
                OrderMultiConditionSearchTitle.this.mLayoutSearch.setArrow();
                OrderMultiConditionSearchTitle.this.showSearchCondition();
            }
        });
        // The separate search button reads the current text from the layout, while onSearchClick
        // receives the text that TypeSearchLayout passes in.
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OrderMultiConditionSearchTitle.this.mListener != null && OrderMultiConditionSearchTitle.this.mSelectedConditionItem != null) {
                    OrderMultiConditionSearchTitle.this.mListener.onSearch(OrderMultiConditionSearchTitle.this.mLayoutSearch.getSearchTxt(), OrderMultiConditionSearchTitle.this.mSelectedConditionItem.getCode(), OrderMultiConditionSearchTitle.this.isStoreCondition(OrderMultiConditionSearchTitle.this.mSelectedConditionItem));
                }
            }
        });
    }

    /**
     * A new dialog is built on each open from the current list and the anchor view
     * ll_search_layout.
     */
    private void showSearchCondition() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this.mContext);
        builder.setType(5);
        builder.setMaxWidth(this.mSelectedConditionPosition);
        builder.setCustomView((View) findViewById(R.id.ll_search_layout));
        builder.setItemList(this.mSearchConditionList);
        builder.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, ItemVO itemVO, int i) {
                // The selection is stored first so that the listener and later searches see the
                // new code.
                OrderMultiConditionSearchTitle.this.selectedItemPositionOf(itemVO, i);
                if (OrderMultiConditionSearchTitle.this.mListener != null && OrderMultiConditionSearchTitle.this.mSelectedConditionItem != null) {
                    OrderMultiConditionSearchTitle.this.mListener.onConditionSelected(OrderMultiConditionSearchTitle.this.mSelectedConditionItem.getCode(), OrderMultiConditionSearchTitle.this.isStoreCondition(OrderMultiConditionSearchTitle.this.mSelectedConditionItem));
                }
            }
        });
        builder.setCancelCallback(new CancelCallback() {
            @Override
            public void onCancel() {
                OrderMultiConditionSearchTitle.this.mLayoutSearch.setArrow();
            }
        });
        builder.build().show();
    }

    public void setOnConditionSearchListener(OnConditionSearchListener onConditionSearchListener) {
        this.mListener = onConditionSearchListener;
    }

    private boolean isStoreCondition(ItemVO itemVO) {
        return StringUtils4.isEqual(itemVO.getCode(), "7") || StringUtils4.isEqual(itemVO.getCode(), SEARCH_CONDITION_CODE_STORE_CODE);
    }

    /**
     * Reports the trimmed text with the current condition code on every change. Its other two
     * callbacks are intentionally empty.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (OrderMultiConditionSearchTitle.this.mListener != null && OrderMultiConditionSearchTitle.this.mSelectedConditionItem != null) {
                OrderMultiConditionSearchTitle.this.mListener.onSearchTextChanged(charSequence.toString().trim(), OrderMultiConditionSearchTitle.this.mSelectedConditionItem.getCode());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }
    }

    /**
     * The watcher is detached while the text is set, so the programmatic change does not reach
     * onSearchTextChanged, and is re-attached afterwards.
     */
    public void setEditText(String str) {
        TypeSearchLayout typeSearchLayout = this.mLayoutSearch;
        if (typeSearchLayout != null && this.mTwSearch != null) {
            typeSearchLayout.getEdit().removeTextChangedListener(this.mTwSearch);
            this.mLayoutSearch.setText(str);
            this.mLayoutSearch.getEdit().addTextChangedListener(this.mTwSearch);
        }
    }
}
