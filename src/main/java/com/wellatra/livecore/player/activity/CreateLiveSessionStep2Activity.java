/*
 * Runs the second step of creating a live session: it shows a camera preview through a
 * TXLivePusher, lets the host tune beauty, background cut-out and clarity, and offers entry tiles
 * for goods, coupons, prize draws and new-user invitations. Intent extras read in onCreate choose
 * between going live now (type 0) and saving a scheduled session. The view callbacks
 * (onSessionLoaded, onActivityNumberLoaded, onCapacityLoaded and others) take the presenter's
 * results; the session and counts stored there decide whether a tile opens the shared OptionDialog
 * or starts a creation screen, and the results of those screens call presenter.fetchProducts
 * again. The preview starts in onStart once the camera permission is granted and stops in onStop,
 * which also re-arms the camera-direction switch.
 */
package com.wellatra.livecore.player.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.activity.CreateLuckDrawActivity;
import com.wellatra.livecore.activities.activity.CreatePullNewActivity;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.CreateLiveSessionStep2Contract$Presenter;
import com.wellatra.livecore.player.presenter.CreateLiveSessionStep2Presenter;
import com.wellatra.livecore.player.requestvo.SendCouponAct5CreateLSParam;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.CapacityVo;
import com.wellatra.livecore.player.vo.EntryVo;
import com.wellatra.livecore.player.vo.GoodsVo;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;
import com.wellatra.livestreamingsdk.widget.KoubeiView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BizPermissions;
import unnamed.CreateLiveSessionStep2View;
import unnamed.DialogHelper2;
import unnamed.EntryAdapter;
import unnamed.GoodsListDialog;
import unnamed.ImageLoader2;
import unnamed.LiveAnalytics;
import unnamed.LiveProductInfoManager;
import unnamed.LiveActionState;
import unnamed.OptionDialog;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper3;
import unnamed.PermissionResult;
import unnamed.BeautyProxy;
import unnamed.SendCouponDialog;
import unnamed.SendCouponDialog2;
import unnamed.SettingDialog;
import unnamed.TipAnimator;
import unnamed.UserSettings;
import unnamed.AppConfig5;

/**
 * 开启直播第二步,摄像头预览和基本准备工作
 */
@PresenterInject(CreateLiveSessionStep2Presenter.class)
public class CreateLiveSessionStep2Activity extends MvpBaseActivity<CreateLiveSessionStep2Contract$Presenter> implements CreateLiveSessionStep2View, BeautyPanel.MotionChooseListener {
    public TXLivePusher livePusher;//推流器
    public TXCloudVideoView previewView;//摄像头预览view
    public boolean cameraFront = true;//摄像头方向 true为前置 false为后置
    /**
     * Set to true in onCreate and again in every onStop; the first camera-opened push event clears
     * it, so the direction switch in the push listener runs once per preview start rather than on
     * every such event.
     */
    public boolean cameraPending = true;
    public KoubeiView plateView;
    public BeautyPanel beautyPanel;
    public ImageView closeButton,addTipImage;
    public LinearLayout operaPanel,timeLayout;
    public TextView cameraTurnButton,skinCareView,definitionView,bgPlateView;
    public RoundedImageView coverImage;
    public View lineView;
    public LinearLayout assistantLayout;

