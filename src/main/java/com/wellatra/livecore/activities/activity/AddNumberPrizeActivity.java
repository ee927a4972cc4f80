/*
 * A screen that raises the quantity of each prize in an existing pull-new task. It reads the room
 * ids and a JSON task snapshot from the intent. It shows the first task's first condition's prizes
 * in a list. On save it copies the task into an update param, checks each prize's addNum against
 * its limit, and sends the param through the presenter. A true update result closes the screen
 * with RESULT_OK.
 */
package com.wellatra.livecore.activities.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.contract.UpdatePullNewContract$Presenter;
import com.wellatra.livecore.activities.param.ConditionPrizes;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.presenter.UpdatePullNewPresenter;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewTask;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;

import java.util.List;

import unnamed.PrizeAdapter;
import unnamed.RecyclerViewBuilder;
import unnamed.UpdatePullNewView;

@PresenterInject(UpdatePullNewPresenter.class)
public class AddNumberPrizeActivity extends MvpBaseActivity<UpdatePullNewContract$Presenter> implements UpdatePullNewView {

    public PullRecyclerViewLive pullRecyclerView;
    public Button saveButton;
    public PrizeAdapter prizeAdapter;
    public PullNewVo pullNewVo;
    /**
     * This is the first task of pullNewVo. It stays null unless onCreate finds a task with at
     * least one condition, and submitPrize refuses to run while it is null.
     */
    public PullNewTask task;
    public long roomId;
    public long liveRoomId;
    public String liveCode;

    @Override
    public void onPullNewCreated(CreatePullNewVo voList) {
        // Only a non-empty excitationId counts as success; otherwise the screen stays open without
        // feedback.
        if (voList != null && !TextUtils.isEmpty(voList.excitationId)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPullNewLoaded(PullNewVo voList) {

    }

    @Override
    public void onPullNewUpdated(UpdatePullNewVo vo) {
        // result is checked for null before it is unboxed, so a missing result is treated as
        // failure rather than throwing.
        if (vo != null && vo.result != null && vo.result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.btn_save) {
            submitPrize();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_add_number);

        // -1 is stored when the extra is absent and is sent unchanged in the param.
        roomId=getIntent().getLongExtra("room_id",-1);;
        liveRoomId=getIntent().getLongExtra("live_room_id",-1);;
        liveCode=getIntent().getStringExtra("live_code");
        String pullNewVo = getIntent().getStringExtra("pull_new_vo");
        if(!TextUtils.isEmpty(pullNewVo)){
            this.pullNewVo=new Gson().fromJson(pullNewVo,PullNewVo.class);
        }

        // Must run before the block below, which calls prizeAdapter.setPrizes on the adapter
        // created here.
        initViews();

        // Each link in the chain is checked so that a partial snapshot leaves task null instead of
        // throwing.
        if(this.pullNewVo!=null&&this.pullNewVo.task!=null&&this.pullNewVo.task.size()>0&&this.pullNewVo.task.get(0)!=null
                &&this.pullNewVo.task.get(0).taskConditions!=null&&this.pullNewVo.task.get(0).taskConditions.size()>0) {
            task=this.pullNewVo.task.get(0);
            // The adapter receives the same list object that submitPrize later reads through
            // task.taskConditions. Any addNum written into those prize objects is therefore what
            // gets validated and sent.
            prizeAdapter.setPrizes(this.pullNewVo.task.get(0).taskConditions.get(0).conditionPrizes);
        }
    }

    public final void initViews() {
        mNaviBarHelper.setTitle("追加数量");
        pullRecyclerView = findViewById(R.id.prv_add_number);
        saveButton = findViewById(R.id.btn_save);
        prizeAdapter = new PrizeAdapter();

        RecyclerViewBuilder.with(this).bindRecyclerView(pullRecyclerView, false)
                .setAdapter(prizeAdapter);
        // Refresh and load-more are disabled because the list shows only the fixed snapshot from
        // the intent.
        pullRecyclerView.setPullRefreshEnabled(false);
        pullRecyclerView.setLoadingMoreEnabled(false);

        saveButton.setOnClickListener(this);
    }

    public final void submitPrize() {
        if(task==null){
            showToast("数据错误");
            return;
        }
        UpdatePullNewParam param =new UpdatePullNewParam();
        param.roomId=roomId;
        param.liveRoomId=liveRoomId;
        param.liveCode=liveCode;
        // Both taskId and id take the task's id.
        param.taskId=task.id;
        param.id=task.id;
        param.taskCode=task.taskCode;
        param.taskName=task.taskName;
        param.taskDesc=task.taskDesc;
        param.taskType=task.taskType;
        param.taskLimit=task.taskLimit;
        param.preTaskId=task.preTaskId;
        param.conditionType=task.conditionType;
        param.taskConditions=task.taskConditions;
        // When there is no first condition or its prize list is null, nothing is sent and no
        // message is shown.
        if(param.taskConditions!=null&&param.taskConditions.size()>0&&param.taskConditions.get(0)!=null
                &&param.taskConditions.get(0).conditionPrizes!=null){
            List<ConditionPrizes> conditionPrizes = param.taskConditions.get(0).conditionPrizes;
            for (ConditionPrizes conditionPrize : conditionPrizes) {
                // The first prize that breaks a limit shows a toast and returns, so the update is
                // all-or-nothing. With couponStock 100 and addNum 120, the toast reads 不可超出100 and
                // no request is made. An unlimited stock, or a null addNum or couponStock, skips
                // the check.
                if(conditionPrize.prizeType!=null&&conditionPrize.prizeType==4){
                    //优惠
                    if(conditionPrize.stockUnlimited){
                        //无限制

                    }else{
                        if(conditionPrize.addNum!=null&&conditionPrize.couponStock!=null){
                            if(conditionPrize.addNum>conditionPrize.couponStock){
                                showToast("不可超出"+conditionPrize.couponStock);
                                return;
                            }
                        }
                    }
                }else if(conditionPrize.prizeType!=null&&conditionPrize.prizeType==0){
                    //实物
                    if(conditionPrize.addNum!=null){
                        if(conditionPrize.addNum>50000){
                            showToast("不可超出50000");
                            return;
                        }
                    }
                }
            }
            presenter.updatePullNew(param);
            Log.i("=======增加数量",param.toString());
        }

    }
}
