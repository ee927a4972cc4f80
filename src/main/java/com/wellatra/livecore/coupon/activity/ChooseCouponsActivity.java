/*
 * Lets a user pick a coupon from a paged list, filtered by a type, a sub-type and optionally an
 * area or a store, and returns the pick to the caller as a "chose_coupon" extra. Logged-in users
 * first get the types from the presenter, and onCouponTypesLoaded preselects the first type and
 * sub-type before loading page 1; logged-out users get no filter bar. Every filter change resets
 * pageNum to 1 and calls requestCouponList, which builds the query from the four selection fields.
 * The presenter answers through onCouponsLoaded or onLoadFailed. Search runs in
 * SearchCouponActivity, and its result is handed straight back to the caller.
 */
package com.wellatra.livecore.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livecore.R;
import com.wellatra.livecore.coupon.presenter.LiveCouponListPresenter;
import com.wellatra.livecore.coupon.req.CouponLiveListParam;
import com.wellatra.livecore.coupon.resp.CouponResp;
import com.wellatra.livecore.coupon.resp.CouponTypeVo;
import com.wellatra.livecore.coupon.resp.VidInfoVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponListAdapter;
import unnamed.CouponListView;
import unnamed.CouponTypePopup;
import unnamed.ColorDividerDecoration;
import unnamed.DensityUtils;
import unnamed.LiveCouponAreaDialog;
import unnamed.LiveCouponVidDialog;
import unnamed.OnItemClickListener;
import unnamed.RecyclerViewBuilder;
import unnamed.ToastUtil;
import unnamed.UserSettings;

/**
 * The presenter is created from this annotation and reached as mPresent; this activity is also the
 * CouponListView it calls back.
 */
@PresenterInject(LiveCouponListPresenter.class)
public class ChooseCouponsActivity extends MvpBaseActivity<LiveCouponListPresenter> implements CouponListView {
    private FrameLayout fl_select;
    private LinearLayout ll_type;
    private TextView tv_type;
    private ImageView iv_type;
    private LinearLayout ll_area;
    private TextView tv_area;
    private ImageView iv_area;
    private LinearLayout ll_address;
    private TextView tv_address;
    private ImageView iv_address;

    private PullRecyclerView prv_coupons;

    private CouponListAdapter couponAdapter;
    private CouponTypePopup<CouponTypeVo> popupTypes;
    private CouponTypePopup<CouponTypeVo.SubComponentVOBean> subComponentPopup;
    /**
     * 1-based page to request next; refresh and every filter change set it back to 1, and
     * load-more increments it before the request.
     */
    private int pageNum = 1;

