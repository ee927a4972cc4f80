/*
 * Runs the first screen for creating a live session: a camera preview with beauty and
 * background-board panels, plus a form with two tabs, an immediate live broadcast (liveCreateType
 * 0) and an advance-notice broadcast (liveCreateType 1). The start buttons check the form, and
 * startLive hands a request to the injected presenter, whose onSessionCreated callback stores
 * roomId and opens CreateLiveSessionStep2Activity with request code 1040. When step 2 returns
 * RESULT_OK, the screen switches to an editing mode: the buttons read "保存", the close icon turns
 * into a back arrow, and closing reopens step 2 instead of finishing. The camera preview is
 * started after permissions are granted in onStart and stopped in onStop, and the push listener
 * re-applies the chosen camera direction and retries a failed preview once.
 */
package com.wellatra.livecore.player.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livestreamingsdk.assistant.activity.LiveAssistantListActivity;
import com.wellatra.livecore.assistant.vo.AssistantVo;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;
import com.wellatra.livecore.player.contract.CreateLiveSessionContract$Presenter;
import com.wellatra.livecore.player.presenter.CreateLiveSessionPresenter;
import com.wellatra.livecore.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livecore.player.requestvo.Session5CreateLSParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.LiveTitleVo;
import com.wellatra.livecore.widget.EditTextIcon;
import com.wellatra.livestreamingsdk.widget.KoubeiView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.BizPermissions;
import unnamed.CenteredImageSpan;
import unnamed.CreateLiveSessionView;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.LiveAnalytics;
import unnamed.LiveProductInfoManager;
import unnamed.LoadingHelper;
import unnamed.MediaPicker;
import unnamed.BeautyProxy;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper3;
import unnamed.PermissionResult;
import unnamed.TimePickerHelper;
import unnamed.UserSettings;

/**
 * Implements CreateLiveSessionView for presenter callbacks and BeautyPanel.MotionChooseListener so
 * that choosing a motion in the beauty panel also resets the background board.
 */
@PresenterInject(CreateLiveSessionPresenter.class)
public class CreateLiveSessionStep1Activity extends MvpBaseActivity<CreateLiveSessionContract$Presenter> implements CreateLiveSessionView, BeautyPanel.MotionChooseListener {

    /**
     * -1 means "not passed in the launch intent"; startLive only puts anchorId and liveRoomId into
     * the request when they differ from -1.
     */
    public long anchorId = -1;
    public long liveRoomId = -1;
    public long roomAssociationStoreId = -1;

    /**
     * 0 selects the immediate-live tab and 1 the advance-notice tab; set in onBtnClick just before
     * switchTab, and read by startLive, showOperaPanels and goToStep2.
     */
    public int liveCreateType;
    /**
     * Stays null until onSessionCreated stores the id from the response; after that startLive and
     * goToStep2 send it on.
     */
    public Long roomId;//当前房间 id

    //&============ 普通直播 view
    public LinearLayout llOperaType;

    public LinearLayout llHead;
    public RoundedImageView rivCover;
    public TextView tvAdvance, tvLiveStreaming;
    public EditTextIcon etScreeningName;//筛选标题

    //&============ 预告直播 view
    public LinearLayout llRootAdvance;
    public RoundedImageView rivCoverAdvance, rivCoverAdvanceVideo;
    public EditTextIcon etScreeningAdvanceName;//筛选标题
    public EditTextIcon etAdvanceTip;//开播提醒
    public RelativeLayout llTime;//开播时间
    public TextView tvTime, tvTipCover, tvTipAdvanceVideo;
    public RelativeLayout rlAddAssistantNow;//立即开播添加助理
    public RelativeLayout rlAddAssistantAdvance;//预告开播添加助理
    public TextView tvAssistantNow;
    public TextView tvAssistantAdvance;
    public TextView tvChangeCover;//封面图 映射的手动选择图片
    public TextView tvChangeCoverAdvance;//预告图 映射的手动选择图片
    public TextView tvChangeAdvance;//预告图

    //&============操作面板
    public LinearLayout clOperaPanel;
    public FrameLayout flOperaType;//前后置摄像头，美颜，高清，背景板
    public TextView tvCameraTurnOver;
    public TextView tvSkinCare;
    public TextView tvDefinition;
    public TextView tvBgPlate;
    public BeautyPanel beautyPanel;
    public KoubeiView koubeiView;

