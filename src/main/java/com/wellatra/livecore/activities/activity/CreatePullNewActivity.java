/*
 * Screen for creating or editing an invite-new-users activity whose reward is either one coupon or
 * a set of lottery prizes. onCreate reads the room and activity ids from the intent; an activityId
 * of -1 means create mode, otherwise the presenter is called with cancelPullNew and
 * onPullNewLoaded fills the form from the task it receives. Text watchers, the coupon picker and
 * the prize editor (both started for a result) write shared fields such as inviteCount, sendNum,
 * couponTemplateId and prizeList, and each change re-runs updateSaveButton. save checks those
 * fields, builds an update or create param for the presenter, and the success callbacks close the
 * screen with RESULT_OK.
 */
package com.wellatra.livecore.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.contract.UpdatePullNewContract$Presenter;
import com.wellatra.livecore.activities.param.CampaignTaskParam;
import com.wellatra.livecore.activities.param.ConditionPrizes;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.TaskConditions;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.presenter.UpdatePullNewPresenter;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewTask;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livecore.coupon.resp.CouponResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetMenuDialog;
import unnamed.DialogHelper2;
import unnamed.PrizeAdapter;
import unnamed.RecyclerViewBuilder;
import unnamed.TipDialogFragment;
import unnamed.UpdatePullNewView;
import unnamed.UserSettings;

/**
 * @description: 我要送抽奖或优惠券
 */
@PresenterInject(UpdatePullNewPresenter.class)
public class CreatePullNewActivity extends MvpBaseActivity<UpdatePullNewContract$Presenter> implements UpdatePullNewView {

    public EditText inviteInput;
    public LinearLayout typeLayout;
    public PullRecyclerView prizeRecycler;
    public LinearLayout couponTypeLayout, prizeTypeLayout;
    public LinearLayout addPrizeLayout;
    public LinearLayout couponLayout;
    public TextView typeText, couponText;
    public EditText sendLimitInput;
    public TextView tipText;

    public Button saveButton;

    public NestedScrollView scrollView;
    public ImageView tipIcon;
    /**
     * Both ids stay -1 when the launching intent has no such extra; save copies them into the
     * request unchanged.
     */
    public long roomId, liveRoomId;
    public String liveCode;
    /**
     * -1 selects create mode; any other value selects edit mode in onCreate and save.
     */
    public long activityId;

