/*
 * Coordinates the dialogs of a live-session creation screen: goods list, coupon list and coupon
 * picking, coupon stock, recommend reason, broadcast time, settings, share, loading and a
 * first-run guide. The manager owns the goods and coupon lists, and dialogs edit them through
 * callbacks. Each change to a list's size is reported through stateListener.updateCount, with type
 * 1 for goods and 2 for coupons. Most dialogs are kept in fields after creation so they can be
 * reused, and so dismissAll can close whichever ones exist. In the coupon flow, the list sheet
 * opens the select dialog, whose result is prepended to couponList before the sheet is shown
 * again.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.base.vo.TargetViewMsg;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;
import com.wellatra.livestreamingsdk.widget.LiveTimePicker.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Goods and Coupon Manager
 */
public class LiveGoodsCouponManager {

    /**
     * Host used as context, for toasts and for both the platform and the support fragment managers
     * that the dialogs are shown through.
     */
    public BaseActivity activity;
    /**
     * Set by the goods dialog's action click just before the recommend reason dialog opens; that
     * dialog's confirm callback writes into this object.
     */
    public GoodsResp selectedGoods;
    /**
     * Replaced only in content, never as a reference: setGoods clears and refills this instance,
     * so the list handed to the goods dialog and returned by getGoods stays the same object.
     */
    public List<GoodsResp> goodsList = new ArrayList<>();
    /**
     * Newest coupon first, because additions insert at index 0; the coupon sheet receives this
     * same instance through setData.
     */
    public List<SendCouponAct4CreateLSParam> couponList = new ArrayList<>();
    public CouponListSheet couponListSheet;
    /**
     * Replaced by a new instance on every showCouponSelectDialog call, so onActivityResult reaches
     * only the most recently created one.
     */
    public CouponSendDialog2 couponSelectDialog;
    public GoodsListDialog2 zsGoodsDialog;
    public LiveSettingDialog settingDialog;
    /**
     * The -1 default is always overwritten by the constructor; the value is later passed to the
     * goods dialog as its store id.
     */
    public long sessionId = -1;
    /**
     * Receives updateCount(type, count) with type 1 for goods and 2 for coupons whenever either
     * list changes size.
     */
    public EntryAdapter stateListener;

    public LoadingDialogFragment lottieDialog;
    public BottomSheetDialog timePickerDialog;
    /**
     * Replaced only when showTimePicker opens a hidden sheet; read by the confirm button handler.
     */
    private TimeSelectListener timeSelectListener;

    /**
     * stateListener must be non-null, because setGoods and the coupon add and delete callbacks
     * call it without a check.
     */
    public LiveGoodsCouponManager(BaseActivity activity, long sessionId,
                                  EntryAdapter stateListener) {
        this.stateListener = stateListener;
        this.activity = activity;
        this.sessionId = sessionId;
    }

    /**
     * Show Edit Sheet
     */
    public void showEditSheet(int editType) {
        // Builds and shows a new tips dialog on every call; nothing is kept in a field, so
        // dismissAll cannot close it.
        LiveTipsDialog dialog = new LiveTipsDialog(
                activity, R.style.live_bottom_sheet_edit);
        dialog.show();
    }

