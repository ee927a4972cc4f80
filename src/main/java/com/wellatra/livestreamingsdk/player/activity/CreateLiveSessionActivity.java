/*
 * Lets an anchor set up a live session, either an immediate broadcast (mode 0) or a scheduled
 * notice (mode 1), over a live camera preview. The session is built from a title, a cover image,
 * and, for a notice, a notice image, tip text and start time, plus optional goods and coupon
 * lists. onCreate binds the views and the pusher, onStart requests the camera and starts the
 * preview, and onStop stops it again. Dialogs and the goods screen change chosenGoods, coupons,
 * coverUrl, adUrl and planTime. submitLiveSession packs that state for the presenter, and
 * onSessionCreated receives its result.
 */
package com.wellatra.livestreamingsdk.player.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.player.contract.CreateLiveSessionContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.CreateLiveSessionPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.Session4CreateLSParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;
import com.wellatra.livestreamingsdk.widget.KoubeiView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.LiveAccountManager;
import unnamed.AlertDialogHelper;
import unnamed.AnalyticsTracker;
import unnamed.BeautyProxy;
import unnamed.BizPermissions;
import unnamed.BillboardState;
import unnamed.DateTimePickerDialog;
import unnamed.DensityUtils;
import unnamed.GoodsListDialog;
import unnamed.ImageLoader2;
import unnamed.KeyboardUtils;
import unnamed.LiveSessionCallback;
import unnamed.NoCoverUploadDialog;
import unnamed.NumberPickerDialog;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.PhotoChooseHelper;
import unnamed.SendCouponActDialog;
import unnamed.SendCouponDialog;
import unnamed.SessionCleaner;
import unnamed.SettingDialogFragment;
import unnamed.UserSession;

/**
 * The presenter named here is exposed as the presenter field, which loadLiveTitle and
 * createLiveSession are called on. Results come back through the LiveSessionCallback methods
 * onTitleLoaded and onSessionCreated.
 */