    public Button btnStart;//开始直播
    public Button btnStartAdvance;//开始预告
    public ImageView ivClose;
    //&==============================================
    public TXLivePusher livePusher;
    public TXCloudVideoView txCloudVideoView;
    /**
     * Toggled by the camera button and overwritten by the "is_camera" result from step 2; the push
     * listener reads it when the preview restarts to decide whether to switch to the rear camera.
     */
    public boolean cameraFront = true;                 //前后摄像头

    //&==============================================
    public Drawable whiteDotDrawable;//让直播按钮和筛选活动 下标是白点的图标
    public TimePickerHelper timePicker;
    public MediaPicker mediaPicker;
    /**
     * Set only by a successful cover upload (type 1); both start buttons refuse to proceed while
     * it is empty.
     */
    public String titleImgUrl;//标题图片

    /**
     * Stays 0 until a time is picked, and the advance start button rejects any value <= 0.
     */
    public long planTime;//预告开播时间
    /**
     * Set by a preview upload (type 2) or by the fallback branch of the upload callback; cleared
     * when that branch gets no URL.
     */
    public String urlBeforeStart;//预告视频
    /**
     * Becomes true once step 2 returns RESULT_OK; it then locks the assistant list, changes what
     * the close button does and adds a transition animation in goToStep2.
     */
    public boolean sessionCreated;
    /**
     * Set when the preview will restart (onStop, return from step 2) and cleared by the push
     * listener the first time it handles event 1003, so the camera direction is re-applied once
     * per restart.
     */
    public boolean needsCameraSwitch = false;

    //1：封面图、2：预告视频
    public int coverType = 1;

    /**
     * Null until a list comes back from the assistant screen; it is sent in the create request and
     * as JSON back to the assistant screen so the current choice can be passed along.
     */
    public List<AssistantVo> assistants;

    public Handler handler = new Handler();
    /**
     * Allows one delayed preview retry after a -1301 push event; reset to true in onCreate and
     * after step 2 returns.
     */
    public boolean canRetryCamera = true;

    /**
     * Called by the presenter on failure; it always hides the progress bar, even when the message
     * is empty and no toast is shown.
     */
    @Override
    public void showError(String errMsg) {
        hideProgressBar();
        if (!TextUtils.isEmpty(errMsg)) {
            showToast(errMsg);
        }
    }

    /**
     * Fills only the immediate-tab title editor; switchTab copies that text to the advance editor
     * when the user changes tabs.
     */
    @Override
    public void showTitle(LiveTitleVo realDataBean) {
        etScreeningName.setDefaultTextIcon(realDataBean.title);
    }

    /**
     * Selecting item 0 of the background board when a beauty motion is chosen keeps the board's
     * selection in line with the panel.
     */
    @Override
    public void onMotionChosen() {
        koubeiView.chooseItem(0);
    }

    /**
     * Moves on to step 2 for any non-null response, whatever the success flag says; a null
     * response only shows a generic error toast.
     */
    @Override
    public void onSessionCreated(CreateLiveSessionResp resp, boolean success) {
        if (resp == null) {
            showToast("错误");
            return;
        }
        roomId = resp.getRoomId();
        goToStep2();
    }

    /**
     * Starts the progress UI, which showError and onStop hide later, then builds one request whose
     * fields depend on liveCreateType.
     */
    public final void startLive() {
        showProgressBar();
        LoadingHelper.start(this);
        Session5CreateLSParam request = new Session5CreateLSParam();
        if (anchorId != -1) {
            request.setAnchorId(anchorId);
        }

        if (liveRoomId != -1) {
            request.setLiveRoomId(liveRoomId);
        }

        // roomId may still be null on a first create; it is set only after onSessionCreated has
        // run once.
        request.setRoomId(roomId);
        request.setIsNotice(1);//是否需要开播提醒
        request.setTitleImgUrl(titleImgUrl);
        // The advance tab sends its own title editor plus the tip text, preview URL and plan time;
        // the immediate tab sends only the title from etScreeningName.
        if (liveCreateType == 1) {//预告直播
            request.setTitle(etScreeningAdvanceName.getDefText().toString());
            request.setContextBeforeStart(etAdvanceTip.getDefText().toString());
            request.setUrlBeforeStart(urlBeforeStart);
            request.setPlanTime(planTime);
            // The reminder time is the product 60 * 5L = 300.
            request.setLiveRemindTime(60 * 5L);//开播提醒时间
        } else {//普通直播
            request.setTitle(etScreeningName.getDefText().toString());
        }

        Goods4CreateLSParam params = new Goods4CreateLSParam();
        params.setToolId(1L);
        params.setKeyMarks(new ArrayList<>());
        // The request, the assistant list and roomId go to the presenter, which answers through
        // onSessionCreated or showError.
        presenter.createLiveSession(request, null, null, assistants, null, roomId);

    }