    /**
     * Owned list that is cleared and refilled in place rather than replaced, so the type popup is
     * always built from the latest server data.
     */
    private ArrayList<CouponTypeVo> couponTypes = new ArrayList<>();
    private CouponTypeVo typeChecked;
    private CouponTypeVo.SubComponentVOBean subComponentChecked;
    /**
     * Set by the area dialog; each selection handler that sets one of these two clears the other,
     * so at most one of them supplies the vid.
     */
    private VidInfoVo areaChecked;
    private VidInfoVo storeChecked;
    private ImageView iv_search;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound by initViews before the adapter and builder use prv_coupons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_choose_coupons);
        mNaviBarHelper.setStyle(getResources().getColor(R.color.colorPrimary), Color.WHITE, false);
        mNaviBarHelper.setTitle("选择优惠券");
        initViews();
        couponAdapter = new CouponListAdapter(this);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .setRecyclerView(prv_coupons,
                        new ColorDividerDecoration(0, DensityUtils.dp2px(this, 15), 0, 0, 0));
        builder.setAdapter(couponAdapter);
        builder.setEmptyView(R.layout.lc_coupon_list_empty);
        builder.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                requestCouponList();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                requestCouponList();
            }
        });
        // A click serialises the whole CouponResp with Gson and closes the screen with RESULT_OK.
        couponAdapter.setOnCouponClickListener(couponResp -> {
            Intent intent = new Intent();
            intent.putExtra("chose_coupon", new Gson().toJson(couponResp));
            setResult(RESULT_OK, intent);
            finish();
        });
        // Overrides the hint colour initViews just set on both filter labels.
        tv_type.setTextColor(getResources().getColor(R.color.color_99));
        tv_area.setTextColor(getResources().getColor(R.color.color_99));
        // INVISIBLE rather than GONE keeps the address slot's space in the filter bar until an
        // area or store is chosen.
        ll_address.setVisibility(View.INVISIBLE);
        if (UserSettings.getInstance().isLoggedIn()) {
            mPresent.loadCouponTypes();
        } else {
            // Without login the filter bar is hidden and the list loads once with no type filters.
            fl_select.setVisibility(View.GONE);
            pageNum = 1;
            requestCouponList();
        }
    }

    @Override
    public void onNaviRightClick(View v) {

    }

    @Override
    public void onCouponTypesLoaded(ArrayList<CouponTypeVo> couponTypes) {
        // On a null or empty list typeChecked keeps its previous value, which is null on first
        // load, and the query then goes out without a type.
        if (couponTypes != null && couponTypes.size() > 0) {
            typeChecked = couponTypes.get(0);
            if (typeChecked != null && typeChecked.getSubComponentVO() != null && typeChecked.getSubComponentVO().size() > 0) {
                subComponentChecked = typeChecked.getSubComponentVO().get(0);
            }
        }
        if (typeChecked != null) {
            tv_type.setText(typeChecked.getComponentName());
        }
        if (subComponentChecked != null) {
            tv_area.setText(subComponentChecked.getComponentName());
        }
        // The parameter shadows the field, so this.couponTypes is the field being refilled.
        this.couponTypes.clear();
        if (couponTypes != null) {
            this.couponTypes.addAll(couponTypes);
        }
        pageNum = 1;
        requestCouponList();
    }

    @Override
    public void onCouponsLoaded(PagedResponse<CouponResp> pagedResp) {
        // Page 1 is a refresh, so old rows are dropped before the new page is appended; later
        // pages are only appended.
        if (pagedResp.getPageNum() == 1) {
            prv_coupons.refreshComplete();
            couponAdapter.clear();
        }
        couponAdapter.addData(pagedResp.getPageList());
        // With the page size of 10 and a total of 23, pages 1, 2 and 3 leave 10, 20 and 23 items,
        // so only the third call passes true.
        if (couponAdapter.getItemCount() >= pagedResp.getTotalCount()) {
            prv_coupons.loadMoreComplete(true);
        } else {
            prv_coupons.loadMoreComplete(false);
        }
    }

    @Override
    public void onLoadFailed(String message, int page) {
        // Rolls pageNum back so the next load-more asks for the same page again; for example a
        // failed page 3 leaves pageNum at 2, and the next onLoadMore requests 3.
        if (page > 1) {
            pageNum--;
            prv_coupons.loadMoreComplete(false);
        } else {
            pageNum = 1;
            prv_coupons.refreshComplete();
        }
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 10087 triggers a refresh; any other result code leaves the
        // list as it is.
        if (requestCode == 10087) {
            if (resultCode == RESULT_OK) {
                prv_coupons.refresh();
            }
        } else if (requestCode == 10089) {
            // The search screen's "search" string is forwarded unchanged under the same
            // "chose_coupon" key used by a direct click.
            if (resultCode == RESULT_OK && data.hasExtra("search")) {
                Intent intent = new Intent();
                intent.putExtra("chose_coupon", data.getStringExtra("search"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.ll_coupon_type) {
            showTypePopup();
        } else if (v.getId() == R.id.iv_search_icon) {
            openSearch();
        } else if (v.getId() == R.id.ll_coupon_area) {
            // Passes null when no type is chosen, which makes showSubComponentPopup show a toast
            // and return.
            showSubComponentPopup(typeChecked == null ? null : typeChecked.getSubComponentVO());
        } else if (v.getId() == R.id.ll_coupon_address) {
            if (subComponentChecked != null) {
                // Sub-type ids 12 and 21 pick by area, 13 and 22 pick by store; with any other id,
                // or none, a toast is shown instead.
                if ("12".equals(subComponentChecked.getComponentId()) || "21".equals(subComponentChecked.getComponentId())) {
                    showAreaDialog();
                } else if ("13".equals(subComponentChecked.getComponentId()) || "22".equals(subComponentChecked.getComponentId())) {
                    showStoreDialog();
                } else {
                    showToast("请选择类型");
                }
            } else {
                showToast("请选择类型");
            }
        }
    }

    /**
     * Builds a fresh param on each call, so filters cleared in the fields are dropped from the
     * next request.
     */
    private void requestCouponList() {
        CouponLiveListParam param = new CouponLiveListParam();
        param.setPageSize(10);
        param.setBosId(UserSettings.getInstance().getShareId());
        // The vid starts from UserSettings and is replaced by the area's vid, then by the store's;
        // since only one of them is set, the chosen one wins.
        param.setVid(UserSettings.getInstance().getStartCount());
        if (typeChecked != null) {
            param.setCouponQueryType(typeChecked.getComponentId());
        }
        if (subComponentChecked != null) {
            param.setCouponQuerySubType(subComponentChecked.getComponentId());
        }
        if (areaChecked != null) {
            param.setVid(areaChecked.getVid());
        }
        if (storeChecked != null) {
            param.setVid(storeChecked.getVid());
        }
        mPresent.loadPage(pageNum, param);
    }

    private void initViews() {
        fl_select = (FrameLayout) findViewById(R.id.fl_select);
        ll_type = (LinearLayout) findViewById(R.id.ll_coupon_type);
        tv_type = (TextView) findViewById(R.id.tv_type_name);
        iv_type = (ImageView) findViewById(R.id.iv_type_icon);
        ll_area = (LinearLayout) findViewById(R.id.ll_coupon_area);
        tv_area = (TextView) findViewById(R.id.tv_area_name);
        iv_area = (ImageView) findViewById(R.id.iv_area_icon);
        ll_address = (LinearLayout) findViewById(R.id.ll_coupon_address);
        tv_address = (TextView) findViewById(R.id.tv_address_name);
        iv_address = (ImageView) findViewById(R.id.iv_address_icon);
        prv_coupons = (PullRecyclerView) findViewById(R.id.prv_coupons);
        iv_search = (ImageView) findViewById(R.id.iv_search_icon);

        // The activity is the click listener; clicks reach onBtnClick, which dispatches by view
        // id.
        ll_type.setOnClickListener(this);
        ll_area.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        iv_search.setOnClickListener(this);

        tv_type.setTextColor(getResources().getColor(R.color.color_66e6e6e6));
        iv_type.setBackgroundResource(R.drawable.icon_select_down);
        tv_area.setTextColor(getResources().getColor(R.color.color_66e6e6e6));
        iv_area.setBackgroundResource(R.drawable.icon_select_down);
    }

    private void showAreaDialog() {
        LiveCouponAreaDialog areaDialog = LiveCouponAreaDialog.newInstance();
        areaDialog.setOnAreaSelectedListener(new LiveCouponAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(VidInfoVo vidInfoVo, String allVidName) {
                areaChecked = vidInfoVo;
                storeChecked = null;
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(allVidName);
                tv_address.setTextColor(getResources().getColor(R.color.color_e6));
                pageNum = 1;
                requestCouponList();
            }

            @Override
            public void onDismiss() {
                // Closing the dialog with no area ever chosen falls back to promptSelectArea.
                if (areaChecked == null) {
                    promptSelectArea();
                }
            }
        });
        areaDialog.show(getFragmentManager(), "SelectAreaDialog");
    }

    private void showStoreDialog() {
        // Passes the current store's vid as a string so the dialog can mark it, or "" when no
        // store is chosen.
        LiveCouponVidDialog storeDialog = LiveCouponVidDialog.newInstance(storeChecked != null ? String.valueOf(storeChecked.getVid()) : "");
        storeDialog.setListener(new LiveCouponVidDialog.Listener() {
            @Override
            public void onSelect(VidInfoVo vidInfoVo) {
                storeChecked = vidInfoVo;
                areaChecked = null;
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(storeChecked.getVidName());
                tv_address.setTextColor(getResources().getColor(R.color.color_e6));
                // Unlike the area dialog, this listener closes the store dialog itself after a
                // pick.
                storeDialog.dismissAllowingStateLoss();
                pageNum = 1;
                requestCouponList();
            }

            @Override
            public void onDismiss() {
                if (storeChecked == null) {
                    promptSelectArea();
                }
            }
        });
        storeDialog.show(getFragmentManager(), "SelectStoreDialog");
    }

    /**
     * Called when a popup or dialog closes with nothing chosen; the action depends on the current
     * type id, and any type other than 1 or 2 does nothing.
     */
    private void promptSelectArea() {
        // Type 1 falls back to its first sub-type and reloads, so the list still shows results.
        if (typeChecked != null && "1".equals(typeChecked.getComponentId())) {
            showToast("请选择指定区域或门店");
            if (typeChecked != null && typeChecked.getSubComponentVO() != null && typeChecked.getSubComponentVO().size() > 0) {
                subComponentChecked = typeChecked.getSubComponentVO().get(0);
                tv_area.setText(subComponentChecked.getComponentName());
                tv_area.setTextColor(getResources().getColor(R.color.color_e6));
            }
            pageNum = 1;
            requestCouponList();
        } else if (typeChecked != null && "2".equals(typeChecked.getComponentId())) {
            showToast("请选择适用区域或门店");
            couponAdapter.clear();
        }
    }

    private void showTypePopup() {
        // The current type id is passed so the popup can mark the selected row; null marks
        // nothing.
        popupTypes = new CouponTypePopup<CouponTypeVo>(this, couponTypes, typeChecked == null ? null : typeChecked.getComponentId(), new OnItemClickListener<CouponTypeVo>() {
            @Override
            public void onItemClick(CouponTypeVo bean, int position) {
                // Only type 1 gets its first sub-type preselected; any other type clears the
                // sub-type, so the user must choose one from the sub-type popup opened below.
                if (bean != null && "1".equals(bean.getComponentId())) {
                    typeChecked = bean;
                    if (bean != null && bean.getSubComponentVO() != null && bean.getSubComponentVO().size() > 0) {
                        subComponentChecked = bean.getSubComponentVO().get(0);
                        tv_area.setText(subComponentChecked.getComponentName());
                    } else {
                        subComponentChecked = null;
                        tv_area.setText("请选择");
                    }
                } else {
                    typeChecked = bean;
                    subComponentChecked = null;
                    tv_area.setText("请选择");
                }
                // A new type clears the area and store and hides the address slot, but no request
                // is sent here; the next load comes from the sub-type or address steps.
                areaChecked = null;
                storeChecked = null;
                tv_type.setText(typeChecked.getComponentName());
                tv_type.setTextColor(getResources().getColor(R.color.color_e6));
                showSubComponentPopup(bean.getSubComponentVO());
                ll_address.setVisibility(View.INVISIBLE);
                // popupTypes is assigned before the popup is shown, so the field is set by the
                // time a row can be clicked.
                popupTypes.dismiss();
            }
        });
        popupTypes.setTouchable(true);
        popupTypes.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupTypes.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow to point down whenever the popup closes, including outside taps
                // that the transparent background allows.
                tv_type.setTextColor(getResources().getColor(R.color.color_e6));
                iv_type.setBackgroundResource(R.drawable.icon_select_down_white);
            }
        });
        showPopupBelow(popupTypes, fl_select, 0, 0);
        tv_type.setTextColor(getResources().getColor(R.color.color_e6));
        iv_type.setBackgroundResource(R.drawable.icon_select_up_white);
    }

    private void showSubComponentPopup(List<CouponTypeVo.SubComponentVOBean> subComponents) {
        // A null list shows a toast and opens nothing; an empty list still opens an empty popup.
        if (subComponents == null) {
            ToastUtil.show(getApplicationContext(), "为空");
            return;
        }
        subComponentPopup = new CouponTypePopup<CouponTypeVo.SubComponentVOBean>(this, subComponents, subComponentChecked == null ? null : subComponentChecked.getComponentId(), new OnItemClickListener<CouponTypeVo.SubComponentVOBean>() {
            @Override
            public void onItemClick(CouponTypeVo.SubComponentVOBean bean, int position) {
                // A new sub-type clears the area and store; id 10 reloads at once, while 12/21 and
                // 13/22 wait for the area or store dialog to reload.
                subComponentChecked = bean;
                areaChecked = null;
                storeChecked = null;
                tv_area.setText(subComponentChecked.getComponentName());
                tv_area.setTextColor(getResources().getColor(R.color.color_e6));
                ll_address.setVisibility(View.INVISIBLE);
                if ("10".equals(bean.getComponentId())) {
                    pageNum = 1;
                    requestCouponList();
                } else if ("12".equals(bean.getComponentId())) {
                    showAreaDialog();
                } else if ("13".equals(bean.getComponentId())) {
                    showStoreDialog();
                } else if ("21".equals(bean.getComponentId())) {
                    showAreaDialog();
                } else if ("22".equals(bean.getComponentId())) {
                    showStoreDialog();
                }
                subComponentPopup.dismiss();
            }
        });
        subComponentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_area.setTextColor(getResources().getColor(R.color.color_e6));
                iv_area.setBackgroundResource(R.drawable.icon_select_down_white);
                // Only a closed popup with no sub-type ever chosen prompts; a previous choice
                // stays in effect.
                if (subComponentChecked == null) {
                    promptSelectArea();
                }
            }
        });
        subComponentPopup.setTouchable(true);
        subComponentPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showPopupBelow(subComponentPopup, fl_select, 0, 0);
        tv_area.setTextColor(getResources().getColor(R.color.color_e6));
        iv_area.setBackgroundResource(R.drawable.icon_select_up_white);
    }

    private void openSearch() {
        Intent searchIntent = new Intent(this, SearchCouponActivity.class);
        if (typeChecked != null) {
            searchIntent.putExtra("couponQueryType", typeChecked.getComponentId());
        }
        if (subComponentChecked != null) {
            searchIntent.putExtra("couponQuerySubType", subComponentChecked.getComponentId());
        }
        // Area and store both use the "couponQueryCode" key, so when both are set the store's vid
        // overwrites the area's.
        if (areaChecked != null) {
            searchIntent.putExtra("couponQueryCode", areaChecked.getVid());
        }
        if (storeChecked != null) {
            searchIntent.putExtra("couponQueryCode", storeChecked.getVid());
        }
        // The result comes back in onActivityResult under request code 10089.
        startActivityForResult(searchIntent, 10089);
    }

    // From API 24 on, the popup height is limited to the space below the anchor
    public static void showPopupBelow(PopupWindow pop, View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, with a 1920-pixel display and an anchor whose visible bottom is at 400,
            // the popup height becomes 1520.
            pop.setHeight(anchor.getResources()
                    .getDisplayMetrics().heightPixels - visibleFrame.bottom);
            pop.showAsDropDown(anchor, xOff, yOff);
        } else {
            pop.showAsDropDown(anchor, xOff, yOff);
        }
    }
}