@PresenterInject(CreateLiveSessionPresenter.class)
public class CreateLiveSessionActivity extends ExtendableMvpBaseActivity<CreateLiveSessionContract$Presenter>
        implements LiveSessionCallback, BeautyPanel.MotionChooseListener {

    /**
     * Holds both mode tabs; its FrameLayout gravity is RIGHT in mode 0 and LEFT in mode 1, and
     * restoreOperaPanels reads that gravity to decide whether the notice block comes back.
     */
    public LinearLayout opContainer;
    public TextView tvLiveStreaming, tvAdvance;
    /**
     * Underline dot drawn beneath the selected mode tab; its bounds are set once in onCreate so
     * setCompoundDrawables can draw it.
     */
    public Drawable dotDrawable;
    public EditText etTitle;
    public LinearLayout llTopContent;
    /**
     * Notice-only inputs (notice image and tip); visible only while mode is 1.
     */
    public LinearLayout llAdvanceNotice;
    public RoundedImageView anImage;
    public TextView tvAnAddImage;
    public EditText etAdTip;
    public TextView tvChangeAn;
    public ConstraintLayout clOperaPanel;
    public TextView tvGoods;
    public TextView tvCoupon;
    public TextView tvGoodsRedDot;
    public TextView tvCouponRedDot;
    public FrameLayout flOperaType;
    public Button btnStart;
    public BeautyPanel beautyPanel;

    public KoubeiView koubeiView;
    public TextView tvStartTime;
    public RoundedImageView coverImage;
    public FrameLayout adContainer;
    public RoundedImageView adImage;
    public TextView tvUploadAd;
    /**
     * Chosen start time as epoch milliseconds in string form; it stays null until a future time is
     * picked in showStartTimePicker.
     */
    public String planTime;
    /**
     * Static and so shared by every instance. Together they turn the picker's date text into
     * "yyyy/MM/dd" and then, with the hour and minute added, parse the full "yyyy/MM/dd HH:mm"
     * string.
     */
    public static final SimpleDateFormat dateFormatChinese = new SimpleDateFormat("yyyy-MM月dd日", Locale.CHINA),
            dateFormatSlash = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA),
            dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

    /**
     * Dialog fields are kept so the same instance can be reused or dismissed later; some are
     * created once, others are replaced on each show.
     */
    public SettingDialogFragment actionDialog;
    public NoCoverUploadDialog noCoverDialog;
    public GoodsListDialog goodsListDialog;
    public SendCouponActDialog couponListDialog;
    public SendCouponDialog couponDialog;
    public NumberPickerDialog sendCountDialog;
    /**
     * A single image chooser is created lazily in pickImage and reused for cover and notice
     * pictures. onActivityResult forwards request codes 101 to 104 to it.
     */
    public PhotoChooseHelper imageSelector;

    public TXCloudVideoView cameraView;
    public TXLivePusher pusher;

    //direct: 0,  pre: 1;
    public int mode;
    /**
     * -1 means the intent had no such extra; submitLiveSession leaves the matching request field
     * unset in that case.
     */
    public long anchorId = -1;
    public long liveRoomId = -1;
    public long roomAssociationStoreId = -1;
    /**
     * Both are set only by the pickImage callback. The avatar shown in the cover slot at startup
     * does not set coverUrl, so until the user picks a cover, the start button opens the no-cover
     * dialog.
     */
    public String coverUrl, adUrl;

    /**
     * Goods picked in GoodsListActivity. They are replaced on its result, shrunk by removals in
     * GoodsListDialog, and sent as key marks on submit.
     */
    public List<GoodsResp> chosenGoods = new ArrayList<>();
    /**
     * Coupon activities to send with the session. New ones are inserted at index 0, so the latest
     * added is listed first.
     */
    public List<SendCouponAct4CreateLSParam> coupons = new ArrayList<>();
    /**
     * Posts the delayed preview start from onStart; onStop removes everything it holds.
     */
    public Handler handler = new Handler();

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_live_session);

        // Reads the three optional ids from the launching intent, each defaulting to -1 when
        // absent.
        AnalyticsTracker.trackPageView("live_create");

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        anchorId = getIntent().getLongExtra("anchor_id", -1);
        liveRoomId = getIntent().getLongExtra("live_room_id", -1);
        roomAssociationStoreId = getIntent().getLongExtra("room_association_store_id", -1);

        //than init views

        cameraView = findViewById(R.id.tx_cv);

        opContainer = findViewById(R.id.ll_opera_type);
        tvLiveStreaming = findViewById(R.id.tv_live_streaming);
        tvAdvance = findViewById(R.id.tv_advance);
        dotDrawable = getResources().getDrawable(R.drawable.white_dot_4dp);
        dotDrawable.setBounds(0, 0, dotDrawable.getIntrinsicWidth(), dotDrawable.getIntrinsicHeight());

        llTopContent = findViewById(R.id.ll_top_content);
        etTitle = findViewById(R.id.et_screening_name);

        llAdvanceNotice = findViewById(R.id.ll_advance_notice);
        anImage = findViewById(R.id.riv_an_image);
        tvAnAddImage = findViewById(R.id.tv_an_add_image);
        etAdTip = findViewById(R.id.et_advance_tip);
        tvChangeAn = findViewById(R.id.tv_change_an);
        tvChangeAn.setVisibility(View.GONE);

        clOperaPanel = findViewById(R.id.cl_opera_panel);
        tvGoods = findViewById(R.id.tv_goods);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvGoodsRedDot = findViewById(R.id.tv_goods_red_dot);
        tvCouponRedDot = findViewById(R.id.tv_coupon_red_dot);
        tvGoodsRedDot.setVisibility(View.GONE);
        tvCouponRedDot.setVisibility(View.GONE);
        flOperaType = findViewById(R.id.fl_opera_type);

        btnStart = findViewById(R.id.btn_start);
        beautyPanel = findViewById(R.id.bp_beauty);
        beautyPanel.setMotionChooseListener(this);
        koubeiView = findViewById(R.id.kv_bg_plate);
        tvStartTime = findViewById(R.id.tv_set_start_time);
        coverImage = findViewById(R.id.riv_cover);
        adContainer = findViewById(R.id.fl_ad_container);
        adImage = findViewById(R.id.riv_ad);
        tvUploadAd = findViewById(R.id.tv_upload_ad);
        tvUploadAd.setOnClickListener(this);
        // Touch focus is switched off before the config is applied to the pusher.
        pusher = new TXLivePusher(this);
        TXLivePushConfig config = new TXLivePushConfig();
        config.setTouchFocus(false);
        pusher.setConfig(config);

        tvStartTime.setOnClickListener(this);

        // One proxy wrapping the pusher is shared by the beauty panel and the background-plate
        // view, so both apply their settings to the same stream.
        BeautyProxy beautyProxy = new BeautyProxy(pusher);
        beautyPanel.setProxy(beautyProxy);
        koubeiView.setProxy(beautyProxy);

        // Shows the account avatar as a placeholder cover; coverUrl stays empty.
        ImageLoader2.Builder builder = ImageLoader2.with(this);
        builder.setUrl(LiveAccountManager.getInstance().getAvatarUrl());
        builder.setPlaceholder(R.drawable.icon_default_rabbit);
        builder.setAnimate(true);
        builder.into(coverImage);

        // The title arrives later through onTitleLoaded and pre-fills the title field.
        presenter.loadLiveTitle();
    }

    /**
     * Rechecks on every resume whether the anchor may use coupons and goods, and hides each button
     * with its badge when the permission is missing. The badge only shows when its list is
     * non-empty; its count text is set where the list changes, not here.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (BizPermissions.getInstance().getAnchorCouponAll()) {
            tvCoupon.setVisibility(View.VISIBLE);
            if (coupons.size() > 0) {
                tvCouponRedDot.setVisibility(View.VISIBLE);
            } else {
                tvCouponRedDot.setVisibility(View.GONE);
            }
        } else {
            tvCoupon.setVisibility(View.GONE);
            tvCouponRedDot.setVisibility(View.GONE);
        }

        if (BizPermissions.getInstance().getAnchorGoodsAll()) {
            tvGoods.setVisibility(View.VISIBLE);
            if (chosenGoods.size() > 0) {
                tvGoodsRedDot.setVisibility(View.VISIBLE);
            } else {
                tvGoodsRedDot.setVisibility(View.GONE);
            }
        } else {
            tvGoods.setVisibility(View.GONE);
            tvGoodsRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * The preview starts only after the camera permission is granted, and 100 ms later through the
     * handler. It runs on each onStart, so it comes back after the activity returns from the
     * background.
     */
    @Override
    public void onStart() {
        super.onStart();

        PermissionHelper.requestPermission(this, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo permissionInfo) {
                handler.postDelayed(() -> pusher.startCameraPreview(cameraView), 100L);
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears any pending preview start first, so a start posted just before stopping cannot
        // run after the preview is stopped.
        handler.removeCallbacksAndMessages(null);
        pusher.stopCameraPreview(true);
    }

    /**
     * Routes every click by view id. The mode tabs set mode and restyle the tabs, while the start
     * button checks the inputs in order and then submits.
     */
    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);

        int vId = v.getId();
        if (vId == R.id.iv_close) {
            finish();
        } else if (vId == R.id.riv_cover) {
            pickImage(coverImage);
        } else if (vId == R.id.iv_edit_ls_title) {
            etTitle.requestFocus();
            KeyboardUtils.showKeyboard(this);
        } else if (vId == R.id.tv_live_streaming) {
            // Immediate mode: the button reads "start", the tab bar aligns right, and the notice
            // block is hidden.
            mode = 0;
            btnStart.setText("开始");
            ((FrameLayout.LayoutParams)opContainer.getLayoutParams()).gravity = Gravity.RIGHT;
            tvLiveStreaming.setCompoundDrawables(null, null, null, dotDrawable);
            tvLiveStreaming.setTextColor(Color.WHITE);
            tvAdvance.setCompoundDrawables(null, null, null, null);
            tvAdvance.setTextColor(getResources().getColor(R.color.color_7FFFFFFF));
            llAdvanceNotice.setVisibility(View.GONE);
        } else if (vId == R.id.tv_advance) {
            // Notice mode: the button reads "save", the tab bar aligns left, and the notice block
            // is shown.
            mode = 1;
            btnStart.setText("保存");
            ((FrameLayout.LayoutParams)opContainer.getLayoutParams()).gravity = Gravity.LEFT;
            tvAdvance.setCompoundDrawables(null, null, null, dotDrawable);
            tvAdvance.setTextColor(Color.WHITE);
            tvLiveStreaming.setCompoundDrawables(null, null, null, null);
            tvLiveStreaming.setTextColor(getResources().getColor(R.color.color_7FFFFFFF));
            llAdvanceNotice.setVisibility(View.VISIBLE);
        }else if (vId == R.id.btn_start) {
            // Checks stop at the first failure. Mode 0 needs a title, then a cover. Mode 1 needs a
            // title, a notice image, a start time and then a cover. A missing cover opens the
            // no-cover dialog instead of blocking, because that dialog can still submit.
            if (mode == 0) {
                if (TextUtils.isEmpty(etTitle.getText())) {
                    showToast("请输入直播标题，吸引更多粉丝");
                }  else if (TextUtils.isEmpty(coverUrl)) {
                    showNoCoverDialog();
                } else {
                    AnalyticsTracker.trackTap("live_create",
                            "live_start",null);
                    submitLiveSession();
                }
            } else if (mode == 1) {
                if (TextUtils.isEmpty(etTitle.getText())) {
                    showToast("请输入直播标题，吸引更多粉丝");
                } else if (TextUtils.isEmpty(adUrl)) {
                    showToast("请上传预告图片或视频");
                } else if (TextUtils.isEmpty(planTime)) {
                    showToast("请设置开播时间");
                } else if (TextUtils.isEmpty(coverUrl)) {
                    showNoCoverDialog();
                } else {
                    submitLiveSession();
                }
            }
        } else if (vId == R.id.tv_camera_turn_over) {
            pusher.switchCamera();
        } else if (vId == R.id.tv_skin_care) {
            showBeautyPanel();
        } else if (vId == R.id.tv_definition) {
            showActionDialog(2);
        } else if (vId == R.id.tv_bg_plate) {
            showKoubeiView();
        } else if (vId == R.id.tv_goods) {
            // With goods already chosen, their list dialog opens. Otherwise GoodsListActivity
            // starts with request code 1024, and its result is read in onActivityResult.
            if (chosenGoods.size() > 0) {
                showGoodsDialog();
            } else {
                Intent intent = new Intent(this, GoodsListActivity.class);
                intent.putExtra("chose_goods", new Gson().toJson(chosenGoods));
                intent.putExtra("liveroom_id", liveRoomId);
                intent.putExtra("room_association_store_id", roomAssociationStoreId);
                startActivityForResult(intent, 1024);
            }
        } else if (vId == R.id.tv_coupon) {
            // With coupons already added, their list opens; otherwise the add-coupon dialog opens
            // directly.
            if (coupons.size() > 0) {
                showCouponDialog();
            } else {
                showSendCouponDialog();
            }
        } else if (vId == R.id.tv_ad) {
            showActionDialog(1);
        } else if (vId == R.id.tv_an_add_image || vId == R.id.riv_an_image || vId == R.id.tv_change_an) {
            pickImage(anImage);
        } else if (vId == R.id.tv_set_start_time) {
            showStartTimePicker();
        }
    }

    /**
     * On each finger-down, hides the keyboard if an EditText has focus and the touch falls outside
     * it. The event is then passed on as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideKeyboard(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Action 1 is MotionEvent.ACTION_UP. A lift that reaches the activity closes whichever of the
     * beauty panel and background-plate view is showing, and the normal controls come back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (1 == event.getAction()) {
            if (beautyPanel.isShown()) {
                hideBeautyPanel();
            }
            if (koubeiView.isShown()) {
                hidePanels();
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Sends each result to whoever started that request: codes 101 to 104 go to the image chooser,
     * 1010 to the coupon dialog, and 1024 is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
            case 102:
            case 103:
            case 104:
                if (imageSelector != null) {
                    imageSelector.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1010:
                if (couponDialog != null) {
                    couponDialog.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1024:
                // Goods come back as a JSON array under "goods". A non-empty array replaces the
                // list and updates the badge, and the open dialog too if it is showing. A parsed
                // empty or null list clears the selection. A parse error is only printed and keeps
                // the old list. In every RESULT_OK case the goods dialog is then shown.
                if (resultCode == RESULT_OK) {
                    String stringExtra = data.getStringExtra("goods");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        try {
                            List<GoodsResp> goodsList = new Gson().fromJson(stringExtra, new TypeToken<List<GoodsResp>>(){}.getType());
                            if (goodsList != null && goodsList.size() > 0) {
                                chosenGoods.clear();
                                chosenGoods.addAll(goodsList);
                                // The badge caps at "99+": 5 goods show "5", and 120 goods show
                                // "99+".
                                tvGoodsRedDot.setText(chosenGoods.size() > 99 ? "99+" : String.valueOf(chosenGoods.size()));
                                tvGoodsRedDot.setVisibility(View.VISIBLE);
                                if (goodsListDialog != null && goodsListDialog.isVisible()) {
                                    goodsListDialog.setGoods(chosenGoods);
                                    goodsListDialog.setGoodsCount(chosenGoods.size());
                                }
                            } else {
                                chosenGoods.clear();
                                tvGoodsRedDot.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();;
                        }
                    }
                    showGoodsDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toasts presenter messages; an empty or null message is ignored.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Opens the settings sheet, with tag 2 from the definition button and tag 1 from the ad
     * button. Any earlier sheet is dismissed first, so only one exists. The main controls hide
     * while it is open, and tag 1 also shows the ad preview area. Dismissing the sheet hides that
     * area and restores the controls.
     */
    public final void showActionDialog(int tag) {
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }

        actionDialog = SettingDialogFragment.newInstance(tag, true);
        actionDialog.setOnDismissListener(dialog -> {
            adContainer.setVisibility(View.GONE);
            restoreOperaPanels();
        });
        actionDialog.setActionListener(new SettingDialogFragment.ActionListener() {
            @Override
            public void onTypeSelected(LiveActionVo liveActionVo, int type) {
                // The chosen type and position are written to static fields in BillboardState
                // rather than kept in this activity.
                BillboardState.selectedType = type;
            }

            @Override
            public void onPositionSelected(LiveActionVo liveActionVo, int type) {
                BillboardState.selectedPosition = type;
            }

            @Override
            public void onActionSelected(LiveActionVo liveActionVo, int type) {

            }

            @Override
            public void onSettingCleared() {

            }

            @Override
            public void onSettingConfirmed() {

            }
        });
        actionDialog.show(getFragmentManager(), "setting");

        hideOperaPanels();
        if (tag == 1) {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is created on first use and kept. Its removal listener deletes goods from
     * chosenGoods and keeps the badge and count in step. On each show the current list, store id
     * and count are pushed in; nothing is pushed if it is already visible.
     */
    public final void showGoodsDialog() {
        if (goodsListDialog == null) {
            goodsListDialog = new GoodsListDialog();
            // The same object that was removed from chosenGoods is expected here, since remove
            // relies on equals.
            goodsListDialog.setSelectionListener(goods -> {
                if (goods != null) {
                    chosenGoods.remove(goods);
                    goodsListDialog.setGoodsCount(chosenGoods.size());
                    if (chosenGoods.size() > 0) {
                        tvGoodsRedDot.setText(chosenGoods.size() > 99 ? "99+" : String.valueOf(chosenGoods.size()));
                        tvGoodsRedDot.setVisibility(View.VISIBLE);
                    } else {
                        tvGoodsRedDot.setVisibility(View.GONE);
                    }
                    goodsListDialog.updateEmptyState();
                }
            });
        }
        if (!goodsListDialog.isVisible()) {
            goodsListDialog.show(getFragmentManager(), "GoodsListDialog");
            goodsListDialog.setGoods(chosenGoods);
            goodsListDialog.setAssociationStoreId(roomAssociationStoreId);
            goodsListDialog.setGoodsCount(chosenGoods.size());
        }
    }

    /**
     * The list dialog is created once. Its callback type selects an action: 1 adds another coupon,
     * 2 asks to confirm and then deletes one, and 3 changes how many to send.
     */
    public final void showCouponDialog() {
        if (couponListDialog == null) {
            couponListDialog = new SendCouponActDialog(this);
            couponListDialog.setActionListener((type, paramsCoupon, pos) -> {
                switch (type) {
                    case 1:
                        showSendCouponDialog();
                        break;
                    case 2:
                        AlertDialogHelper.showDialog(getFragmentManager(), "温馨提示",
                                "确定删除该优惠券活动吗？",
                                "取消",
                                "删除",
                                null,
                                view -> {
                                    // On confirmation the coupon is removed from both the activity
                                    // list and the dialog, and the badge is rewritten or hidden
                                    // when none are left.
                                    coupons.remove(paramsCoupon);
                                    couponListDialog.removeCoupon(paramsCoupon);
                                    if (coupons.size() > 0) {
                                        tvCouponRedDot.setText(coupons.size() > 99 ? "99+" : String.valueOf(coupons.size()));
                                        tvCouponRedDot.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCouponRedDot.setVisibility(View.GONE);
                                    }
                                });
                        break;
                    case 3:
                        showSendCountDialog(paramsCoupon);
                        break;
                }
            });
        }
        // The list is handed over only when the dialog opens, so an already showing dialog keeps
        // the list it has.
        if (!couponListDialog.isShowing()) {
            couponListDialog.setCoupons(coupons);
            couponListDialog.show();
        }
    }

    /**
     * A new picker is built each time. The chosen number is added to the amount already set, and
     * the total must not exceed the remaining stock. For example, 3 already set plus 5 picked
     * gives 8; with 10 left it is stored, and with 6 left a toast reports too much and nothing
     * changes.
     */
    public final void showSendCountDialog(SendCouponAct4CreateLSParam paramsCoupon) {
        sendCountDialog = new NumberPickerDialog(this, R.style.BottomSheetDialog);
        sendCountDialog.setOnConfirmListener(count -> {
            if (paramsCoupon.getSendNum() != null) {
                count += paramsCoupon.getSendNum();
            }
            if (count > paramsCoupon.getCoupon().getSurplurNum()) {
                showToast("超过剩余库存");
            } else {
                paramsCoupon.setSendNum(count);
                if (couponListDialog != null) {
                    couponListDialog.updateCoupon(paramsCoupon);
                }
            }
        });
        if (!sendCountDialog.isShowing()) {
            // The picker's maximum is the whole remaining stock, not stock minus the amount
            // already set, so the sum check above can still reject the pick.
            sendCountDialog.setMaxNumber(paramsCoupon.getCoupon().getSurplurNum());
            sendCountDialog.show();
        }
    }

    /**
     * A new add-coupon dialog is built on every call. Its listener wraps the chosen coupon with
     * the user's pid and store id, puts it first in coupons, updates the badge, and then opens the
     * coupon list.
     */
    public final void showSendCouponDialog() {
        couponDialog = new SendCouponDialog(this);
        couponDialog.setCanceledOnTouchOutside(true);
        couponDialog.setListener((type, coupon, sendNum) -> {
            SendCouponAct4CreateLSParam sendCoupon = new SendCouponAct4CreateLSParam();

            sendCoupon.setCouponId(coupon.getCouponId());
            sendCoupon.setCouponName(coupon.getCouponName());
            sendCoupon.setSendNum(sendNum);
            sendCoupon.setType(type);
            sendCoupon.setPid(UserSession.getInstance().getPid());
            sendCoupon.setStoreId(UserSession.getInstance().getStoreId());
            sendCoupon.setCoupon(coupon);
            coupons.add(0, sendCoupon);
            tvCouponRedDot.setText(coupons.size() > 99 ? "99+" : String.valueOf(coupons.size()));
            tvCouponRedDot.setVisibility(View.VISIBLE);
            // If the list is already open it does not reload, since showCouponDialog only sets
            // coupons on opening, so the new entry is also added to it directly.
            if (couponListDialog != null && couponListDialog.isShowing()) {
                couponListDialog.addCoupon(sendCoupon);
            }
            showCouponDialog();
        });
        if (!couponDialog.isShowing()) {
            couponDialog.show();
        }
    }

    /**
     * Offers the choice when no cover was picked: action 2 opens the cover picker, and action 1
     * submits anyway with an empty cover URL. The avatar is passed in as the image to show.
     */
    public final void showNoCoverDialog() {
        if (noCoverDialog == null) {
            noCoverDialog = new NoCoverUploadDialog();
            noCoverDialog.setOnActionListener(type -> {
                if (type == 2) {
                    pickImage(coverImage);
                } else if (type == 1) {
                    submitLiveSession();
                }
            });
        }
        noCoverDialog.setImageUrl(LiveAccountManager.getInstance().getAvatarUrl());
        noCoverDialog.show(getFragmentManager(), "NoCoverUploadedDialog");
    }

    /**
     * Returns true only for a focused EditText with the touch outside its on-screen box. The
     * bounds are exclusive, so with left 0 and width 100, a touch at x = 100 counts as outside. A
     * null or non-EditText view returns false.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int location[] = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        } else {
            return false;
        }
    }


    /**
     * Brings back the main controls that hideOperaPanels removed. The notice block returns only if
     * the tab bar gravity is LEFT, meaning mode 1.
     */
    public final void restoreOperaPanels() {
        llTopContent.setVisibility(View.VISIBLE);
        flOperaType.setVisibility(View.VISIBLE);
        btnStart.setVisibility(View.VISIBLE);
        clOperaPanel.setVisibility(View.VISIBLE);
        if (opContainer.getLayoutParams() instanceof FrameLayout.LayoutParams &&
                ((FrameLayout.LayoutParams)opContainer.getLayoutParams()).gravity == Gravity.LEFT) {
            llAdvanceNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the view is already gone, so a second call does not redo the restore.
     */
    public final void hidePanels() {
        if (koubeiView.getVisibility() == View.GONE) {
            return;
        }

        koubeiView.setVisibility(View.GONE);
        restoreOperaPanels();
    }

    /**
     * Hides the main controls and shows the background-plate view; a second call while it is
     * visible does nothing.
     */
    public final void showKoubeiView() {
        if (koubeiView.getVisibility() == View.VISIBLE) {
            return;
        }
        hideOperaPanels();
        koubeiView.setVisibility(View.VISIBLE);
    }

    public final void hideOperaPanels() {
        llTopContent.setVisibility(View.GONE);
        llAdvanceNotice.setVisibility(View.GONE);
        flOperaType.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        clOperaPanel.setVisibility(View.GONE);
    }

    /**
     * Whenever a motion is picked in the beauty panel, the background-plate view selects its first
     * item.
     */
    @Override
    public void onMotionChosen() {
        koubeiView.chooseItem(0);
    }

    /**
     * Same pattern as showKoubeiView: it returns early if the panel is already visible; otherwise
     * it hides the controls and then shows the panel.
     */
    public final void showBeautyPanel() {
        if (beautyPanel.getVisibility() == View.VISIBLE) {
            return;
        }
        hideOperaPanels();
        beautyPanel.setVisibility(View.VISIBLE);
    }

    public final void hideBeautyPanel() {
        if (beautyPanel.getVisibility() == View.GONE) {
            return;
        }
        beautyPanel.setVisibility(View.GONE);
        restoreOperaPanels();
    }

    /**
     * Opens a cyclic date-and-time picker that starts at the current moment.
     */
    public void showStartTimePicker() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        DateTimePickerDialog dialog = DateTimePickerDialog.create(this);
        dialog.setup(DateTimePickerDialog.Type.YEAR_MONTH_DAY_HOUR_MINUTE, calendar.getTimeInMillis(), false);
        dialog.setCyclic(true);
        dialog.setOnDateTimeSetListener((date, hour, minute) -> {
            // The picker's date text is parsed with dateFormatChinese, reformatted with slashes,
            // and the hour and minute are zero-padded. For example, hour "9" and minute "5" give
            // "... 09:05".
            String time = dateFormatSlash.format(dateFormatChinese.parse(date, new ParsePosition(0))) + " " + (hour.length() == 1 ? ("0" + hour) : hour) + ":" + (minute.length() == 1 ? ("0" + minute) : minute);
            try {
                Date finalDate = dateTimeFormat.parse(time);
                Calendar plan = Calendar.getInstance();
                plan.setTime(finalDate);
                // A time before now shows a toast and returns before the label changes. A later
                // time is stored in planTime as epoch milliseconds.
                if (Calendar.getInstance().after(plan)) {
                    showToast("不能早于当前时间");
                    return;
                } else {
                    planTime = String.valueOf(finalDate.getTime());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            tvStartTime.setText(time);
        });
        dialog.showPicker();
    }

    /**
     * In notice mode the new room id is returned to the caller. Otherwise LiveRoomActivity is
     * opened first with the room id, state 1 and the new-room flag, and the room id is returned
     * the same way. Either way the activity then finishes.
     */
    @Override
    public void onSessionCreated(CreateLiveSessionResp resp) {
        if (mode == 1) {
            Intent data = new Intent();
            data.putExtra("room_id", resp.getRoomId().longValue());
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            Intent intent = new Intent(this, LiveRoomActivity.class);
            intent.putExtra("roomId", resp.getRoomId());
            intent.putExtra("state", 1L);
            intent.putExtra("isNewCreate", true);
            startActivity(intent);
            Intent data = new Intent();
            data.putExtra("room_id", resp.getRoomId().longValue());
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onTitleLoaded(LiveTitleVo liveTitleVo) {
        etTitle.setText(liveTitleVo.title);
    }

    /**
     * Builds the create request from the current fields. The ids are set only when supplied,
     * isNotice is the mode, and the notice fields are filled only in mode 1.
     */
    public final void submitLiveSession() {
        SessionCleaner.clean(this);
        Session4CreateLSParam param = new Session4CreateLSParam();
        if (anchorId != -1) {
            param.setAnchorId(anchorId);
        }
        if (liveRoomId != -1) {
            param.setLiveRoomId(liveRoomId);
        }
        param.setIsNotice(mode);
        param.setTitle(etTitle.getText().toString());
        param.setTitleImgUrl(coverUrl);
        if (mode == 1) {
            param.setRemark(etAdTip.getText().toString());
            param.setUrlBeforeStart(adUrl);
            param.setLiveRemindTime(300L);
            Calendar plan = null;
            if (TextUtils.isEmpty(planTime)) {
                plan = Calendar.getInstance();
                plan.add(Calendar.MINUTE, 5);
            }
            // If planTime is empty, the start time falls back to five minutes from now; otherwise
            // the chosen time is sent unchanged.
            param.setPlanTime(TextUtils.isEmpty(planTime) ? String.valueOf(plan.getTimeInMillis()) : planTime);
        }

        // Goods go out under tool id 1 with the whole chosen list as key marks. The parameter is
        // replaced by null when no goods are chosen, and the same is done for an empty coupon
        // list.
        Goods4CreateLSParam goods4CreateLSParam = new Goods4CreateLSParam();
        goods4CreateLSParam.setToolId(1L);
        goods4CreateLSParam.setKeyMarks(chosenGoods);

        presenter.createLiveSession(param, chosenGoods.size() <= 0 ? null : goods4CreateLSParam,
                coupons.size() > 0 ? coupons : null);
    }

    /**
     * Sets up the shared chooser for the target view and then opens it. Video support is reset to
     * false on each call, so only the notice image can allow video. The cover is cropped to 300 dp
     * at ratio 1, while other targets are not cropped.
     */
    public final void pickImage(ImageView imageView) {
        if (imageSelector == null) {
            PhotoChooseHelper chooser = PhotoChooseHelper.create(this);
            chooser.setUploadDirectly(true, 100100473);

            imageSelector = chooser;
        }

        imageSelector.setSupportVideo(false);
        if (imageView.getId() == R.id.riv_cover) {
            PhotoChooseHelper chooser = imageSelector;
            chooser.setCrop(true);
            chooser.setCropRatio(true, DensityUtils.dp2px(this, 300), 1f);
        } else if (imageView.getId() == R.id.riv_an_image) {
            imageSelector.setSupportVideo(true);

            imageSelector.setCrop(false);
        } else {
            imageSelector.setCrop(false);
        }

        // The callback is replaced on each call, so a result always goes to the view passed in
        // last.
        imageSelector.setCallback(new PhotoChooseHelper.PhotoCallback() {

            @Override
            public void onSuccess(String s, int sourceType, String remoteUrl) {
                // Source type 0 loads the local path s; any other type loads remoteUrl. Animation
                // is used only for the cover.
                if (sourceType == 0) {
                    ImageLoader2.Builder builder = ImageLoader2.with(CreateLiveSessionActivity.this);
                    builder.setUrl(s);
                    builder.setAnimate(imageView.getId() == R.id.riv_cover);
                    builder.into(imageView);
                } else {
                    ImageLoader2.Builder builder = ImageLoader2.with(CreateLiveSessionActivity.this);
                    builder.setUrl(remoteUrl);
                    builder.setAnimate(imageView.getId() == R.id.riv_cover);
                    builder.into(imageView);
                }

                // A notice image hides the add prompt, shows the change button, and stores s as
                // adUrl. Any other target stores s as coverUrl. In both cases s is stored, not
                // remoteUrl.
                if (imageView.getId() == R.id.riv_an_image) {
                    tvAnAddImage.setVisibility(View.GONE);
                    tvChangeAn.setVisibility(View.VISIBLE);
                    adUrl = s;

                    imageView.setBackgroundResource(R.drawable.bg_00_alpha66_round_5);
                } else {
                    coverUrl = s;
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
        imageSelector.showPhotoDialog();
    }
}