    /**
     * Dismiss All Dialogs
     */
    public void dismissAll() {
        // Fragment-based dialogs use dismissAllowingStateLoss so the call still works after the
        // activity state is saved; the plain dialogs are dismissed only while showing.
        if (zsGoodsDialog != null) {
            zsGoodsDialog.dismissAllowingStateLoss();
        }
        if (couponListSheet != null) {
            couponListSheet.dismiss();
        }
        if (settingDialog != null) {
            settingDialog.dismissAllowingStateLoss();
        }
        if (couponSelectDialog != null && couponSelectDialog.isShowing()) {
            couponSelectDialog.dismiss();
        }
        if (lottieDialog != null) {
            lottieDialog.dismissAllowingStateLoss();
        }
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
        }
    }

    /**
     * Get Goods List
     */
    public List<GoodsResp> getGoods() {
        // Returns the live list, not a copy, so a caller's changes alter the manager's state
        // without a count update.
        return goodsList;
    }

    /**
     * Get Coupon List
     */
    public List<SendCouponAct4CreateLSParam> getCoupons() {
        return couponList;
    }

    /**
     * Dismiss Lottie Dialog
     */
    public void dismissLottie() {
        // Unlike dismissAll, this dismisses only when the fragment is currently visible.
        if (lottieDialog != null && lottieDialog.isVisible()) {
            lottieDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Time Picker for Scheduled Broadcast
     *
     * @param canSelectedMinTime Time preselected in the picker if it lies in the future
     */
    public void showTimePicker(long canSelectedMinTime, TimeSelectListener listener) {
        // The sheet, its views and both click handlers are built only on the first call. The
        // confirm handler uses the listener stored by the latest call that opened the sheet.
        if (timePickerDialog == null) {
            timePickerDialog = new BottomSheetDialog(activity);
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_bottom_select_live_time, null, false);
            timePickerDialog.setContentView(view);
            // Full-screen flag is applied to the sheet's own window, once, when the sheet is
            // built.
            timePickerDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            final TimePickerView picker = view.findViewById(R.id.time_picker);
            picker.setInterceptParent(true);
            Button confirmButton = view.findViewById(R.id.btn_confirm);
            Button cancelButton = view.findViewById(R.id.btn_cancel);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (timeSelectListener != null) {
                        // The date is read from the picker before the sheet closes, and is
                        // delivered only if a listener was stored.
                        timeSelectListener.onTimeSelected(picker.getSelectDate());
                    }
                    // Dismiss failures are printed and swallowed so the click handler never
                    // throws.
                    try {
                        timePickerDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        timePickerDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // When the sheet is already visible the call does nothing at all: the listener is not
        // swapped and the date is not reset.
        boolean isShowing = timePickerDialog.isShowing();
        if (!isShowing) {
            timeSelectListener = listener;
            // Preselection happens only for future times. Example: a value one hour after now
            // moves the picker to that time; 0 or a past value leaves whatever the reused picker
            // showed last time.
            if (canSelectedMinTime > System.currentTimeMillis()) {
                // Init time picker
                final TimePickerView picker = (TimePickerView)
                        timePickerDialog.findViewById(R.id.time_picker);
                if (picker != null) {
                    picker.setSelectDate(new Date(canSelectedMinTime));
                }
            }
            timePickerDialog.show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result is forwarded only once a select dialog has been created; otherwise it is dropped.
        if (couponSelectDialog != null) {
            couponSelectDialog.onCouponChosen(requestCode, resultCode, data);
        }
    }

    /**
     * Set Goods List
     */
    public void setGoods(List<GoodsResp> goodsList) {
        // Null and empty input both clear the list and report a goods count of 0. Example: three
        // goods report updateCount(1, 3). Only a visible goods dialog is refreshed, and only in
        // the non-empty branch.
        if (goodsList != null && goodsList.size() > 0) {
            this.goodsList.clear();
            this.goodsList.addAll(goodsList);
            stateListener.updateCount(1,
                    this.goodsList.size());
            if (zsGoodsDialog != null && zsGoodsDialog.isVisible()) {
                zsGoodsDialog.setGoodsList(this.goodsList);
                zsGoodsDialog.setGoodsCount(this.goodsList.size());
            }
        } else {
            this.goodsList.clear();
            stateListener.updateCount(1, 0);
        }
    }

    /**
     * Add Number of Coupon
     * @param item The UPDATED coupon obj
     */
    public final void showAddStockDialog(final SendCouponAct4CreateLSParam item) {
        // A new number dialog is built each call, with its maximum set to the coupon's remaining
        // stock before showing.
        final CouponNumberDialog dialog = new CouponNumberDialog(
                activity, R.style.BottomSheetDialog);
        dialog.setOnNumberChangedListener(new CouponNumberDialog.OnNumberChangedListener() {

            public void onAddNumber(int value) {
                // The new total is the added amount plus the current send count, with a null count
                // treated as 0. Example: count 5, remaining 10: adding 3 gives 8 and is accepted;
                // adding 6 gives 11 and is rejected with a toast, leaving the item unchanged.
                int newValue = value;
                if (item.getSendNum() != null) {
                    newValue = newValue + item.getSendNum();
                }
                if (newValue > item.getCoupon().getSurplurNum()) {
                    activity.showToast("超过剩余库存");
                    return;
                }
                // The item is changed in place; since couponList holds the same object, the list
                // reflects the new count without any extra step.
                item.setSendNum(newValue);
                activity.showToast("追加成功");
                if (couponListSheet != null) {
                    couponListSheet.updateItem(item);
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.setMaxNumber(item.getCoupon().getSurplurNum());
            dialog.show();
        }
    }

    /**
     * Show Dialog for Updating Recommending Reason
     * @param reason The OLD reason
     */
    public final void showRecommendReasonDialog(String reason) {
        // A new edit dialog is built each call, prefilled with the old reason passed in.
        EditTitleDialog2 dialog = EditTitleDialog2
                .newInstance("编辑推荐理由", reason, activity
                        .getResources().getString(R.string
                                .content_recommend_reason), true);
        dialog.setCallback(new EditTitleDialog2.OnConfirmListener() {
            @Override
            public void onConfirm(String data) {
                // Depends on selectedGoods having been set by the goods action click; the updated
                // object is stored back at its own position in goodsList and then given to the
                // goods dialog.
                selectedGoods.setRecommendReason(data);
                goodsList.set(goodsList.indexOf(selectedGoods), selectedGoods);
                zsGoodsDialog.addGoods(selectedGoods);
            }
        });
        dialog.show(activity.getFragmentManager(), "changeReason");
    }

    /**
     * Coupon List Sheet
     */
    public void showCouponListSheet() {
        // The sheet and its click handler are built once. Item type 1 opens coupon selection, type
        // 2 deletes after a confirm dialog, type 3 opens the stock dialog.
        if (couponListSheet == null) {
            couponListSheet = new CouponListSheet(activity);
            couponListSheet.setViewListener(
                    new BaseBottomSheet.ViewListener<SendCouponAct4CreateLSParam>() {
                        @Override
                        public void onItemClick(
                                int type, final SendCouponAct4CreateLSParam param, Object obj) {
                            if (type == 1) {
                                // Add More Coupons
                                showCouponSelectDialog();
                            } else if (type == 2) {
                                // Delete Coupons
                                DialogHelper2.showConfirmDialog(
                                        activity.getFragmentManager(),
                                        "温馨提示",
                                        "确定删除该优惠券活动吗？",
                                        "取消",
                                        "删除",
                                        null,
                                        new OnMDialogClickListener() {
                                            @Override
                                            public void onRightClick(View view) {
                                                // Removal goes list first, then sheet, then count,
                                                // so the reported count already excludes the deleted
                                                // coupon.
                                                couponList.remove(param);
                                                couponListSheet.removeItem(param);
                                                stateListener.updateCount(
                                                        2, couponList.size());
                                            }
                                        }
                                );
                            } else if (type == 3) {
                                // Add Quantity
                                showAddStockDialog(param);
                            }
                        }
                    });
        }
        // Data is rebound on every opening, so changes made while the sheet was hidden appear; a
        // call while it is showing does nothing.
        if (!couponListSheet.isShowing()) {
            couponListSheet.setData(couponList);
            couponListSheet.show();
        }
    }

    /**
     * Coupon Select Dialog
     */
    public void showCouponSelectDialog() {
        // Only one coupon of type 3 is allowed in the coupon list
        boolean allowSuperCoupon = true;
        // The select dialog is told whether a type 3 coupon is still allowed: any type 3 entry
        // already in couponList disables it.
        for (SendCouponAct4CreateLSParam a4CreateLSParam : couponList) {
            if (a4CreateLSParam.getType() == 3) {
                allowSuperCoupon = false;
                break;
            }
        }
        couponSelectDialog = new CouponSendDialog2(
                activity, R.style.live_bottom_sheet_edit, allowSuperCoupon);
        couponSelectDialog.setCanceledOnTouchOutside(true);
        couponSelectDialog.setListener(new CouponSendDialog2.SaveListener() {

            @Override
            public void onPositive(int couponType, CouponResp couponResp, int num) {
                // Builds the list entry from the chosen coupon and count; pid and store id come
                // from the AppConfig5 singleton.
                final SendCouponAct4CreateLSParam obj = new SendCouponAct4CreateLSParam();
                obj.setCouponId(couponResp.getCouponId());
                obj.setCouponName(couponResp.getCouponName());
                obj.setSendNum(num);
                obj.setType(couponType);
                obj.setPid(AppConfig5.getInstance().getPid());
                obj.setStoreId(AppConfig5.getInstance().getStoreId());
                obj.setCoupon(couponResp);
                // A visible sheet gets the item added directly, and the following
                // showCouponListSheet call then does nothing; a hidden sheet is instead reopened
                // with the full list, so the coupon is never added twice.
                couponList.add(0, obj);
                stateListener.updateCount(2, couponList.size());
                if (couponListSheet != null && couponListSheet.isShowing()) {
                    couponListSheet.addItem(obj);
                }
                showCouponListSheet();
            }
        });
        if (!couponSelectDialog.isShowing()) {
            couponSelectDialog.show();
        }
    }

    /**
     * Goods Dialog
     */
    public void showGoodsListDialog() {
        // The goods dialog and both of its listeners are built once and reused on later calls.
        if (zsGoodsDialog == null) {
            zsGoodsDialog = new GoodsListDialog2();
            zsGoodsDialog.setOnGoodsClickListener(
                    new GoodsListDialog2.OnGoodsClickListener() {
                        @Override
                        public void onRemove(GoodsResp goodsResp) {
                            if (goodsResp != null) {
                                // After removal both the dialog's count and the listener's goods
                                // count are refreshed, then the dialog updates its empty state.
                                goodsList.remove(goodsResp);
                                zsGoodsDialog.setGoodsCount(goodsList.size());
                                stateListener.updateCount(
                                        1, goodsList.size());
                                zsGoodsDialog.updateEmptyState();
                            }
                        }
                    }
            );
            zsGoodsDialog.setOnGoodsActionListener(
                    new GoodsListDialog2.OnGoodsActionListener() {
                        @Override
                        public void onClick(GoodsResp goodsResp) {
                            selectedGoods = goodsResp;
                            showRecommendReasonDialog(goodsResp.getRecommendReason());
                        }
                    }
            );
        }
        // The dialog is shown first and then filled, on every opening, from the shared goodsList
        // and sessionId.
        if (!zsGoodsDialog.isVisible()) {
            zsGoodsDialog.show(activity.getFragmentManager(), "GoodsListDialog");
            zsGoodsDialog.setGoodsList(goodsList);
            zsGoodsDialog.setStoreId(sessionId);
            zsGoodsDialog.setGoodsCount(goodsList.size());
        }
    }

    /**
     * Show Guide at first time
     *
     * @param isVisible When visible
     */
    public void showGuide(boolean isVisible, View createView, View headView, View goodsView,
                          View beautyView, View beautyExtraView) {
        if (isVisible) {
            // The guide preference defaults to true, and is set to false before the guide is
            // built, so it appears at most once per stored preference.
            boolean isFirst = SharedPrefs.getBoolean2(activity, "should_show_guide", true);
            if (isFirst) {
                SharedPrefs.putBoolean(activity, "should_show_guide", false);
                // Guide steps run in this order: create button, head, an optional goods and coupon
                // step, then beauty settings.
                List<TargetViewMsg> views = new ArrayList<>();
                views.add(GuideTargetBuilder.create(
                        activity, R.drawable.icon_create_live_session,
                        R.drawable.guide_create_live_session,
                        R.id.guide_create_live_session,
                        TargetViewMsg.Direction.TOP, createView
                ));
                views.add(GuideTargetBuilder.create(
                        activity, R.drawable.icon_create_live_head,
                        R.drawable.guide_create_live_head,
                        R.id.guide_create_live_head,
                        TargetViewMsg.Direction.BOTTOM, headView
                ));
                // Assistants get the same goods step as others, but built with createWithOffset
                // and an offset of 50. The icon follows the permissions: goods and coupon
                // together, goods only, or coupon only, with no step when neither is granted.
                if (BizPermissions.getInstance().isAnchorAssistant()) {
                    if (BizPermissions.getInstance().isAnchorGoods()
                            && BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.createWithOffset(
                                activity, R.drawable.icon_create_live_goods_coupon,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, 50, goodsView
                        ));
                    } else if (BizPermissions.getInstance().isAnchorGoods()
                            && !BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.createWithOffset(
                                activity, R.drawable.icon_create_live_goods,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, 50, goodsView
                        ));
                    } else if (!BizPermissions.getInstance().isAnchorGoods()
                            && BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.createWithOffset(
                                activity, R.drawable.icon_create_live_coupon,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, 50, goodsView
                        ));
                    }
                } else {
                    if (BizPermissions.getInstance().isAnchorGoods()
                            && BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.create(
                                activity, R.drawable.icon_create_live_goods_coupon,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, goodsView
                        ));
                    } else if (BizPermissions.getInstance().isAnchorGoods()
                            && !BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.create(
                                activity, R.drawable.icon_create_live_goods,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, goodsView
                        ));
                    } else if (!BizPermissions.getInstance().isAnchorGoods()
                            && BizPermissions.getInstance().isAnchorCoupon()) {
                        views.add(GuideTargetBuilder.create(
                                activity, R.drawable.icon_create_live_coupon,
                                R.drawable.guide_create_live_goods,
                                R.id.guide_create_live_goods,
                                TargetViewMsg.Direction.TOP, goodsView
                        ));
                    }
                }
                // The beauty settings step targets two views, beautyView and beautyExtraView.
                views.add(GuideTargetBuilder.create(
                        activity, R.drawable.icon_create_live_beauty_settings,
                        R.drawable.guide_create_live_beauty_settings,
                        R.id.guide_create_live_beauty_settings,
                        TargetViewMsg.Direction.BOTTOM, beautyView, beautyExtraView));
                Bundle args = new Bundle();
                Gson gson = new Gson();
                // Steps are passed to the guide fragment as a JSON string under "target", and the
                // guide cannot be cancelled.
                args.putString("target", gson.toJson(views));
                GuideDialogFragment dialog = new GuideDialogFragment();
                dialog.setArguments(args);
                dialog.setCancelable(false);
                dialog.show(activity.getSupportFragmentManager(), "guide");
            }
        }
    }

    /**
     * Receives the picker's selected date when the time sheet is confirmed.
     */
    public interface TimeSelectListener {
        void onTimeSelected(Date date);
    }

    public void showLottie() {
        if (lottieDialog == null) {
            lottieDialog = new LoadingDialogFragment();
        }
        // Checking isAdded keeps repeated calls from adding the same fragment a second time.
        if (!lottieDialog.isAdded()) {
            lottieDialog.show(activity.getSupportFragmentManager(), "lottie");
        }
    }

    /**
     * Setting Dialog
     */
    public void showSettingDialog(int flux, DialogInterface.OnDismissListener listener) {
        // Any previous settings dialog is closed and dropped, so each call shows a fresh one built
        // from flux.
        if (settingDialog != null) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        settingDialog = LiveSettingDialog.newInstance(flux, true);
        settingDialog.setDismissListener(listener);
        settingDialog.setLiveSettingListener(new LiveSettingDialog.LiveSettingListener() {
            @Override
            public void onDeleteGoods() {
            }

            @Override
            public void onAttachGoods() {
            }

            @Override
            public void onPositionSelected(LiveActionVo vo, int position) {
            }

            @Override
            public void onFluencySelected(LiveActionVo vo, int fluency) {
                // Fluency and definition picks are written into static LiveActionState fields; the
                // other settings callbacks do nothing.
                LiveActionState.fluency = fluency;
            }

            @Override
            public void onDefinitionSelected(LiveActionVo vo, int definition) {
                LiveActionState.definition = definition;
            }
        });
        settingDialog.show(activity.getFragmentManager(), "setting");
    }

    public void showShareDialog(PosterVo posterVo, ShareDialog.DismissListener dismissListener) {
        // The poster's app id is written into the static ShareConfig before the share dialog is
        // built.
        ShareConfig.appId = posterVo.getAppId();
        ShareDialog shareDialog = ShareDialog.newInstance();
        shareDialog.setPoster(posterVo);
        List<ShareVO> shareVOList = new ArrayList<>();
        shareVOList.add(new ShareVO("分享好友", R.drawable.ls_share_wechat));
        shareVOList.add(new ShareVO("分享朋友圈", R.drawable.ls_share_friend_circle));
        shareVOList.add(new ShareVO("保存海报", R.drawable.ls_share_picture));
        Bundle bundle = new Bundle();
        // The three share options are passed as a JSON string under "shareJson", with "showtitle"
        // set to true.
        bundle.putString("shareJson", new Gson().toJson(shareVOList));
        bundle.putBoolean("showtitle", true);
        shareDialog.setArguments(bundle);
        shareDialog.setDismissListener(dismissListener);
        shareDialog.show(activity.getFragmentManager(), "share");
    }
}
