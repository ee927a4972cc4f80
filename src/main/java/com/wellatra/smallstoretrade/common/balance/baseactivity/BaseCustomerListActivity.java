/*
 * Runs a customer-picking page driven by phone number. initViews sets up the bar, then
 * restoreSelectedCustomer fills in the current customer's number and card when it has a non-zero
 * wid. The search button or a bar submit calls searchCustomer, which validates the text and looks
 * the number up. A loaded customer is shown by bindCustomer, which marks it selected only when its
 * wid matches getCurrentCustomer. Tapping the card runs confirmCustomer, and the right nav button
 * clears the selection, calls onCustomerCleared and goes back.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.SelectCustomerContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.SelectCustomerPresenter;
import com.wellatra.smallstoretrade.billing.widget.SelectedCustomerSearchBar;

import unnamed.BalanceHelper;
import unnamed.CustomerQueryBuilder;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.ImageLoader3;
import unnamed.StringUtils;

@PresenterInject(SelectCustomerPresenter.class)
public abstract class BaseCustomerListActivity extends MvpBaseActivity<SelectCustomerContract$Presenter> implements SelectedCustomerSearchBar.OnSearchBarActionListener {

    public SelectedCustomerSearchBar searchBar;
    public ConstraintLayout itemContainer;
    public Button searchButton;

    /**
     * Holds whatever the last lookup or restore bound. confirmCustomer acts only when it is
     * non-null, and the right nav button resets it to null.
     */
    public VipDetailsVO selectedCustomer;

    @Override
    public void onSearch(CharSequence text) {
        searchCustomer();
    }

    @Override
    public void onTextChanged2(CharSequence text) {
        validateInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_select_customer_list);
        initViews();
        // Runs after initViews because it needs itemContainer, which initViews looks up.
        bindItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is raised 200 ms after each resume so the phone field is ready for typing.
        scheduleShowKeyboard();
    }

    @Override
    public void onNaviLeftClick(View v) {
        super.onNaviLeftClick(v);
        hideSoftInput();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // Cleared before onCustomerCleared, so the subclass sees no selection when it is called.
        selectedCustomer = null;
        onCustomerCleared();
        goBack();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        searchCustomer();
    }

    @Override
    public void onScanClick() {
        onSearch();
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    public void initViews() {
        mNaviBarHelper.setTitle("选择客户");
        // Without this the right-hand text and width are never set on the navigation bar.
        if (hasNoCustomerOption()) {
            mNaviBarHelper.setRightText("不选客户", getResources().getColor(R.color.color_000000));
            mNaviBarHelper.setRightWidth(80);
        }
        mNaviBarHelper.setUnderlineVisible(false);

        searchBar = findViewById(R.id.search_bar);
        itemContainer = findViewById(R.id.item_container);
        searchButton = findViewById(R.id.btn_search_customer);

        searchBar.enableSearcher(false);
        searchBar.enableScanQRCode(true);
        searchBar.setOnSearchBarActionListener(this);
        searchBar.setHint("输入客户手机号或点击扫码");
        searchBar.setQRImage(R.drawable.ectrade_billing_selected_customer_scan_gray);
        // The raw input type asks the keyboard for a phone pad on the inner EditText.
        searchBar.etSearch.setRawInputType(InputType.TYPE_CLASS_PHONE);
        searchButton.setOnClickListener(this);
        setSelectedState(false);
        setConfirmEnabled(false);

        // Runs last because it writes into searchBar and itemContainer, both looked up above.
        restoreSelectedCustomer();
    }

    public boolean validateInput() {
        // Any non-empty text enables the button; no phone-number format is checked.
        if (StringUtils.isNotEmpty(searchBar.getText())) {
            setConfirmEnabled(true);
            return true;
        }

        setConfirmEnabled(false);
        return false;
    }

    /**
     * 确认当前已选择的客户，必须先经 {@link #bindCustomer(VipDetailsVO)} 设置过客户才有效。
     */
    public final void confirmCustomer() {
        // A tap on the card before any customer is bound does nothing.
        if (selectedCustomer == null) {
            return;
        }

        BalanceHelper.reset();
        // 确认时记录是否绑定了导购。
        bindGuide = selectedCustomer.getBindGuide();
        onCustomerSet();
        onCustomerConfirmed();
    }

    /** 当前客户存在且有 wid 时，回填手机号并展示 */
    public final void restoreSelectedCustomer() {
        VipDetailsVO customer = getCurrentCustomer();
        // A current customer whose wid is 0 counts as none, so nothing is filled in.
        if (customer == null || customer.getWid() == 0L) {
            return;
        }

        searchBar.setText(customer.getMobileNo());
        // validateInput runs so the search button's state matches the filled-in number.
        validateInput();
        bindCustomer(customer);
    }

    public void searchCustomer() {
        if (!validateInput()) {
            return;
        }

        String phoneNum = searchBar.getText();
        // Results come back through the callback set after the query is issued. Messages go to
        // onMessage, which ignores them, so a failed search leaves the previous card as it was.
        CustomerQueryBuilder queryHelper = CustomerQueryBuilder.create(this);
        queryHelper.searchByMobile(phoneNum);
        queryHelper.setDetailsCallback(new CustomerQueryBuilder.DetailsCallback() {
            @Override
            public void onVipDetailsLoaded(VipDetailsVO customer) {
                // bindGuide is taken here at lookup time and again from the selected customer in
                // confirmCustomer.
                bindGuide = customer.getBindGuide();
                bindCustomer(customer);
            }

            @Override
            public void onMessage(CharSequence message) {
            }
        });
    }

    public void bindItemClick() {
        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCustomer();
            }
        });
    }

    public void bindCustomer(VipDetailsVO customer) {
        selectedCustomer = customer;
        // Passing null hides the card and leaves selectedCustomer null.
        if (selectedCustomer == null) {
            itemContainer.setVisibility(View.INVISIBLE);
            return;
        }

        itemContainer.setVisibility(View.VISIBLE);

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvGuider = findViewById(R.id.tv_guider);
        ImageView ivAvatar = findViewById(R.id.iv_avatar);

        tvName.setText(customer.getNickname());
        tvPhone.setText(customer.getMobileNo());
        ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(this);
        imageLoaderBuilder.setPlaceholder(R.drawable.common_defualt_avatar);
        imageLoaderBuilder.load(customer.getHeadurl());
        imageLoaderBuilder.into(ivAvatar);
        // With a bound guide the name gets no extra top padding and a guide line is shown. Without
        // one the guide text is cleared and the name moves down 10 dp.
        if (customer.getBindGuide()) {
            tvGuider.setText("专属导购：" + customer.getGuideName());
            tvName.setPadding(0, DensityUtils.dpToPx(this, 0), 0, 0);
        } else {
            tvGuider.setText("");
            tvName.setPadding(0, DensityUtils.dpToPx(this, 10), 0, 0);
        }
        VipDetailsVO currentCustomer = getCurrentCustomer();
        // Matching is by wid alone. Example: a searched customer whose wid equals the current
        // customer's wid shows the selected mark; any other wid shows the select mark.
        if (currentCustomer != null && customer.wid == currentCustomer.wid) {
            setSelectedState(true);
        } else {
            setSelectedState(false);
        }
    }

    public boolean customerFlag;
    /**
     * Copied from the customer both when a search loads it and when it is confirmed.
     */
    public boolean bindGuide;

    public void scheduleShowKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput();
            }
        }, 200);
    }

    public final void setConfirmEnabled(boolean enabled) {
        // Only the alpha signals the state, and the button stays clickable. searchCustomer's own
        // validateInput call is what stops empty searches.
        EditTextStyler.applyStyle(searchButton, 80.0f, getResources().getColor(R.color.color_2589ff));
        if (enabled) {
            searchButton.setAlpha(1.0f);
        } else {
            searchButton.setAlpha(0.3f);
        }
    }

    /** 切换"已选"与"选择"标识：一个可见，另一个隐藏 */
    public final void setSelectedState(boolean selected) {
        findViewById(R.id.tv_selected).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.tv_select).setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    /** 是否显示"不选客户"按钮，由子类决定 */
    public abstract boolean hasNoCustomerOption();

    /** 获取当前已选中的客户，由子类实现 */
    public abstract VipDetailsVO getCurrentCustomer();

    /** 客户被清除时的回调，由子类实现清除逻辑 */
    public abstract void onCustomerCleared();

    /** 客户确认设置后的回调，由子类实现后续逻辑 */
    public abstract void onCustomerConfirmed();

    /** 客户确认时先于 {@link #onCustomerConfirmed()} 调用，由子类实现 */
    public abstract void onCustomerSet();

    /** 返回上一页的逻辑，由子类实现 */
    public abstract void goBack();

    /** 搜索栏扫码按钮点击后的回调，由子类实现 */
    public abstract void onSearch();
}
