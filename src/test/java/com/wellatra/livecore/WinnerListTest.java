/*
 * Checks the winners path of a pull-new campaign without the editor. A PullNewVo with one task and
 * one reward condition is bound in WinnerListAdapter, its row texts are checked, and tapping the
 * row's name opens WinnerActivity. That screen loads the 25 winners seeded into the BackendServer
 * for the campaign id, one page at a time. The second page is fetched by calling the list's
 * load-more listener directly.
 */
package com.wellatra.livecore;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellatra.livecore.activities.activity.WinnerActivity;
import com.wellatra.livecore.activities.param.TaskConditions;
import com.wellatra.livecore.activities.vo.PullNewTask;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livemanagernew.LogoffTest;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import unnamed.WinnerListAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The winners of a pull-new campaign: WinnerListAdapter's row tells the campaign's prize and
 * opens WinnerActivity, which lists the winners from the backend stand-in page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class WinnerListTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    @Test
    public void campaignRowOpensItsWinnersPageByPage() throws Exception {
        LogoffTest.login("13800006666");
        List<Map<String, Object>> winners = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            Map<String, Object> winner = new LinkedHashMap<>();
            winner.put("nickname", "观众" + i);
            winner.put("prizeName", "抽奖次数");
            winner.put("status", "0");
            winners.add(winner);
        }
        // Seeds 25 winners under campaign id 800007, the id given to the PullNewVo below, so
        // WinnerActivity's requests find them.
        backend.winners().winners.put(800007L, winners);

        TaskConditions condition = new TaskConditions();
        condition.rewardType = 2;
        condition.conditionValue = 3;
        condition.winnerCount = 25;
        PullNewTask task = new PullNewTask();
        task.taskConditions = Collections.singletonList(condition);
        PullNewVo campaign = new PullNewVo();
        campaign.id = 800007L;
        campaign.task = Collections.singletonList(task);
        WinnerListAdapter adapter = new WinnerListAdapter(9003L);
        adapter.setData(Collections.singletonList(campaign));
        // A bare Activity only supplies a context for the parent the view holder is created
        // against.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WinnerListAdapter.WinnerViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        // The condition value of 3 shows up in the row's prize text.
        assertEquals("邀请满3人送抽奖次数", row.prizeText.getText().toString());
        // The winner count of 25 set on the condition shows in this label.
        assertEquals("中奖人数  25", row.prizeNumberText.getText().toString());

        row.nameText.performClick();
        Intent toWinners = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WinnerActivity.class.getName(), toWinners.getComponent().getClassName());
        WinnerActivity page = Robolectric.buildActivity(WinnerActivity.class, toWinners).setup().get();
        // The first request fills PAGE_SIZE rows, so the polling waits for that count rather than
        // for all 25.
        LogoffTest.await(() -> page.adapter.getItemCount() == WinnerActivity.PAGE_SIZE);
        // Calls the pull list's load-more listener directly instead of scrolling, which asks for
        // the next page.
        page.winnerRecycler.mLoadingListener.onLoadMore();
        LogoffTest.await(() -> page.adapter.getItemCount() == 25);
        assertEquals("观众25", page.adapter.winners.get(24).nickname);
        // Two pages cover all 25 winners, and pageIndex counts them.
        assertEquals(2, page.pageIndex);
    }
}