    public int liveCreateType;//直播创建类型 0.开启直播 其它.预约直播
    public FrameLayout advanceLayout;
    public ImageView closeAdvanceButton,editImage;
    public FrameLayout nowLayout;
    public TextView titleText;
    public TextView advanceTimeText;
    public ImageView iconImage;
    public TextView assistantNowText;
    public TextView tipText;
    /**
     * Read from the "live_assistant" extra; when it is null or empty the assistant row is hidden.
     */
    public String assistantName;
    public RecyclerView entryList;
    /**
     * Shown in tipText only in scheduled mode (liveCreateType not 0).
     */
    public String liveTip;
    /**
     * Read from the "romom_id" extra with a default of 0; used for every product fetch, for the
     * detail fetch on save, and passed on to LiveRoomActivity.
     */
    public long roomId;
    public Button startButton;
    public EntryAdapter entryAdapter;
    public SettingDialog settingDialog;
    /**
     * Runs the 100 ms delayed preview starts; onStop removes all of its pending posts, so neither
     * a start nor the one-time retry fires after the screen has stopped.
     */
    public Handler handler = new Handler();
    /**
     * Null until onSessionLoaded gets a non-null session; tile actions that start a creation
     * screen return silently while it is null.
     */
    public SessionVO session;
    /**
     * Allows a single delayed retry after the camera-failure event; it is only reset in onCreate,
     * so a second failure in the same activity is not retried.
     */
    public boolean retryCamera = true;
    /**
     * Replaced by each non-null onActivityNumberLoaded result; its counts decide whether a tile
     * shows existing items (count > 0) or opens a screen to create the first one.
     */
    public ActivityNumberVo activityNumbers = new ActivityNumberVo();
    public OptionDialog optionDialog;//声明全局功能对话框
    /**
     * Coupon list, created lazily by showCouponDialog and reused; opened when couponCount is above
     * 0.
     */
    public SendCouponDialog2 couponDialog;
    /**
     * Coupon-sending dialog, created lazily by showSendCouponDialog and reused; opened when
     * couponCount is 0.
     */
    public SendCouponDialog sendCouponDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_create_live_session_step2);
        LiveAnalytics.trackPageView("live_create");
        this.retryCamera = true;
        //创建直播的类型 默认直播
        this.liveCreateType = getIntent().getIntExtra("live_create_type", 0);
        this.assistantName = getIntent().getStringExtra("live_assistant");
        // The key is "romom_id" exactly as the caller must send it; a missing extra leaves roomId
        // at 0.
        this.roomId = getIntent().getLongExtra("romom_id", 0);
        this.liveTip = getIntent().getStringExtra("live_tip");
        this.cameraFront = getIntent().getBooleanExtra("cameraDirection", true);
        this.cameraPending = true;
        bindViews();
        // Mode switch: type 0 hides the schedule time and advance rows and labels the button 开始,
        // while any other value shows them with liveTip and labels it 保存; onBtnClick uses the same
        // test to choose between finishStep and fetchDetail.
        if (liveCreateType == 0) {
            //开启直播
            timeLayout.setVisibility(View.INVISIBLE);
            advanceLayout.setVisibility(View.INVISIBLE);
            nowLayout.setBackground(getDrawable(R.drawable.shap_73000000_round_5));
            tipText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            startButton.setText("开始");
        } else {
            //预约直播
            timeLayout.setVisibility(View.VISIBLE);
            advanceLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(liveTip);
            nowLayout.setBackground(getDrawable(R.drawable.bg_663a4460_round_4));
            startButton.setText("保存");
        }
        // The assistant name is set before the visibility check, so a null or empty name leaves
        // the row present but GONE.
        assistantNowText.setText(assistantName);
        if (TextUtils.isEmpty(assistantName)) {
            assistantLayout.setVisibility(View.GONE);
        } else {
            assistantLayout.setVisibility(View.VISIBLE);
        }
        // The pusher must exist before the push listener, the beauty proxy and onStart's delayed
        // preview use it.
        livePusher = new TXLivePusher(this);
        TXLivePushConfig txLivePushConfig = new TXLivePushConfig();
        txLivePushConfig.setTouchFocus(false);
        livePusher.setConfig(txLivePushConfig);
        // One BeautyProxy wraps the pusher for both the beauty panel and the background panel, so
        // both act on the same stream.
        BeautyProxy pusherBeautyAdapter = new BeautyProxy(livePusher);
        beautyPanel.setProxy(pusherBeautyAdapter);//美颜调节
        plateView.setProxy(pusherBeautyAdapter);//抠图背景
        initEntryList();
        // Calls removeProduct before fetchProducts for the same room, in that order; fetchProducts
        // is the refresh this screen issues again after every change.
        presenter.removeProduct(roomId);
        presenter.fetchProducts(roomId);
        livePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                // Nothing passes cameraFront to the pusher before the preview starts, so a
                // rear-camera request is applied here with one switchCamera, guarded by
                // cameraPending so it runs once per preview start.
                if (i == 1003) {
                    //打开摄像头成功
                    Log.e(TAG,"推流器已成功打开摄像头!开始设置美颜");
                    if (cameraPending) {
                        cameraPending = false;
                        if (!cameraFront) {
                            livePusher.switchCamera();
                        }
                    }
                } else if (i == -1301) {
                    Log.e(TAG,"打开摄像头失败");
                    if (retryCamera) {
                        retryCamera = false;
                        handler.postDelayed(()->livePusher.startCameraPreview(previewView),100);
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        // The hint animation runs from the start and is stopped in onActivityNumberLoaded once any
        // count is above 0.
        TipAnimator.start(this,addTipImage);
    }


    /**
     * Builds the tiles in a fixed order: goods (1) and coupon (2) only when LiveProductInfoManager
     * grants them, prize draw (4) always, and invitation (5) only when isPullNew is true; type 3
     * is never added. Each click first checks the matching BizPermissions flag and shows a toast
     * if it is missing, then picks a dialog or a screen from the counts in activityNumbers. With
     * all four tiles the 4-column grid fills one row.
     */
    public final void initEntryList() {
        List<EntryVo> items = new ArrayList<>();
        if(LiveProductInfoManager.getInstance().isGoodsPermission()) {
            items.add(new EntryVo(1, R.drawable.icon_lc_goods, 0, 0));
        }
        if(LiveProductInfoManager.getInstance().isCouponPermission()) {
            items.add(new EntryVo(2, R.drawable.icon_lc_coupon, 0, 0));
        }
        items.add(new EntryVo(4, R.drawable.icon_draw_prize, 0, 0));
        if(LiveProductInfoManager.getInstance().isPullNew()) {
            items.add(new EntryVo(5, R.drawable.icon_pull_new, 0, 0));
        }

        entryAdapter = new EntryAdapter(this, items, this.liveCreateType);
        entryAdapter.setOnItemClickListener(new EntryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                if (type == 1){
                    if (!BizPermissions.getInstance().isAnchorGoods()) {
                        showToast("暂无权限，请联系管理员添加");
                        return;
                    }
                    // optionDialog is only built in onSessionLoaded, so before the session loads a
                    // tap with goods already present does nothing.
                    if(activityNumbers.goodsCount > 0){
                        if(optionDialog != null){
                            //商品列表对话框
                            optionDialog.showGoodsList();
                        }
                    }else{
                        // Example: goodsCount 0 with the session loaded starts GoodsListActivity
                        // with request 1824, whose OK or 1000 result refreshes the counts in
                        // onActivityResult.
                        if (session == null) {
                            return;
                        }
                        LiveAnalytics.trackPageState("add_goods", session.stat);
                        Intent intent = new Intent(CreateLiveSessionStep2Activity.this, GoodsListActivity.class);
                        intent.putExtra("room_id", session.roomId);
                        intent.putExtra("liveroom_id", session.liveRoomId);
                        if(session.liveProductInfo != null) {
                            // The product info goes through Gson into a JSON string extra and is
                            // only added when the session has one.
                            intent.putExtra("liveProductInfo", new Gson().toJson(session.liveProductInfo));
                        }
                        startActivityForResult(intent, 1824);
                    }
                } else if(type == 2){
                    if (!BizPermissions.getInstance().isAnchorCoupon()) {
                        showToast("暂无权限，请联系管理员添加");
                        return;
                    }
                    // This branch does not check session first; the coupon dialogs get it later
                    // from showCouponDialog or use it on sending.
                    if(activityNumbers.couponCount > 0){
                        //优惠券列表对话框
                        showCouponDialog();
                    }else{
                        //选择优惠券类型对话框
                        showSendCouponDialog();
                    }
                } else if(type == 4) {
                    if (!BizPermissions.getInstance().isAnchorTakePrize()) {
                        showToast("暂无权限，请联系管理员添加");
                        return;
                    }
                    // Prize draws use request 1345 and invitations use 1348 below;
                    // onActivityResult tells each creation screen's return by these codes.
                    if(activityNumbers.activityNum > 0){
                        if(optionDialog != null){
                            //活动详情对话框
                            optionDialog.showDrawPrizeDetails();
                        }
                    }else{
                        if (session == null) {
                            return;
                        }
                        Intent intent = new Intent(CreateLiveSessionStep2Activity.this, CreateLuckDrawActivity.class);
                        intent.putExtra("room_id", session.roomId);
                        intent.putExtra("live_room_id", session.liveRoomId);
                        startActivityForResult(intent, 1345);
                    }
                } else if(type == 5){
                    if (!BizPermissions.getInstance().isAnchorInvitation()) {
                        showToast("暂无权限，请联系管理员添加");
                        return;
                    }
                    if (activityNumbers.excitationNum > 0){
                        if(optionDialog != null){
                            //拉新有礼详情对话框
                            optionDialog.showPullNewDetails();
                        }
                    } else {
                        if (session == null) {
                            return;
                        }
                        Intent intent = new Intent(CreateLiveSessionStep2Activity.this, CreatePullNewActivity.class);
                        intent.putExtra("live_room_code", session.liveCode);
                        intent.putExtra("room_id", session.roomId);
                        intent.putExtra("live_room_id", session.liveRoomId);
                        startActivityForResult(intent, 1348);
                    }
                }
            }
        });
        // Four columns, so each tile takes a quarter of the width.
        entryList.setLayoutManager(new GridLayoutManager(this, 4));
        entryList.setAdapter(entryAdapter);
    }

    /**
     * 绑定控件
     */
    public final void bindViews() {
        addTipImage = findViewById(R.id.iv_add_tip);
        assistantLayout = findViewById(R.id.ll_assisant);
        previewView = findViewById(R.id.tx_cv);
        plateView = findViewById(R.id.kv_bg_plate);
        beautyPanel = findViewById(R.id.bp_beauty);
        closeButton = findViewById(R.id.iv_close);
        operaPanel = findViewById(R.id.cl_opera_panel);
        cameraTurnButton = findViewById(R.id.tv_camera_turn_over);
        skinCareView = findViewById(R.id.tv_skin_care);
        definitionView = findViewById(R.id.tv_definition);
        bgPlateView = findViewById(R.id.tv_bg_plate);
        coverImage = findViewById(R.id.riv_cover);
        timeLayout = findViewById(R.id.ll_time);
        lineView = findViewById(R.id.view_line);
        advanceLayout = findViewById(R.id.ll_advance);
        closeAdvanceButton = findViewById(R.id.iv_close_advance);
        nowLayout = findViewById(R.id.fl_now);
        titleText = findViewById(R.id.tv_title);
        advanceTimeText = findViewById(R.id.tv_advance_time);
        iconImage = findViewById(R.id.iv_icon);
        assistantNowText = findViewById(R.id.tv_assisant_now);
        tipText = findViewById(R.id.tv_tip);
        editImage = findViewById(R.id.iv_edit);
        entryList = findViewById(R.id.rv_entry);
        startButton = findViewById(R.id.btn_start_save) ;
        beautyPanel.setMotionChooseListener(this);
        closeButton.setOnClickListener(this);
        cameraTurnButton.setOnClickListener(this);
        skinCareView.setOnClickListener(this);
        definitionView.setOnClickListener(this);
        bgPlateView.setOnClickListener(this);
        editImage.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    /**
     * Results are handled only when the result code is RESULT_OK, or 1000 for request 1824. Each
     * branch tells optionDialog (if built) that its data changed, and most then call fetchProducts
     * so the counts and tiles update.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Cancelled or failed results are ignored, and no refresh is made for them. The live
        // module's goods page answers a saved selection with 1000.
        if (RESULT_OK == resultCode || (requestCode == 1824 && resultCode == 1000)) {
            // Unlike 1348, this branch only notifies the dialog and does not refetch.
            if (requestCode == 2463) {
                //拉新有礼设置完成，需要更新界面
                if(optionDialog != null) {
                    optionDialog.onPullNewResult();
                }
            } else if(requestCode == 1824 || requestCode == 4563){
                if(optionDialog != null) {
                    optionDialog.onGoodsResult();
                }
                //商品设置完成，需要更新界面，请求接口刷新列表
                presenter.fetchProducts(roomId);
            } else if(requestCode == 1345){
                if(optionDialog != null) {
                    optionDialog.onDrawPrizeResult();
                }
                //抽奖活动设置完成，需要更新界面，请求接口刷新列表
                presenter.fetchProducts(roomId);
            } else if(requestCode == 1348) {
                if(optionDialog != null){
                    optionDialog.onPullNewResult();
                }
                //拉新有礼设置完成，需要更新界面，请求接口刷新列表
                presenter.fetchProducts(roomId);
            } else if(requestCode == 1010) {
                if (activityNumbers.couponCount == 0) {
                    //用于选择优惠券绑定活动
                    if(sendCouponDialog != null) {
                        sendCouponDialog.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                        if(couponDialog != null){
                            couponDialog.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                //优惠券设置完成，需要更新界面，请求接口刷新列表
                presenter.fetchProducts(roomId);
            }
        }
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * 跳转到直播界面
     */
    public final void startLiveRoom() {
        livePusher.stopCameraPreview(true);
        Intent it = new Intent(this, LiveRoomActivity.class);
        it.putExtra("roomId",roomId);
        it.putExtra("state",1L);
        it.putExtra("isNewCreate",true);
        it.putExtra("cameraDirection", this.cameraFront);
        startActivity(it);
        //跳到房间，删除当前页面
        finishWithResult();
    }

    /**
     * 隐藏美颜美白调节
     */
    public final void hideBeautyPanel() {
        if(beautyPanel.getVisibility() == View.GONE){
            return;
        }
        beautyPanel.setVisibility(View.GONE);
        showOperaPanel();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int id = v.getId();
        // Both close buttons return is_finish=true through finishWithResult, so the caller cannot
        // tell them apart.
        if (id == R.id.iv_close || id == R.id.iv_close_advance) {
            //关闭直播  取消预约
            finishWithResult();
        }else if (id == R.id.tv_camera_turn_over) {
            //前后置摄像头切换
            this.cameraFront = !this.cameraFront;
            livePusher.switchCamera();
        } else if (id == R.id.tv_skin_care) {
            //美颜截面
            showBeautyPanel();
        } else if (id == R.id.tv_definition){
            //清晰度设置
            showSettingDialog(2, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOperaPanel();
                }
            });
            hideOperaPanel();
        } else if (id == R.id.tv_bg_plate) {
            //抠图截面
            showPlate();
        }else if (id == R.id.iv_edit){
            //编辑操作不做操作直接返回上一页
            Intent intent = new Intent();
            intent.putExtra("liveRemindType", session.liveRemindType);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.activity_open,R.anim.activity_open_close);
        } else if (id == R.id.btn_start_save) {
            //开启直播
            if (liveCreateType == 0) {
                presenter.finishStep();
            } else {
                //保存直播信息
                presenter.fetchDetail(this.roomId);
            }
        }
    }

    @Override
    public void onMotionChosen() {
        //动作配置选择 选择空白动作
        plateView.chooseItem(0);
    }

    /**
     * 显示美颜美白调节
     */
    public final void showBeautyPanel() {
        if(beautyPanel.getVisibility() == View.VISIBLE){
            return;
        }
        hideOperaPanel();
        beautyPanel.setVisibility(View.VISIBLE);
    }

    /**
     * 显示抠图截面
     */
    public final void showPlate() {
        if(plateView.getVisibility() == View.VISIBLE){
            return;
        }
        hideOperaPanel();
        plateView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部操作面板
     */
    public final void hideOperaPanel() {
        operaPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示底部操作面板
     */
    public final void showOperaPanel() {
        operaPanel.setVisibility(View.VISIBLE);
    }

    /**
     * 显示优惠券列表对话框
     */
    public final void showCouponDialog() {
        if(couponDialog == null) {
            // The live module's coupon list reads its own SessionVO: the same session's fields.
            couponDialog = SendCouponDialog2.newInstance(new Gson().fromJson(new Gson().toJson(session), com.wellatra.livestreamingsdk.home.vo.SessionVO.class));
            // Any change in the dialog's coupon total refetches this screen's counts.
            couponDialog.setCountListener(new SendCouponDialog2.CountListener() {
                @Override
                public void onCountChanged(int totalCount) {
                    presenter.fetchProducts(roomId);
                }
            });
        }
        couponDialog.show(this.getFragmentManager(), "coupon");
    }

    /**
     * 显示直播设置对话框
     */
    public void showSettingDialog(int useForBeforeLive, DialogInterface.OnDismissListener listener) {
        if (settingDialog != null) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        settingDialog = SettingDialog.newInstance(useForBeforeLive, true);
        settingDialog.setDismissListener(listener);
        settingDialog.setListener(new SettingDialog.ActionListener() {
            @Override
            public void onClarityClick(LiveActionVo liveActionVo, int clarity) {
                // The clarity and fluency choices are stored in static LiveActionState fields (the
                // live room's pusher takes the level from there), not on this screen.
                LiveActionState.level = clarity;
            }

            @Override
            public void onFluencyClick(LiveActionVo liveActionVo, int fluency) {
                LiveActionState.fluency = fluency;
            }

            @Override
            public void onAttachGoodsClick() {
                //当前页面不会有商品设置的弹框

            }

            @Override
            public void onDeleteClick() {

            }

            @Override
            public void onDisplayPositionClick(LiveActionVo liveActionVo, int displayPosition) {

            }
        });
        settingDialog.show(this.getFragmentManager(), "setting");
    }

    @Override
    public void onCouponSendResult(Boolean isOk) {
        if (isOk != null && isOk) {
            //优惠券
            presenter.fetchProducts(roomId);
            showCouponDialog();
        }
    }

    @Override
    public void onSaveResult(Boolean isOk) {
        // Only an explicit true closes the screen with is_finish; false or null keeps it open with
        // no message.
        if (isOk != null && isOk) {
          finishWithResult();
        }
    }

    @Override
    public void onSessionLoaded(SessionVO sessionVO) {
        if (sessionVO != null) {
            session = sessionVO;
            LiveAnalytics.roomId = String.valueOf(sessionVO.roomId);
            LiveAnalytics.roundId = String.valueOf(sessionVO.liveRoomId);
            LiveAnalytics.loggingEnabled = sessionVO.collectLogsFlag;
            //创建全局功能对话框并设置监听器，以便对话框内部的相关操作完成后，需要刷新主页面，比如优惠券、直播商品、拉新有礼、抽奖活动新增删除
            this.optionDialog = new OptionDialog(this, 0, this.session);
            this.optionDialog.setListener(new OptionDialog.Listener() {
                @Override
                public void onRefresh() {
                    presenter.fetchProducts(roomId);
                }
            });
            this.optionDialog.setGoodsListListener(new GoodsListDialog.GoodsListListener() {
                @Override
                public void onListRefreshed() {

                }

                @Override
                public void onTotalCountChanged(int count) {

                }

                @Override
                public void onGoodsDeleted() {
                    //商品变化后刷新页面状态
                    presenter.fetchProducts(roomId);
                }

                @Override
                public void onGoodsPinnedTop(GoodsVo goodsVo) {

                }
            });
            titleText.setText(sessionVO.title);
            ImageLoader2.Builder imageBuilder = ImageLoader2.builder(CreateLiveSessionStep2Activity.this);
            imageBuilder.setUrl(sessionVO.coverImgUrl);
            imageBuilder.setPlaceholder(R.drawable.icon_lc_cover_hint);
            imageBuilder.setCacheInMemory(true);
            imageBuilder.setPlaceholder(R.drawable.icon_lc_cover_hint);
            imageBuilder.into(coverImage);
            //设置预告时间
            if (sessionVO.planTime != 0) {
                advanceTimeText.setText(DateUtils.formatDate(new Date(sessionVO.planTime), "yyyy/MM/dd HH:mm"));
            } else {
                advanceTimeText.setText("");
            }
        } else {
            showToast("错误");
            finish();
        }
    }

    @Override
    public void onActivityNumberLoaded(ActivityNumberVo vo) {
        if (vo != null) {
            this.activityNumbers = vo;
            if(activityNumbers.couponCount > 0 ||
                    activityNumbers.excitationNum > 0 ||
                    activityNumbers.activityNum > 0 ||
                    activityNumbers.goodsCount > 0) {
                //已有设置，隐藏提示动效图标
                addTipImage.clearAnimation();
                addTipImage.setVisibility(View.GONE);
            } else {
                TipAnimator.start(this,addTipImage);
                addTipImage.setVisibility(View.VISIBLE);
            }
        }
        if (entryAdapter != null) {
            entryAdapter.updateCounts(vo);
        }
    }

    /**
     * Built once and shown only if it is not already showing. Its listener fills a
     * SendCouponAct5CreateLSParam from the chosen coupon, but saveStep2 receives only the login
     * time, the coupon ID, the type, the send number and session.liveCode, and onCouponSendResult
     * handles the answer.
     */
    public final void showSendCouponDialog() {
        if (sendCouponDialog == null) {
            sendCouponDialog = new SendCouponDialog(this);
            sendCouponDialog.setCanceledOnTouchOutside(true);
            sendCouponDialog.setListener((type, couponBean, sendNum) -> {
                SendCouponAct5CreateLSParam sendCouponParam = new SendCouponAct5CreateLSParam();
                sendCouponParam.setCouponId(couponBean.getCouponId());
                sendCouponParam.setCouponName(couponBean.getCouponName());
                sendCouponParam.setSendNum(sendNum);
                sendCouponParam.setType(type);
                sendCouponParam.setPid(AppConfig5.getInstance().getPid());
                sendCouponParam.setStoreId(AppConfig5.getInstance().getStoreId());
                presenter.saveStep2(UserSettings.getInstance().getLoginTime(),sendCouponParam.getCouponId(), sendCouponParam.getType(), sendCouponParam.getSendNum(), session.liveCode);
            });
        }
        if( !sendCouponDialog.isShowing() ) {
            sendCouponDialog.show();
        }
    }

    /**
     * 结束当前页面并返回结果
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("is_finish", true);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onFluxLoaded(FluxVo vo) {
        if (vo != null) {
            if (2 == vo.getShopTag()) {
                if (2 == vo.getWarningFlag()) {
                    DialogHelper2.showFluxWarning(getFragmentManager(),vo.getWarningFlag(),vo.getWarningFluxStr());
                } else {
                    presenter.fetchAssistants();
                }
            } else {
                presenter.fetchAssistants();
            }
        } else {
            showToast("数据错误");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PermissionHelper3.requestPermissions(this, new PermissionCallback() {
            @Override
            public void requestSuccess(PermissionResult result) {
                //摄像头启动有延迟，稍延时再预览
                handler.postDelayed(()->livePusher.startCameraPreview(previewView),100);
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
        //停止摄像头预览
        livePusher.stopCameraPreview(true);
        this.cameraPending = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (beautyPanel.isShown()) {
                hideBeautyPanel();
            }
            if (plateView.isShown()) {
                hidePlate();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏背景截面
     */
    public final void hidePlate() {
        if(plateView.getVisibility() == View.GONE){
            return;
        }
        plateView.setVisibility(View.GONE);
        showOperaPanel();
    }

    @Override
    public void onCapacityLoaded(CapacityVo vo) {
        if (vo != null && vo.warningFlag == 0) {
            startLiveRoom();
        } else {
            DialogHelper2.showConfirmDialog(getFragmentManager(),getResources().getString(R.string.common_dialog_title),
                    vo != null ? vo.warningMsg : null,"取消","确定",null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startLiveRoom();
                        }
                    });
        }
    }
    @Override
    public void onDestroy() {
        if(this.optionDialog != null) {
            this.optionDialog.release();
        }
        super.onDestroy();
    }
}