    /**
     * Builds a hint that ends in an inline icon by adding an 8-character placeholder after the
     * text and placing an image span over exactly those characters.
     */
    public final SpannableString buildHintWithIcon(String hint, @DrawableRes int resIcon) {
        Drawable drawable = getResources().getDrawable(resIcon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The span range below depends on the placeholder being exactly 8 characters; changing the
        // placeholder means changing the +8 as well.
        SpannableString spanStr = new SpannableString(hint + "[-#sp#-]");
        // For the 13-character hint "建议标题与本场直播主题相关" the span covers indexes 13 to 21, which is the
        // whole placeholder.
        spanStr.setSpan(new CenteredImageSpan(drawable, 1), hint.length(), hint.length() + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    //&============================ view function

    public final void bindViews() {
        //直播预览view
        txCloudVideoView = findViewById(R.id.tx_cv);
        tvLiveStreaming = findViewById(R.id.tv_live_streaming);
        tvAdvance = findViewById(R.id.tv_advance);
        koubeiView = findViewById(R.id.kv_bg_plate);

        //操作区域
        flOperaType = findViewById(R.id.fl_opera_type);
        btnStart = findViewById(R.id.btn_start);
        btnStartAdvance = findViewById(R.id.btn_start_advance);
        beautyPanel = findViewById(R.id.bp_beauty);
        llOperaType = findViewById(R.id.ll_opera_type);
        ivClose = findViewById(R.id.iv_close);

        clOperaPanel = findViewById(R.id.cl_opera_panel);
        tvCameraTurnOver = findViewById(R.id.tv_camera_turn_over);
        tvSkinCare = findViewById(R.id.tv_skin_care);
        tvDefinition = findViewById(R.id.tv_definition);
        tvBgPlate = findViewById(R.id.tv_bg_plate);

        //普通直播的相关信息布局
        llHead = findViewById(R.id.ll_head);
        rivCover = findViewById(R.id.riv_cover);
        etScreeningName = findViewById(R.id.et_screening_name);

        //预告直播的相关信息布局
        etScreeningAdvanceName = findViewById(R.id.et_screening_advance_name);
        llRootAdvance = findViewById(R.id.ll_root_advance);
        rivCoverAdvance = findViewById(R.id.riv_cover_advance);
        rivCoverAdvanceVideo = findViewById(R.id.riv_cover_advance_video);
        etAdvanceTip = findViewById(R.id.et_advance_tip);
        llTime = findViewById(R.id.ll_time);
        tvTime = findViewById(R.id.tv_time);
        tvTipCover = findViewById(R.id.tv_tip_cover);
        tvTipAdvanceVideo = findViewById(R.id.tv_tip_advance_video);
        tvChangeAdvance = findViewById(R.id.tv_change_advance);
        tvChangeCoverAdvance = findViewById(R.id.tv_change_cover_advance);
        tvChangeCover = findViewById(R.id.tv_change_cover);
        rlAddAssistantNow = findViewById(R.id.rl_add_assistant_now);
        rlAddAssistantAdvance = findViewById(R.id.rl_add_assistant_advance);
        tvAssistantNow = findViewById(R.id.tv_assisant_now);
        tvAssistantAdvance = findViewById(R.id.tv_assisant_advance);

        // Both title editors get the light editor icon and the tip editor gets the regular one,
        // each shown after the hint text.
        etScreeningName.setHint(buildHintWithIcon("建议标题与本场直播主题相关", R.drawable.icon_editor_light));
        etScreeningAdvanceName.setHint(buildHintWithIcon("建议标题与本场直播主题相关", R.drawable.icon_editor_light));
        etAdvanceTip.setHint(buildHintWithIcon("介绍本场直播内容与亮点", R.drawable.icon_editor));

        // Returning true for an Enter key event consumes it, so Enter does nothing in this editor;
        // IME action events with a null KeyEvent return false and get default handling.
        etScreeningName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    return true;
                else
                    return false;
            }
        });
        etScreeningAdvanceName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    return true;
                else
                    return false;
            }
        });
        etAdvanceTip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    return true;
                else
                    return false;
            }
        });

        // Lets the beauty panel call onMotionChosen on this activity.
        beautyPanel.setMotionChooseListener(this);

        //点击事件
        ivClose.setOnClickListener(this);
        rivCover.setOnClickListener(this);
        tvLiveStreaming.setOnClickListener(this);
        tvAdvance.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        btnStartAdvance.setOnClickListener(this);

        tvCameraTurnOver.setOnClickListener(this);
        tvSkinCare.setOnClickListener(this);
        tvDefinition.setOnClickListener(this);
        tvBgPlate.setOnClickListener(this);

        rivCoverAdvance.setOnClickListener(this);
        rivCoverAdvanceVideo.setOnClickListener(this);

        llTime.setOnClickListener(this);
        tvTipCover.setOnClickListener(this);
        tvTipAdvanceVideo.setOnClickListener(this);

        rlAddAssistantNow.setOnClickListener(this);
        rlAddAssistantAdvance.setOnClickListener(this);

        //有助理权限才显示'添加助理'入口
        if (LiveProductInfoManager.getInstance().isAssistantPermission()) {
            // The assistant entries are shown only when LiveProductInfoManager reports assistant
            // permission; onBtnClick checks further permissions when they are tapped.
            rlAddAssistantNow.setVisibility(View.VISIBLE);
            rlAddAssistantAdvance.setVisibility(View.VISIBLE);
        } else {
            rlAddAssistantNow.setVisibility(View.GONE);
            rlAddAssistantAdvance.setVisibility(View.GONE);
        }
    }

    //选择预告直播的开播时间
    public void showTimePicker() {
        // Opens the picker at the current planTime, which is 0 before the first pick.
        timePicker.showDatePicker(planTime, new TimePickerHelper.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // A null date is treated as a time earlier than now, as the toast says, and
                // planTime keeps its previous value.
                if (date == null) {
                    showToast("不能早于当前时间");
                    return;
                }
                planTime = date.getTime();
                tvTime.setText(DateUtils.formatTimestampBoxed(planTime, "yyyy/MM/dd HH:mm"));
            }
        });
    }

    /**
     * Only 0 and 1 change anything; each branch shows one form, moves the operation-type bar to
     * one side and marks the active tab with the white dot.
     */
    public final void switchTab(int tab) {
        if (tab == 0) {//点击普通直播
            llHead.setVisibility(View.VISIBLE);
            llRootAdvance.setVisibility(View.INVISIBLE);

            // The title typed on the other tab is copied over, so switching tabs keeps the title.
            etScreeningName.setDefaultTextIcon(etScreeningAdvanceName.getDefText().toString());

            ((FrameLayout.LayoutParams) llOperaType.getLayoutParams()).gravity = Gravity.RIGHT;
            // whiteDotDrawable has its bounds set in onCreate, which setCompoundDrawables requires
            // before the dot can be drawn.
            tvLiveStreaming.setCompoundDrawables(null, null, null, whiteDotDrawable);
            tvLiveStreaming.setTextColor(Color.WHITE);
            tvAdvance.setCompoundDrawables(null, null, null, null);
            tvAdvance.setTextColor(getResources().getColor(R.color.color_7FFFFFFF));
        } else if (tab == 1) {
            llHead.setVisibility(View.INVISIBLE);
            llRootAdvance.setVisibility(View.VISIBLE);

            etScreeningAdvanceName.setDefaultTextIcon(etScreeningName.getDefText().toString());

            ((FrameLayout.LayoutParams) llOperaType.getLayoutParams()).gravity = Gravity.LEFT;
            tvAdvance.setCompoundDrawables(null, null, null, whiteDotDrawable);
            tvAdvance.setTextColor(Color.WHITE);
            tvLiveStreaming.setCompoundDrawables(null, null, null, null);
            tvLiveStreaming.setTextColor(getResources().getColor(R.color.color_7FFFFFFF));
        }
    }

    /**
     * Loads the same uploaded cover into both the immediate and advance cover views, so either tab
     * shows the current cover.
     */
    public final void showCoverPreview(String titleImgUrl) {
        ImageLoader2.Builder builder = ImageLoader2.builder(this);
        builder.setUrl(titleImgUrl);
        builder.setPlaceholder(R.drawable.icon_lc_cover_hint);
        builder.setCacheInMemory(true);
        builder.setPlaceholder(R.drawable.icon_lc_cover_hint);
        builder.into(rivCover);


        ImageLoader2.Builder builder2 = ImageLoader2.builder(this);
        builder2.setUrl(titleImgUrl);
        builder2.setPlaceholder(R.drawable.icon_lc_cover_hint);
        builder2.setCacheInMemory(true);
        builder2.setPlaceholder(R.drawable.icon_lc_cover_hint);
        builder2.into(rivCoverAdvance);

        // The "change cover" labels appear only after a cover has been uploaded.
        tvChangeCoverAdvance.setVisibility(View.VISIBLE);
        tvChangeCover.setVisibility(View.VISIBLE);
    }

    /**
     * Showing the beauty panel hides the operation panel; the visibility check keeps a second tap
     * from hiding the panels again.
     */
    public final void showBeautyPanel() {
        if (beautyPanel.getVisibility() == View.VISIBLE)
            return;
        hideOperaPanel();

        beautyPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the panel is already gone, so showOperaPanels runs only on a real hide.
     */
    public final void hideBeautyPanel() {
        if (beautyPanel.getVisibility() == View.GONE)
            return;

        beautyPanel.setVisibility(View.GONE);

        showOperaPanels();
    }

    /**
     * Works like showBeautyPanel but for the background-board view.
     */
    public final void showKoubeiView() {
        if (koubeiView.getVisibility() == View.VISIBLE)
            return;
        hideOperaPanel();

        koubeiView.setVisibility(View.VISIBLE);
    }

    public final void hideKoubeiView() {
        if (koubeiView.getVisibility() == View.GONE)
            return;

        koubeiView.setVisibility(View.GONE);

        showOperaPanels();
    }

    /**
     * type 1 picks a cover image and type 2 an advance preview that may be a video; the result
     * arrives in the upload callback registered below.
     */
    public final void pickMedia(final int type) {
        // The picker is created once and reused; each upload is sent directly, configured with the
        // number shown.
        if (mediaPicker == null) {
            mediaPicker = MediaPicker.newInstance(this);
            mediaPicker.setDirectUpload(true, 100100473);
        }
        // Video support is reset on every call because the picker is reused, so a type 2 pick does
        // not leave video enabled for a later cover pick.
        mediaPicker.setSupportVideo(false);
        // Cover images are cropped with a width of 300 dp converted to pixels and a ratio argument
        // of 1.0; preview media is not cropped.
        if (type == 1) {
            mediaPicker.setCropEnabled(true);
            mediaPicker.setCropParam(true, DensityUtils.dp2px(this, 300), 1.0F);
        } else if (type == 2) {
            mediaPicker.setSupportVideo(true);
            mediaPicker.setCropEnabled(false);
        }
        mediaPicker.setCallback(new MediaPicker.UploadCallback() {
            @Override
            public void onUploadedTagged(String tag, String url) {

            }

            @Override
            public void onUploaded(String imgUrl, int result, String message) {
                // Result 0 stores a cover URL for type 1 or a preview URL for type 2; any other
                // result goes to the fallback branch, which treats imgUrl as a preview URL and
                // message as a thumbnail URL.
                if (result == 0 && type == 1) {
                    titleImgUrl = imgUrl;
                    showCoverPreview(titleImgUrl);
                } else if (result == 0 && type == 2) {
                    urlBeforeStart = imgUrl;
                    ImageLoader2.Builder builder = ImageLoader2.builder(CreateLiveSessionStep1Activity.this);
                    builder.setUrl(urlBeforeStart);
                    builder.into(rivCoverAdvanceVideo);
                    tvChangeAdvance.setVisibility(View.VISIBLE);
                } else {
                    // In the fallback branch an empty URL clears urlBeforeStart, so the advance
                    // start button then asks for a preview again.
                    if (TextUtils.isEmpty(imgUrl)) {
                        showToast("未获取到视频链接");
                        urlBeforeStart = null;
                        return;
                    }
                    urlBeforeStart = imgUrl;
                    if (!TextUtils.isEmpty(message)) {
                        ImageLoader2.Builder builder = ImageLoader2.builder(CreateLiveSessionStep1Activity.this);
                        builder.setUrl(message);
                        builder.into(rivCoverAdvanceVideo);
                    } else {//没有视频封面时显示占位图
                        ImageLoader2.Builder builder = ImageLoader2.builder(CreateLiveSessionStep1Activity.this);
                        builder.setPlaceholder(R.drawable.icon_vedio_hold);
                        builder.into(rivCoverAdvanceVideo);
                    }
                    tvChangeAdvance.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onUploadFailed() {
                showToast("上传失败");
            }
        });
        mediaPicker.showChooser();
    }

    /**
     * On the advance tab llHead stays INVISIBLE rather than GONE, matching what switchTab sets for
     * that tab.
     */
    public final void showOperaPanels() {
        clOperaPanel.setVisibility(View.VISIBLE);
        flOperaType.setVisibility(View.VISIBLE);
        btnStart.setVisibility(View.VISIBLE);
        llHead.setVisibility(liveCreateType == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The panel is made INVISIBLE and the other views GONE, and showOperaPanels restores all four.
     */
    public final void hideOperaPanel() {
        clOperaPanel.setVisibility(View.INVISIBLE);
        flOperaType.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        llHead.setVisibility(View.GONE);
    }

    /**
     * Passes step 2 the create type, the room id, the tip text, the camera direction and, when
     * assistants were chosen, a label such as "已添加2位助理" for a list of two.
     */
    public final void goToStep2() {
        Intent intent = new Intent(CreateLiveSessionStep1Activity.this, CreateLiveSessionStep2Activity.class);
        intent.putExtra("live_create_type", liveCreateType);

        // Step 2 must read the room id under this exact key.
        intent.putExtra("romom_id", roomId);
        intent.putExtra("live_tip", etAdvanceTip.getDefText().toString());
        intent.putExtra("cameraDirection", cameraFront);
        if (this.assistants != null)
            intent.putExtra("live_assistant", "已添加" + assistants.size() + "位助理");

        // Both branches start step 2 with request 1040; only the editing mode adds the custom
        // transition.
        if (sessionCreated) {
            startActivityForResult(intent, 1040);
            overridePendingTransition(R.anim.activity_close_open, R.anim.activity_close);
        } else {
            startActivityForResult(intent, 1040);
        }
    }

    /**
     * Routes results by request code: 101 to 104 go to the media picker, 1020 carries the
     * assistant list and 1040 is the return from step 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The media picker starts its own sub-activities, so their results are forwarded for
            // it to finish the upload flow.
            case 101:
            case 102:
            case 103:
            case 104:
                if (mediaPicker != null) {
                    mediaPicker.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1020:
                if (resultCode == RESULT_OK) {
                    // The assistant screen returns the chosen list as a JSON string; an empty
                    // string keeps the previous list.
                    String assistantRealName = data.getStringExtra(LiveAssistantListActivity.ASSISTANT_KEY);
                    if (TextUtils.isEmpty(assistantRealName))
                        return;
                    // If parsing throws, the exception is printed and assistants keeps its earlier
                    // value, because the assignment never happens.
                    try {
                        assistants = new Gson().fromJson(assistantRealName, new TypeToken<List<AssistantVo>>() {
                        }.getType());

                        if (assistants != null) {
                            tvAssistantAdvance.setText("已添加" + assistants.size() + "位助理");
                            tvAssistantNow.setText("已添加" + assistants.size() + "位助理");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Only RESULT_OK changes state; any other result leaves the screen in its earlier
            // mode.
            case 1040:
                if (resultCode == RESULT_OK) {
                    // finish() does not return, so the lines below still run before the activity
                    // closes.
                    if (data != null && data.getBooleanExtra("is_finish", false)) {
                        finish();
                    }
                    // Step 2 may have changed the camera; the default true matches the initial
                    // front camera.
                    if (data != null) {
                        cameraFront = data.getBooleanExtra("is_camera", true);
                    }

                    // Switches to editing mode: the next preview start re-applies the camera, one
                    // preview retry is allowed again, the buttons read "保存" and the tab bar is
                    // hidden so the type can no longer change.
                    sessionCreated = true;
                    canRetryCamera = true;
                    needsCameraSwitch = true;
                    btnStart.setText("保存");
                    btnStartAdvance.setText("保存");
                    llOperaType.setVisibility(View.GONE);
                    ivClose.setImageResource(R.drawable.bg_back);
                }
                break;
        }
    }

    /**
     * Dispatches every click registered in bindViews; each start button checks its fields in order
     * and stops at the first missing one with a toast.
     */
    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int viewId = v.getId();
        // In editing mode closing goes back to step 2 instead of leaving the flow.
        if (viewId == R.id.iv_close) {
            if (sessionCreated) {
                goToStep2();
            } else {
                finish();
            }
        } else if (viewId == R.id.riv_cover || viewId == R.id.riv_cover_advance) {//上传直播封面
            coverType = 1;
            pickMedia(coverType);
        } else if (viewId == R.id.riv_cover_advance_video) {//上传预告视频
            coverType = 2;
            pickMedia(coverType);

        } else if (viewId == R.id.tv_live_streaming) {//普通直播
            // liveCreateType is set before switchTab so that later panel toggles and startLive use
            // the new tab.
            liveCreateType = 0;
            switchTab(0);
        } else if (viewId == R.id.tv_advance) {//预告直播
            liveCreateType = 1;
            switchTab(1);
        } else if (viewId == R.id.tv_camera_turn_over) {//切换前后置摄像头
            // The flag is flipped along with the pusher so that goToStep2 and preview restarts
            // know the current direction.
            cameraFront = !cameraFront;
            livePusher.switchCamera();
        } else if (viewId == R.id.tv_skin_care) {//美颜
            showBeautyPanel();
        } else if (viewId == R.id.tv_definition) {//高清
            // The dialog opened with argument 2 hides the operation panel while it is shown, and
            // the dismiss listener brings it back.
            timePicker.showDialog(2, new DialogInterface.OnDismissListener() {
                //监听dialog消失事件
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOperaPanels();
                }
            });
            hideOperaPanel();
        } else if (viewId == R.id.tv_bg_plate) {//背景板
            showKoubeiView();
        } else if (viewId == R.id.riv_cover) {
            coverType = 2;
            pickMedia(coverType);
        } else if (viewId == R.id.ll_time) {//选择开播时间
            showTimePicker();
        } else if (viewId == R.id.tv_tip_cover) {//封面提示
            timePicker.showTips();
        } else if (viewId == R.id.tv_tip_advance_video) {//预告视频提示
            timePicker.showTips();
        } else if (viewId == R.id.btn_start) {//立即开播
            // The immediate tab needs only a title and a cover before startLive is called.
            if (TextUtils.isEmpty(etScreeningName.getDefText())) {
                showToast("请输入直播标题，吸引更多的粉丝");
                return;
            }

            if (TextUtils.isEmpty(titleImgUrl)) {
                showToast("请上传直播封面图");
                return;
            }

            //即开
            LiveAnalytics.trackEvent("live_create", "live_start", null);
            startLive();

        } else if (viewId == R.id.btn_start_advance) {//预告开播
            // The advance tab additionally needs a preview URL and a plan time.
            if (TextUtils.isEmpty(etScreeningAdvanceName.getDefText())) {
                showToast("请输入直播标题，吸引更多的粉丝");
                return;
            }

            if (TextUtils.isEmpty(titleImgUrl)) {
                showToast("请上传直播封面图");
                return;
            }

            if (TextUtils.isEmpty(urlBeforeStart)) {
                showToast("请上传预告图或视频");
                return;
            }

            if (planTime <= 0) {
                showToast("请设置开播时间");
                return;
            }
            if (TextUtils.isEmpty(titleImgUrl)) {
                showToast("请上传直播封面图");
                return;
            }

            startLive();

        } else if (viewId == R.id.rl_add_assistant_now || viewId == R.id.rl_add_assistant_advance) {
            // Three gates apply in order: assistant permission, then the logged-in check that the
            // comment ties to regions, then the block on changes once the session exists.
            if (!BizPermissions.getInstance().isAnchorAssistant()) {
                showToast("暂无权限，请联系管理员添加");
                return;
            }

            if (UserSettings.getInstance().isLoggedIn()) {//区域隐藏助理功能
                showToast("区域暂时不能选助理");
                return;
            }

            if (sessionCreated) {
                showToast("暂不支持修改");
            } else {
                Intent intent = new Intent(this, LiveAssistantListActivity.class);
                intent.putExtra("is_select", true);
                // The current selection is passed as JSON so the list screen gets the earlier
                // choice.
                intent.putExtra("assistant_list", new Gson().toJson(assistants));
                startActivityForResult(intent, 1020);
            }
        }
    }


    //&============================ lifecycle function
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before the pusher is created, and the pusher is created before its proxy
        // is given to the panels and before the listener is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_create_live_session);

        LiveAnalytics.trackPageView("live_create");

        // Missing extras default to -1, which startLive treats as absent.
        anchorId = getIntent().getLongExtra("anchor_id", -1);
        liveRoomId = getIntent().getLongExtra("live_room_id", -1);
        roomAssociationStoreId = getIntent().getLongExtra("room_association_store_id", -1);
        needsCameraSwitch = false;
        canRetryCamera = true;

        bindViews();
        whiteDotDrawable = getResources().getDrawable(R.drawable.white_dot_4dp);
        whiteDotDrawable.setBounds(0, 0, whiteDotDrawable.getIntrinsicWidth(), whiteDotDrawable.getIntrinsicHeight());

        // Touch focus is turned off in the push config before the config is applied to the pusher.
        livePusher = new TXLivePusher(this);
        TXLivePushConfig livePushConfig = new TXLivePushConfig();
        livePushConfig.setTouchFocus(false);
        livePusher.setConfig(livePushConfig);
        // One proxy wraps the pusher and is shared by the beauty panel and the background board,
        // so both act on the same stream.
        BeautyProxy adapter = new BeautyProxy(livePusher);
        beautyPanel.setProxy(adapter);
        koubeiView.setProxy(adapter);
        // Asks the presenter to load data for the screen; its results come back through the view
        // callbacks such as showTitle and showError.
        presenter.submitSession();

        timePicker = new TimePickerHelper(this, roomAssociationStoreId);

        // Preview starts here always use the pusher's default camera, so this listener re-applies
        // the rear camera when needed and retries a failed preview.
        livePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int eventCode, Bundle bundle) {
                // On event 1003, a pending switch is handled once: the flag is cleared and the
                // camera switches only when cameraFront is false.
                if (eventCode == 1003) {
                    if (needsCameraSwitch) {
                        needsCameraSwitch = false;
                        if (!cameraFront) {
                            livePusher.switchCamera();
                        }
                    }
                } else if (eventCode == -1301) {
                    // On event -1301 the preview is retried once after 100 ms through the shared
                    // handler, which onStop clears.
                    Log.e(TAG, "打开摄像头失败");
                    if (canRetryCamera) {//失败后延时重试一次预览
                        canRetryCamera = false;
                        handler.postDelayed(() -> livePusher.startCameraPreview(txCloudVideoView), 100);
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * Releases the time-picker helper before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (timePicker != null)
            timePicker.release();

        super.onDestroy();
    }

    /**
     * Permissions are requested on every start; once granted, the preview is started 100 ms later
     * through the handler.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The three rationale strings are passed as one list together with the camera, audio and
        // phone-state permissions.
        PermissionHelper3.requestPermissionsWithRationale(this, new PermissionCallback() {
                    @Override
                    public void requestSuccess(PermissionResult result) {
                        handler.postDelayed(() -> livePusher.startCameraPreview(txCloudVideoView), 100);
                    }
                }, Arrays.asList("创建直播过程中需要使用您的相机权限", "声音录制权限", "和读取手机状态权限"), Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Stopping the preview and removing pending posts, including a start or retry not yet run,
     * keeps the camera off while hidden; needsCameraSwitch makes the next start re-apply the
     * direction.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideProgressBar();
        handler.removeCallbacksAndMessages(null);
        livePusher.stopCameraPreview(true);
        needsCameraSwitch = true;

    }

    /**
     * Touches not handled by any child view reach the activity; a finger lift then closes an open
     * beauty panel or background board.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (beautyPanel.isShown()) {
                    hideBeautyPanel();
                }

                /**背景板*/
                if (koubeiView.isShown()) {
                    hideKoubeiView();
                }
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hands the window focus state and four views to the time-picker helper, which exists
        // because onCreate runs before the window gains focus.
        timePicker.onWindowFocusChanged(hasFocus, findViewById(R.id.ll_opera_type), findViewById(R.id.ll_title), findViewById(R.id.tv_camera_turn_over), findViewById(R.id.tv_skin_care));
    }

    /**
     * Returning false tells the base activity to leave out its title bar.
     */
    @Override
    public boolean includeTitleBar() {
        return false;
    }

}
