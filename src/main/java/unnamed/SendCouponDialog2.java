/*
 * Shows a bottom-sheet dialog listing the coupon activities of one live session, with
 * pull-to-refresh and paged loading through the presenter. User actions record the chosen coupon
 * in selectedCoupon and call the presenter: adding a coupon, raising its send count, and pushing
 * or ending it. The presenter's answers come back through the callback methods, which update that
 * coupon and the adapter. The loading listener sets page before each request, and onCouponsLoaded
 * reads it to replace or append the list. Create instances through newInstance, since
 * onViewCreated reads the session from the arguments.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.ArrowRefreshHeader;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomCouponContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveRoomCouponPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.CouponActiveVo;
import com.wellatra.livestreamingsdk.widget.LSLoadingMoreFooter;

/** @noinspection NullableProblems*/
@PresenterInject(LiveRoomCouponPresenter.class)
public class SendCouponDialog2 extends BasePresenterFragment<LiveRoomCouponContract$Presenter>
        implements View.OnClickListener, CouponSendAdapter.OnCouponActionListener,
        CouponDialogCallback {

    public ImageView addCouponButton;
    public TextView  titleView;
    public PullRecyclerView couponList;
    public SessionVO         session;
    public CouponSendAdapter adapter;
    /**
     * The coupon most recently acted on. onSendCouponResult and onEndCouponResult change and
     * remove this one, so it must be set before the matching presenter call.
     */
    public CouponActiveVo    selectedCoupon;
    /**
     * Kept so onActivityResult can forward results to the selector dialog once it exists.
     */
    public SendCouponDialog couponDialog;
    public CountListener    countListener;
    public NumberPickerDialog sendNumPicker;
    public ImageView          emptyBackground;
    /**
     * Current page of coupon loading, starting at 1. onRefresh resets it and onLoadMore increments
     * it before calling the presenter.
     */
    public int                page    = 1;
    /**
     * The count picked in the number picker, kept so onSendCouponResult can add it to the coupon's
     * counts.
     */
    public int                sendNum = 0;

    public SendCouponDialog2() {
    }


    /**
     * On success, adds the picked count to both sendNum and surplusNum of the selected coupon,
     * then removes that coupon from the adapter. On failure nothing changes.
     */
    @Override
    public void onSendCouponResult(boolean result) {
        if ( result ) {
            selectedCoupon.sendNum += sendNum;
            selectedCoupon.surplusNum += sendNum;
            adapter.removeCoupon(selectedCoupon);
        }
    }

    @Override
    public void onPushResult(boolean result) {
        if ( result ) {
            ToastUtil.makeText(context, "推送成功!", 0).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_dialog_send_coupons;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        Window            window  = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        // -1 is MATCH_PARENT, so the sheet spans the full width and, with the gravity below, sits
        // at the bottom over a transparent window background.
        params.width = -1;
        // Bottom sheet covering 80% of the screen height
        params.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        params.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector dialog exists only after showCouponSelector has run, hence the null check.
        if (couponDialog != null) {
            couponDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the add-coupon button is handled here; it opens the coupon selector.
        if ( i == R.id.btnAddCoupon ) {
            showCouponSelector();

        }
    }

    @Override public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        titleView = v.findViewById(R.id.title);
        addCouponButton = v.findViewById(R.id.btnAddCoupon);
        emptyBackground = v.findViewById(R.id.emptyBg);
        couponList = v.findViewById(R.id.rvCoupons);
        addCouponButton.setOnClickListener(this);
        // The arguments must come from newInstance. The session's liveCode is sent with every
        // presenter call in this class.
        session = (SessionVO) getArguments().getSerializable("sessionData");
        adapter = new CouponSendAdapter(context);
        adapter.setListener(this);
        PullRefreshHelper pullRefreshHelper = PullRefreshHelper.with(this.getActivity())
                .bindWithDecoration(couponList,
                        new ColorDividerItemDecoration(getResources().getColor(R.color.transparent),
                                DensityUtils.dp2px(context, 10), 0,
                                DensityUtils.dp2px(context, 15), 0));
        pullRefreshHelper.setAdapter(adapter);
        pullRefreshHelper.setPullRefreshEnabled(true);
        pullRefreshHelper.setLoadMoreEnabled(true);
        pullRefreshHelper.setEmptyText("");
        pullRefreshHelper.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, so onCouponsLoaded sees a page above 1 and
                // appends.
                page++;
                presenter.couponAction(LiveAccountManager.getInstance().getAccountId(), session.liveCode, page);
            }

            @Override
            public void onRefresh() {
                // Resetting to 1 makes onCouponsLoaded replace the list rather than append to it.
                page = 1;
                presenter.couponAction(LiveAccountManager.getInstance().getAccountId(), session.liveCode, page);
            }
        });
        pullRefreshHelper.build();
        // A custom refresh header with white status text and a custom load-more footer replace the
        // list's defaults.
        ArrowRefreshHeader mRefreshHeader = new ArrowRefreshHeader(context);
        TextView           textType       = (TextView) mRefreshHeader.findViewById(R.id.refresh_status_textview);
        textType.setTextColor(Color.WHITE);
        couponList.setRefreshHeader(mRefreshHeader);
        LSLoadingMoreFooter mLoadingMoreFooter = new LSLoadingMoreFooter(context);
        couponList.setFootView(mLoadingMoreFooter);
    }

    public void setCountListener(CountListener listener) {
        // Only the first listener is kept; later calls are ignored while one is set.
        if ( null == countListener ) {
            this.countListener = listener;
        }
    }

    public interface CountListener {
        void onCountChanged(int totalCount);
    }

    public static SendCouponDialog2 newInstance(SessionVO session) {
        SendCouponDialog2 fragment = new SendCouponDialog2();
        Bundle          bundle   = new Bundle();
        bundle.putSerializable("sessionData", session);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAddCount(CouponActiveVo info) {
        selectedCoupon = info;
        // The picker's maximum is the coupon's remaining count, left.
        showNumberPicker(info.left);
    }

    /**
     * Page 1 replaces the adapter list, and later pages append. Load-more is marked finished once
     * the item count reaches totalCount. With totalCount 25 and 10 per page, page 1 gives 10 items
     * and more to load, while page 3 brings the count to 25 and ends loading. An empty result just
     * ends both refresh and load-more. A totalCount of 0 also clears the adapter, and the empty
     * background shows whenever the adapter has no items.
     */
    @Override
    public void onCouponsLoaded(CouponActionsData responseVo) {
        if ( null != countListener ) {
            countListener.onCountChanged(responseVo.totalCount);
        }
        if ( null != responseVo.results
                && responseVo.results.size() >= 1 ) {
            if ( page == 1 ) {
                adapter.setCoupons(responseVo.results);
                couponList.refreshComplete();
            } else {
                adapter.addCoupons(responseVo.results);
            }
            couponList.loadMoreComplete(adapter.getItemCount() >= responseVo.totalCount);
        } else {
            couponList.refreshComplete();
            couponList.loadMoreComplete();
        }
        if ( responseVo.totalCount == 0 ) {
            adapter.clearCoupons();
        }
        if ( adapter.getItemCount() > 0 ) {
            emptyBackground.setVisibility(View.GONE);
        } else {
            emptyBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success, marks the selected coupon's isDelete as 2 and removes it from the adapter.
     */
    @Override
    public void onEndCouponResult(boolean success) {
        if ( success ) {
            selectedCoupon.isDelete = 2;
            adapter.removeCoupon(selectedCoupon);
        }
    }

    /**
     * Each call makes a new picker. Confirming stores the number in sendNum and asks the presenter
     * to update the selected coupon, passing its current sendNum and the new number.
     * onSendCouponResult later adds that number to the coupon.
     */
    public final void showNumberPicker(long left) {
        sendNumPicker = new NumberPickerDialog(context, R.style.BottomSheetDialog);
        sendNumPicker.setOnConfirmListener(num -> {
            sendNum = num;
            presenter.updateCoupon(selectedCoupon.id, selectedCoupon.sendNum, num,
                    selectedCoupon.roomCouponType, session.liveCode);
        });
        sendNumPicker.setMaxNum(left);
        if ( !sendNumPicker.isShowing() ) {
            sendNumPicker.show();
        }
    }


    /**
     * Refreshes the list only when useLoading is true; otherwise it does nothing.
     */
    @Override
    public void startRefresh(boolean useLoading) {
        if ( useLoading ) {
            couponList.refresh();
        }
    }


    /**
     * The selector's listener receives a send type, coupon info and a count, and fills a parameter
     * object from them and the shop ids. The presenter call takes the coupon id, type and send
     * number from that object, plus the session's liveCode.
     */
    public final void showCouponSelector() {
        couponDialog = new SendCouponDialog(context);
        couponDialog.setCanceledOnTouchOutside(true);
        couponDialog.setListener((type, info, num) -> {
            SendCouponAct4CreateLSParam param = new SendCouponAct4CreateLSParam();
            param.setCouponId(info.getCouponId());
            param.setCouponName(info.getCouponName());
            param.setSendNum(num);
            param.setType(type);
            param.setPid(FinalConst.getInstance().shopPid());
            param.setStoreId(FinalConst.getInstance().shopeId());
            param.setCoupon(info);
            presenter.addSendCouponAct(param.getCouponId(), param.getType(), param.getSendNum(), session.liveCode);
        });
        if ( !couponDialog.isShowing() ) {
            couponDialog.show();
        }
    }

    /**
     * roomCouponType 1 gets a push confirmation that calls operateCoupon. Any other type gets an
     * end confirmation that calls endCouponActive. selectedCoupon is set first so
     * onEndCouponResult can remove the ended coupon.
     */
    @Override
    public void onAction(CouponActiveVo info) {
        selectedCoupon = info;
        AlertDialogHelper.showDialog(getFragmentManager(), "温馨提示",
                getResources().getString(info.roomCouponType == 1 ?
                        R.string.coupon_send_confirm_tip : R.string.coupon_end_confirm_tip),
                "取消",
                info.roomCouponType == 1 ? "推送" : "结束",
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ( info.roomCouponType == 1 ) {
                            presenter.operateCoupon(LiveAccountManager.getInstance().getAccountId(), info.id);
                        } else {
                            presenter.endCouponActive(LiveAccountManager.getInstance().getAccountId(), info.id,
                                    session.liveCode);
                        }
                    }
                });
    }
}
