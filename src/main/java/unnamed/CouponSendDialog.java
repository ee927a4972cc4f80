/*
 * A bottom-sheet dialog fragment that shows a live session's coupon activities in a
 * pull-to-refresh, paged list and lets the host create, push, end or top up coupons. List requests
 * go to the presenter with the shared pageIndex. onCouponsLoaded then uses pageIndex to decide
 * whether a page replaces the list or is appended to it. Item actions store selectedCoupon before
 * opening a confirm or number dialog, and later presenter callbacks read that field. The session
 * must arrive through newInstance, because every presenter call reads session.liveCode.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomCouponContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveRoomCouponPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.CouponActiveVo;

@PresenterInject(LiveRoomCouponPresenter.class)
public class CouponSendDialog extends BasePresenterFragment<LiveRoomCouponContract$Presenter>
        implements View.OnClickListener, CouponAdapter2.CouponActionListener, LiveRoomCouponView {

    public TextView titleView;
    public ImageView addCouponButton;
    public ImageView emptyBgView;
    public PullRecyclerView couponListView;

    public CouponAdapter2 couponAdapter;
    public int pageIndex = 1;
    public SessionVO session;
    public CountListener countListener;
    public CouponNumberDialog sendNumSheet;
    public CouponSendDialog2 editDialog;
    public CouponActiveVo selectedCoupon;

    /**
     * The session is stored under "sessionData", the same key onViewCreated reads it back from.
     */
    public static CouponSendDialog newInstance(SessionVO session) {
        CouponSendDialog fragment = new CouponSendDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sessionData", session);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_dialog_send_coupons;
    }

    /**
     * Activity results are handed to the most recently built edit dialog's onCouponChosen. Before
     * the add button is first pressed there is no edit dialog, so results are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (editDialog != null) {
            editDialog.onCouponChosen(requestCode, resultCode, data);
        }
    }

    /**
     * The window is sized here, after the dialog exists: full width, anchored at the bottom, with
     * a transparent background so the layout's own shape shows.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        Window window = this.getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        this.getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 80% of the screen, truncated by the cast; for example, a 2000px screen
        // gives 1600px.
        lp.height = (int) (DensityUtils.getScreenHeight(context) * 0.8D);
        lp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.title);
        this.addCouponButton = view.findViewById(R.id.btnAddCoupon);
        this.emptyBgView = view.findViewById(R.id.emptyBg);
        this.couponListView = view.findViewById(R.id.rvCoupons);
        this.addCouponButton.setOnClickListener(this);
        Bundle args = this.getArguments();
        this.session = (SessionVO) args.getSerializable("sessionData");
        this.couponAdapter = new CouponAdapter2(this.context);
        this.couponAdapter.setListener(this);
        RecyclerViewBuilder recyclerViewBuilder = RecyclerViewBuilder.create(getActivity())
                .bindRecyclerView(this.couponListView, new ColorDividerDecoration(getResources().getColor(R.color.transparent),
                        DensityUtils.dp2px(this.context, 10), 0, DensityUtils.dp2px(this.context, 15), 0));
        recyclerViewBuilder.setAdapter(couponAdapter);
        recyclerViewBuilder.setRefreshEnabled(true);
        recyclerViewBuilder.setLoadMoreEnabled(true);
        recyclerViewBuilder.setNoMoreText("");
        // Refresh resets to page 1 so onCouponsLoaded replaces the list. Load more increments
        // first, so after page 1 the next request asks for page 2.
        recyclerViewBuilder.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadCouponActions(LoginUtil.getInstance().getLoginTime(), session.liveCode, pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                presenter.loadCouponActions(LoginUtil.getInstance().getLoginTime(), session.liveCode, pageIndex);
            }
        });
        recyclerViewBuilder.build();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddCoupon) {
            showAddCouponDialog();
        }
    }

    public final void showAddCouponDialog() {
        // Only the first coupon of type 3 decides; no such coupon counts as stopped
        boolean allStopped = true;
        if (this.couponAdapter.getCoupons() != null) {
            for (CouponActiveVo vo : this.couponAdapter.getCoupons()) {
                if (vo.roomCouponType == 3) {
                    allStopped = vo.status == 6 || vo.activityStatus == 3 || vo.isDelete == 2;
                    break;
                }
            }
        }

        // allStopped tells the edit dialog whether the type-3 coupon counts as stopped.
        this.editDialog = new CouponSendDialog2(this.context, R.style.live_bottom_sheet_edit, allStopped);
        this.editDialog.setCanceledOnTouchOutside(true);
        // Of the built param, only coupon id, type and send count are passed to the presenter,
        // together with the session's live code.
        this.editDialog.setListener((type, vo, num) -> {
            SendCouponAct4CreateLSParam param = new SendCouponAct4CreateLSParam();
            param.setCouponId(vo.getCouponId());
            param.setCouponName(vo.getCouponName());
            param.setSendNum(num);
            param.setType(type);
            param.setPid(AppConfig5.getInstance().getPid());
            param.setStoreId(AppConfig5.getInstance().getStoreId());
            param.setCoupon(vo);
            presenter.addSendCouponAct(LoginUtil.getInstance().getLoginTime(), param.getCouponId(), param.getType(), param.getSendNum().intValue(), session.liveCode);
        });
        if (!this.editDialog.isShowing()) {
            this.editDialog.show();
        }
    }

    /**
     * totalCount is reported to the listener before anything else. A non-empty page replaces the
     * list when pageIndex is 1 and is appended otherwise. Load more stops once the adapter holds
     * totalCount items; for example, with a totalCount of 25, pages of 10, 10 and 5 reach 25 and
     * set noMore. An empty page ends both the refresh and the load-more indicators.
     */
    @Override
    public void onCouponsLoaded(CouponActionsData result) {
        if (this.countListener != null) {
            this.countListener.onTotalCount(result.totalCount);
        }

        if (result.results != null && result.results.size() >= 1) {
            boolean noMore;
            if (this.pageIndex == 1) {
                this.couponAdapter.setCoupons(result.results);
                this.couponListView.refreshComplete();
            } else {
                this.couponAdapter.addCoupons(result.results);
            }

            int itemCount = this.couponAdapter.getItemCount();
            noMore = itemCount >= result.totalCount;
            this.couponListView.loadMoreComplete(noMore);
        } else {
            this.couponListView.refreshComplete();
            this.couponListView.loadMoreComplete();
        }

        // A zero total empties the adapter even if this page carried items, so the empty
        // background below is shown.
        if (result.totalCount == 0) {
            this.couponAdapter.clearCoupons();
        }

        if (this.couponAdapter.getItemCount() > 0) {
            this.emptyBgView.setVisibility(View.GONE);
        } else {
            this.emptyBgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the list refresh starts and a toast confirms the creation. A failure shows
     * nothing.
     */
    @Override
    public void onCreateResult(boolean success) {
        if (success) {
            this.couponListView.refresh();
            ToastUtil.show(this.context, "创建成功");
        }
    }

    @Override
    public void onPushResult(boolean success) {
        if (success) {
            ToastHelper.makeText(this.context, "推送成功!", 0).show();
        }
    }

    /**
     * roomCouponType 1 selects the push text and operateCoupon. Any other type selects the end
     * text and endCouponActive with the live code and type. The coupon is kept in selectedCoupon
     * for onDeleteResult.
     */
    @Override
    public void onAction(CouponActiveVo coupon) {
        selectedCoupon = coupon;
        DialogHelper2.showConfirmDialog(this.getFragmentManager(), "温馨提示",
                this.getResources().getString(coupon.roomCouponType == 1 ? R.string.coupon_send_confirm_tip : R.string.coupon_end_confirm_tip),
                "取消", coupon.roomCouponType == 1 ? "推送" : "结束", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coupon.roomCouponType == 1) {
                    presenter.operateCoupon(LoginUtil.getInstance().getLoginTime(), coupon.id);
                } else {
                    presenter.endCouponActive(
                            LoginUtil.getInstance().getLoginTime(),
                            coupon.id,
                            session.liveCode,
                            coupon.roomCouponType);
                }
            }
        });
    }

    /**
     * The coupon is stored so the number sheet's confirm can read it, and its maxAddNum caps the
     * count the user can pick.
     */
    @Override
    public void onAddCount(CouponActiveVo coupon) {
        selectedCoupon = coupon;
        showSendNumSheet(coupon.maxAddNum);
    }

    @Override
    public void onDeleteResult(boolean success) {
        // Only a successful end marks the coupon selected by onAction or onAddCount. Value 2 is also
        // one of the states that showAddCouponDialog counts as stopped.
        if (success && selectedCoupon != null) {
            selectedCoupon.isDelete = 2;
            couponAdapter.refreshCoupon(selectedCoupon);
        }
    }

    /**
     * A successful top-up reloads page 1 directly, which replaces the whole list.
     */
    @Override
    public void onAddResult(boolean success) {
        if (success) {
            pageIndex = 1;
            presenter.loadCouponActions(LoginUtil.getInstance().getLoginTime(), session.liveCode, pageIndex);
            ToastUtil.show(this.context, "追加成功");
        }
    }

    /**
     * selectedCoupon is read when confirm is pressed, not when the sheet is built, so it must
     * already be set, as onAddCount does. The current sendNum and the picked count are both sent.
     */
    public final void showSendNumSheet(long maxNum) {
        sendNumSheet = new CouponNumberDialog(this.context, R.style.BottomSheetDialog);
        sendNumSheet.setOnConfirmListener(count -> {
            presenter.updateCoupon(
                    selectedCoupon.id,
                    selectedCoupon.sendNum,
                    count,
                    selectedCoupon.roomCouponType,
                    session.liveCode
            );
        });
        sendNumSheet.setMaxNum(maxNum);

        if (!this.sendNumSheet.isShowing()) {
            this.sendNumSheet.show();
        }

    }

    /**
     * Only the first listener is kept; later calls are ignored.
     */
    public void setCountListener(CountListener listener) {
        if (this.countListener == null) {
            this.countListener = listener;
        }
    }

    /**
     * Receives the totalCount of every loaded page, including empty ones.
     */
    public interface CountListener {
        void onTotalCount(int totalCount);
    }
}