    // 2：领取奖品(默认) 1：领取优惠券
    public int rewardType = 2;
    /**
     * Id of the chosen coupon; empty or null means none is chosen, which keeps the save button
     * disabled in coupon mode. resetRewardTypeUi clears it when coupon mode is entered.
     */
    public String couponTemplateId;
    public String prizeName;
    /**
     * Remaining stock of the chosen coupon, taken from the picker or the loaded task; save
     * compares sendNum against it unless stockUnlimited is true.
     */
    public int couponStock;
    public boolean stockUnlimited;
    /**
     * Parsed invitee count from inviteInput; -1 means the field is empty or not a valid int.
     */
    public int inviteCount = -1;
    public LinearLayout prizeHintLayout;
    /**
     * Parsed coupon send count from sendLimitInput; -1 means empty or not a valid int.
     */
    public int sendNum = -1;
    /**
     * First task of the loaded activity, set by onPullNewLoaded; edit-mode save refuses to run
     * while it is null.
     */
    public PullNewTask pullNewTask;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_pull_new);
        // All extras fall back to -1 (or null for the code) when absent, so a plain launch lands
        // in create mode.
        roomId = this.getIntent().getLongExtra("room_id", -1);
        liveRoomId = this.getIntent().getLongExtra("live_room_id", -1);
        liveCode = this.getIntent().getStringExtra("live_room_code");
        activityId = this.getIntent().getLongExtra("activityId", -1);
        // Views are bound before either branch because the title, the UI reset and the view
        // callbacks all write to the bound widgets.
        bindViews();
        if (activityId != -1) {
            mNaviBarHelper.setTitle("编辑拉新有礼活动");
            // Edit mode: the form is filled later, in onPullNewLoaded, so the reward type UI is
            // not reset here.
            presenter.cancelPullNew(roomId, activityId);
        } else {
            mNaviBarHelper.setTitle("创建拉新有礼活动");
            // Create mode starts with the default rewardType 2, showing the lottery-prize section.
            resetRewardTypeUi();
        }
    }

    /**
     * Builds the hint under the form: a fixed sentence followed by a two-space-prefixed "查看示例"
     * (view example) suffix colored with color_686ADB; tapping tipText opens the tip dialog in
     * onBtnClick.
     */
    public final void setupTipText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("用户完成分享任务后，系统将提示用户领取任务奖励");
        SpannableString spannableString = new SpannableString("  查看示例");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_686ADB)), 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        tipText.setText(builder);
    }

    /**
     * Finds every widget, routes their clicks to this activity, and wires the prize list, its
     * edit/delete callbacks and the two number watchers.
     */
    public final void bindViews() {
        inviteInput = findViewById(R.id.et_pull_invitation);
        typeLayout = findViewById(R.id.ll_pull_type);
        typeText = findViewById(R.id.tv_pull_type);
        couponTypeLayout = findViewById(R.id.ll_type_coupon);
        couponLayout = findViewById(R.id.ll_pull_coupon);
        couponText = findViewById(R.id.tv_pull_coupon);
        sendLimitInput = findViewById(R.id.et_pull_limit);
        prizeTypeLayout = findViewById(R.id.ll_type_prize);
        prizeRecycler = findViewById(R.id.prv_prize);
        saveButton = findViewById(R.id.btn_save);
        scrollView = findViewById(R.id.nsv_prize);
        addPrizeLayout = findViewById(R.id.ll_add_prize);
        tipText = findViewById(R.id.tv_tip);
        tipIcon = findViewById(R.id.iv_tip);
        prizeHintLayout = findViewById(R.id.ll_prize_hint);

        typeLayout.setOnClickListener(this);
        addPrizeLayout.setOnClickListener(this);
        couponText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        tipText.setOnClickListener(this);
        tipIcon.setOnClickListener(this);
        // The prize list must exist before setData and refreshPrizeVisibility, and before any
        // watcher fires, because updateSaveButton reads prizeList.size().
        prizeAdapter = new PrizeAdapter();
        RecyclerViewBuilder.with(this)
                .bind(prizeRecycler, false)
                .adapter(prizeAdapter);
        prizeRecycler.setPullRefreshEnabled(false);
        prizeRecycler.setLoadingMoreEnabled(false);
        // Nested scrolling is turned off so the prize list scrolls together with the outer
        // NestedScrollView instead of on its own.
        scrollView.setNestedScrollingEnabled(false);
        prizeList = new ArrayList<>();
        prizeAdapter.setData(prizeList);
        refreshPrizeVisibility();
        prizeAdapter.setOnPrizeOperateListener(new PrizeAdapter.OnPrizeOperateListener() {
            @Override
            public void onEdit(ConditionPrizes conditionPrizes, int index) {
                Intent intent = new Intent(CreatePullNewActivity.this, CreatePrizeActivity.class);
                Gson gson = new Gson();
                String json = gson.toJson(conditionPrizes);
                intent.putExtra("pull_new_item_vo", json);
                intent.putExtra("ext_index", index);
                startActivityForResult(intent, 1358);
            }

            @Override
            public void onDelete(ConditionPrizes conditionPrizes, int index) {
                // An index past the end is ignored. With two or more prizes the row is removed at
                // once; removing the last one first asks for confirmation, since it leaves the
                // list empty and disables saving in lottery mode.
                if (prizeList.size() > index) {
                    if (prizeList.size() > 1) {
                        prizeList.remove(index);
                        prizeAdapter.setData(prizeList);
                        refreshPrizeVisibility();
                    } else {
                        DialogHelper2.showConfirmDialog(getFragmentManager(), "温馨提示", "是否确定删除？",
                                "取消", "确定", null, v -> {
                                    prizeList.remove(index);
                                    prizeAdapter.setData(prizeList);
                                    refreshPrizeVisibility();
                                });
                    }
                }
            }
        });
        sendLimitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any blank or unparsable text, such as "abc" or a value beyond int range, sets
            // sendNum to -1; "5" sets it to 5. The button state is re-evaluated on every edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    sendNum = -1;
                } else {
                    try {
                        sendNum = Integer.parseInt(s.toString().trim());
                    } catch (Exception e) {
                        sendNum = -1;
                    }
                }
                updateSaveButton();
            }
        });
        inviteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same parsing as the send-limit field: blank or invalid input stores -1, so
            // updateSaveButton treats the invite count as missing.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    inviteCount = -1;
                } else {
                    try {
                        inviteCount = Integer.parseInt(s.toString().trim());
                    } catch (Exception e) {
                        inviteCount = -1;
                    }
                }
                updateSaveButton();
            }
        });
        setupTipText();
    }

    public PrizeAdapter prizeAdapter;
    public List<ConditionPrizes> prizeList;

    /**
     * Coupon mode needs an invite count, a send count and a chosen coupon; lottery mode needs an
     * invite count and at least one prize. A rewardType other than 1 or 2 leaves the button as it
     * is. Range checks such as the invite limit of 10 happen only in save.
     */
    public final void updateSaveButton() {
        if (rewardType == 1) {
            if (inviteCount != -1 && sendNum != -1 && !TextUtils.isEmpty(couponTemplateId)) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }
        } else if (rewardType == 2) {
            if (inviteCount != -1 && prizeList.size() > 0) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }
        }
    }

    /**
     * Validates the form and sends an update (edit mode) or a create request. Each failed check
     * shows a toast and returns before the presenter is called; for example an invite count of 12
     * stops at the first check.
     */
    public final void save() {
        if (inviteCount > 10) {
            showToast("邀请人数请输入小于等于10的数值");
            return;
        }
        if (activityId != -1) {
            if (pullNewTask == null) {
                showToast("数据错误");
                return;
            }
            // Task identity fields are copied from the loaded task; id fills both id and taskId.
            UpdatePullNewParam param = new UpdatePullNewParam();
            param.roomId = roomId;
            param.liveRoomId = liveRoomId;
            param.liveCode = liveCode;

            param.id = pullNewTask.id;
            param.taskId = pullNewTask.id;
            param.taskCode = pullNewTask.taskCode;
            param.taskName = pullNewTask.taskName;
            param.taskDesc = pullNewTask.taskDesc;
            param.taskType = pullNewTask.taskType;
            param.taskLimit = pullNewTask.taskLimit;
            param.preTaskId = pullNewTask.preTaskId;
            param.conditionType = pullNewTask.conditionType;
            // This is the same list object as pullNewTask.taskConditions, so the edits below
            // change the loaded task's first condition in place. Only the first condition is
            // rewritten; any others are sent as loaded.
            param.taskConditions = pullNewTask.taskConditions;
            if (rewardType == 1) {
                // Example: sendNum 50 with couponStock 30 and limited stock stops with a toast
                // naming 30; with stockUnlimited true no comparison is made.
                if (!stockUnlimited && sendNum > couponStock) {
                    showToast("发券数量不可超过优惠券库存" + couponStock);
                    return;
                }
                if (param.taskConditions != null && param.taskConditions.size() > 0) {
                    if (param.taskConditions.get(0) != null) {
                        TaskConditions taskConditions = param.taskConditions.get(0);
                        taskConditions.conditionValue = inviteCount;
                        taskConditions.rewardType = rewardType;
                        // The coupon reward is sent as a single prize with prizeType 4 and odds
                        // "100", replacing whatever prizes the condition held.
                        ConditionPrizes conditionPrizes = new ConditionPrizes();
                        conditionPrizes.prizeType = 4;
                        conditionPrizes.couponTemplateId = couponTemplateId;
                        conditionPrizes.prizeName = prizeName;
                        conditionPrizes.sendNum = sendNum;
                        conditionPrizes.odds = "100";
                        ArrayList<ConditionPrizes> prizeList = new ArrayList<>();
                        prizeList.add(conditionPrizes);
                        taskConditions.conditionPrizes = prizeList;
                    }
                }
            } else if (rewardType == 2) {
                if (param.taskConditions != null && param.taskConditions.size() > 0) {
                    if (param.taskConditions.get(0) != null) {
                        TaskConditions taskConditions = param.taskConditions.get(0);
                        taskConditions.rewardType = rewardType;
                        taskConditions.conditionValue = inviteCount;
                        // The condition now points at the screen's prizeList itself, so it carries
                        // all added and edited rows.
                        taskConditions.conditionPrizes = prizeList;
                        if (prizeList.size() == 0) {
                            showToast("请添加奖品");
                            return;
                        }
                        // Odds are summed with BigDecimal, and compareTo ignores scale, so "40"
                        // and "60.0" give 100.0 and pass, while three rows of "33.3" give 99.9 and
                        // are rejected. A row whose odds cannot be parsed adds nothing to the sum.
                        BigDecimal oddsSum = BigDecimal.ZERO;
                        for (ConditionPrizes conditions : prizeList) {
                            try {
                                oddsSum = oddsSum.add(BigDecimal.valueOf(Double.parseDouble(conditions.odds)));
                            } catch (Exception e) {

                            }
                        }
                        if (oddsSum.compareTo(BigDecimal.valueOf(100)) != 0) {
                            showToast("奖品概率和应为100%");
                            return;
                        }
                    }
                }
            }
            // Reached on success and also when the loaded task has no usable first condition, in
            // which case the task is sent with its conditions unchanged.
            presenter.updatePullNew(param);

        } else {

            // Create mode builds the whole request from scratch with one task holding one
            // condition.
            CreatePullNewParam param = new CreatePullNewParam();
            param.roomId = roomId;
            param.liveRoomId = liveRoomId;
            param.liveCode = liveCode;
            param.type = "20";
            CampaignTaskParam campaignTaskParam = new CampaignTaskParam();
            param.campaignTask = campaignTaskParam;
            TaskConditions taskConditions = new TaskConditions();
            // The condition takes the current invite count and reward type; phase is fixed at 1.
            taskConditions.conditionValue = inviteCount;
            taskConditions.rewardType = rewardType;
            taskConditions.phase = 1;
            if (rewardType == 1) {
                // Same stock check as in edit mode, using the stock from the coupon picker.
                if (!stockUnlimited && sendNum > couponStock) {
                    showToast("发券数量不可超过优惠券库存" + couponStock);
                    return;
                }
                ConditionPrizes couponPrizes = new ConditionPrizes();
                couponPrizes.prizeType = 4;
                couponPrizes.couponTemplateId = couponTemplateId;
                couponPrizes.prizeName = prizeName;
                couponPrizes.sendNum = sendNum;
                couponPrizes.odds = "100";
                ArrayList<ConditionPrizes> prizeList = new ArrayList<>();
                prizeList.add(couponPrizes);
                taskConditions.conditionPrizes = prizeList;
                ArrayList<TaskConditions> taskConditionsList = new ArrayList<>();
                taskConditionsList.add(taskConditions);

                campaignTaskParam.taskConditions = taskConditionsList;
            } else if (rewardType == 2) {
                // Lottery mode sends the screen's prizeList as the condition's prizes after the
                // same empty and odds-sum checks as in edit mode.
                taskConditions.conditionPrizes = prizeList;
                if (prizeList.size() == 0) {
                    showToast("请添加奖品");
                    return;
                }
                BigDecimal oddsSum = BigDecimal.ZERO;
                for (ConditionPrizes conditions : prizeList) {
                    try {
                        oddsSum = oddsSum.add(BigDecimal.valueOf(Double.parseDouble(conditions.odds)));
                    } catch (Exception e) {

                    }
                }
                if (oddsSum.compareTo(BigDecimal.valueOf(100)) != 0) {
                    showToast("奖品概率和应为100%");
                    return;
                }
                ArrayList<TaskConditions> taskConditionsList = new ArrayList<>();
                taskConditionsList.add(taskConditions);
                campaignTaskParam.taskConditions = taskConditionsList;
            }
            presenter.createPullNew(param);
        }
    }

    /**
     * The list is hidden when there are no prizes. The hint row shows only in lottery mode with
     * more than four prizes, e.g. five or more.
     */
    public final void refreshPrizeVisibility() {
        if (prizeAdapter.getItemCount() > 0) {
            prizeRecycler.setVisibility(View.VISIBLE);
        } else {
            prizeRecycler.setVisibility(View.GONE);
        }
        if (rewardType == 2 && prizeAdapter.getItemCount() > 4) {
            prizeHintLayout.setVisibility(View.VISIBLE);
        } else {
            prizeHintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateSuccess(CreatePullNewVo pullNewVo) {
        // The screen closes with RESULT_OK only when the response carries a non-empty
        // excitationId; otherwise it stays open.
        if (pullNewVo != null && !TextUtils.isEmpty(pullNewVo.excitationId)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPullNewLoaded(PullNewVo pullNewVo) {
        // Only the first task and its first condition are read; a null or empty response at any
        // level shows the "错误" (error) toast and leaves the form as it is.
        if (pullNewVo != null && pullNewVo.task != null
                && pullNewVo.task.size() > 0 && pullNewVo.task.get(0) != null && pullNewVo.task.get(0).taskConditions != null
                && pullNewVo.task.get(0).taskConditions.size() > 0) {
            pullNewTask = pullNewVo.task.get(0);
            TaskConditions taskConditions = pullNewVo.task.get(0).taskConditions.get(0);
            if (taskConditions != null && taskConditions.rewardType == 2) {
                rewardType = 2;
                // setText fires the invite watcher, so inviteCount is parsed from this text and
                // the save button re-evaluated without a direct assignment.
                inviteInput.setText("" + taskConditions.conditionValue);
                if (taskConditions.conditionPrizes != null) {
                    prizeList.clear();
                    // The loaded prizes are copied into the existing prizeList, so the adapter and
                    // save keep using the same list object.
                    prizeList.addAll(taskConditions.conditionPrizes);
                    prizeAdapter.setData(prizeList);
                    refreshPrizeVisibility();
                }
            } else if (taskConditions != null && taskConditions.rewardType == 1) {
                rewardType = 1;
                inviteInput.setText("" + taskConditions.conditionValue);
                if (taskConditions.conditionPrizes != null && taskConditions.conditionPrizes.size() > 0) {
                    ConditionPrizes prizes = taskConditions.conditionPrizes.get(0);
                    couponTemplateId = prizes.couponTemplateId;
                    couponStock = prizes.couponStock;
                    stockUnlimited = prizes.stockUnlimited;
                    prizeName = prizes.prizeName;
                    couponText.setText(prizes.prizeName);
                    couponText.setTextColor(getResources().getColor(R.color.color_e6));
                    // Like the invite field, this setText goes through the watcher and sets
                    // sendNum.
                    sendLimitInput.setText("" + prizes.sendNum);
                }
            }
            // refreshRewardTypeUi is used instead of resetRewardTypeUi so the coupon id and label
            // just loaded are kept.
            refreshRewardTypeUi();
            updateSaveButton();
        } else {
            showToast("错误");
        }
    }

    /**
     * Used when the type is chosen or set up fresh. In coupon mode it resets the coupon label to
     * "请选择" and drops the chosen couponTemplateId; stock and sendNum keep their values.
     */
    public void resetRewardTypeUi() {
        if (rewardType == 1) {
            couponTemplateId = null;
            couponText.setText("请选择");
            couponText.setTextColor(getResources().getColor(R.color.color_26e6e6e6));
            typeText.setText("送优惠券");
            typeText.setTextColor(getResources().getColor(R.color.color_e6));
            couponTypeLayout.setVisibility(View.VISIBLE);
            prizeTypeLayout.setVisibility(View.GONE);
        } else if (rewardType == 2) {
            typeText.setText("送抽奖次数");
            typeText.setTextColor(getResources().getColor(R.color.color_e6));
            couponTypeLayout.setVisibility(View.GONE);
            prizeTypeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same labels and section visibility as resetRewardTypeUi, but the coupon choice is left
     * untouched, which suits restoring a loaded activity.
     */
    public void refreshRewardTypeUi() {
        if (rewardType == 1) {
            typeText.setText("送优惠券");
            typeText.setTextColor(getResources().getColor(R.color.color_e6));
            couponTypeLayout.setVisibility(View.VISIBLE);
            prizeTypeLayout.setVisibility(View.GONE);
        } else if (rewardType == 2) {
            typeText.setText("送抽奖次数");
            typeText.setTextColor(getResources().getColor(R.color.color_e6));
            couponTypeLayout.setVisibility(View.GONE);
            prizeTypeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUpdateSuccess(UpdatePullNewVo pullNewVo) {
        // result is a boxed Boolean; the screen closes only when it is non-null and true.
        if (pullNewVo != null && pullNewVo.result != null && pullNewVo.result) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从选择优惠券界面返回
        if (1010 == requestCode && RESULT_OK == resultCode) {
            // Coupon picker result: the id, stock and unlimited flag are taken from the chosen
            // coupon. Id and stock are updated only when present, so an earlier choice's values
            // remain otherwise. A JSON parse failure is printed and leaves the fields unchanged.
            if (data.hasExtra("chose_coupon")) {
                String couponJson = data.getStringExtra("chose_coupon");

                try {
                    Gson gson = new Gson();
                    CouponResp couponResp = gson.fromJson(couponJson, CouponResp.class);
                    if (couponResp != null) {
                        if (couponResp.getCouponId() != null) {
                            couponTemplateId = String.valueOf(couponResp.getCouponId());
                        }
                        if (couponResp.getSurplurNum() != null) {
                            couponStock = couponResp.getSurplurNum();
                        }
                        stockUnlimited = couponResp.isStockUnlimited();
                        prizeName = couponResp.getCouponName();
                        couponText.setText(prizeName);
                        couponText.setTextColor(getResources().getColor(R.color.color_e6));
                        updateSaveButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (1358 == requestCode && RESULT_OK == resultCode) {
            if (data.hasExtra("pull_result_new_vo")) {
                String resultJson = data.getStringExtra("pull_result_new_vo");
                // -1 (also the default when no index comes back) means a newly added prize and is
                // appended; an index within the list replaces that row, and an index past the end
                // is dropped.
                int index = data.getIntExtra("result_index", -1);
                try {
                    Gson gson = new Gson();
                    ConditionPrizes couponResp = gson.fromJson(resultJson, ConditionPrizes.class);
                    if (couponResp != null) {
                        if (index != -1) {
                            if (prizeList.size() > index) {
                                prizeList.remove(index);
                                prizeList.add(index, couponResp);
                            }
                        } else {

                            prizeList.add(couponResp);
                        }
                        prizeAdapter.setData(prizeList);
                        refreshPrizeVisibility();

                        updateSaveButton();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Dispatches by view id for the views registered in bindViews.
     */
    @Override
    public void onBtnClick(View view) {
        // 选择奖励类型
        if (view.getId() == R.id.ll_pull_type) {
            BottomSheetMenuDialog menuDialog = new BottomSheetMenuDialog(CreatePullNewActivity.this,
                    R.style.BottomSheetDialogWrap,
                    "送优惠券",
                    "送抽奖次数", UserSettings.getInstance().isStatusOk(), false);
            menuDialog.setMenuClickListener(new BottomSheetMenuDialog.MenuClickListener() {
                @Override
                public void onLotteryClick() {
                    // Switching type resets that section's UI and re-checks the save button
                    // against the newly selected mode's required fields.
                    rewardType = 2;
                    resetRewardTypeUi();
                    updateSaveButton();
                }

                @Override
                public void onCouponClick() {
                    // Entering coupon mode clears any earlier coupon choice through
                    // resetRewardTypeUi, so a coupon must be picked again before saving.
                    rewardType = 1;
                    resetRewardTypeUi();
                    updateSaveButton();
                }
            });
            menuDialog.show();
        }
        //点击选择优惠券
        else if (view.getId() == R.id.tv_pull_coupon) {
            Intent intent = new Intent(this, ChooseCouponsActivity.class);
            startActivityForResult(intent, 1010);
        }
        //提示
        else if (view.getId() == R.id.tv_tip) {
            TipDialogFragment fragment = TipDialogFragment.newInstance(5);
            fragment.show(getFragmentManager(), "presentation");
        }
        //添加奖品
        else if (view.getId() == R.id.ll_add_prize) {
            // At most 10 prizes, counted from the adapter; the eleventh add is refused before the
            // editor opens.
            if (prizeAdapter.getItemCount() >= 10) {
                showToast("奖品最多只能创建10个");
                return;
            }
            Intent intent = new Intent(this, CreatePrizeActivity.class);
            // Opened without ext_index, so the result normally comes back with index -1 and is
            // appended.
            startActivityForResult(intent, 1358);
        }
        //保存
        else if (view.getId() == R.id.btn_save) {
            save();
        }
        //邀请人数说明
        else if (view.getId() == R.id.iv_tip) {
            // Explains the single-reward rule: with an invite count of 3, a user who invites 6
            // still gets one reward.
            DialogHelper2.showMessageDialog(getFragmentManager(), "邀请人数说明", "仅支持设置单次类型任务，即用户仅能领取一次奖励。如设置邀请3人，用户邀请6人时也共计仅可获得一次奖励。多阶梯奖励活动请至商户后台设置。");
        }
    }
}
