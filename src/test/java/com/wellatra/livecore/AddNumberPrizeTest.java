/*
 * Creates a pull-new campaign with one physical prize (sendNum 10) through PullNewApi on a local
 * BackendServer. It then opens AddNumberPrizeActivity with that campaign as JSON and checks two
 * saves. An over-large added count keeps the page open, while adding 5 finishes it with RESULT_OK
 * and leaves the backend at 15. The server is shared by the class, and LogoffTest supplies login,
 * waiting and backend wiring.
 */
package com.wellatra.livecore;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellatra.livecore.activities.activity.AddNumberPrizeActivity;
import com.wellatra.livecore.activities.param.CampaignTaskParam;
import com.wellatra.livecore.activities.param.ConditionPrizes;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.PullNewDetailsParam;
import com.wellatra.livecore.activities.param.TaskConditions;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendServer;
import unnamed.PullNewApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prizes of a pull-new campaign: adding to a physical prize's count on AddNumberPrizeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNumberPrizeTest {
    /**
     * One server for every test in the class; started in startBackend and stopped in stopBackend.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        // Hands the same server to LogoffTest's helpers, so its login and calls reach this
        // backend.
        com.wellatra.livemanagernew.LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    @Test
    public void addedPrizesAreSavedAndOverLimitIsRefused() throws Exception {
        com.wellatra.livemanagernew.LogoffTest.login("13800003333");
        ConditionPrizes prize = new ConditionPrizes();
        // Prize type 0 marks the physical prize the page adds to; condition value 3 just has to be
        // present on the task condition.
        prize.prizeType = 0;
        prize.prizeName = "保温杯";
        prize.sendNum = 10;
        TaskConditions condition = new TaskConditions();
        condition.conditionValue = 3;
        condition.conditionPrizes = Collections.singletonList(prize);
        CreatePullNewParam create = new CreatePullNewParam();
        create.roomId = 9001;
        create.type = "20";
        create.campaignTask = new CampaignTaskParam();
        create.campaignTask.taskConditions = Collections.singletonList(condition);
        PullNewApi api = new PullNewApi();
        PullNewDetailsParam get = new PullNewDetailsParam();
        get.roomId = 9001;
        // The create call returns the campaign's excitationId, which becomes the campaignId used
        // to read the campaign back.
        get.campaignId = Long.valueOf(api.createPullNew(create).blockingFirst().excitationId);
        // The page is given the campaign as read back from the backend, not the create parameters,
        // so it carries the backend's ids.
        PullNewVo campaign = api.getPullNew(get).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNumberPrizeActivity.class)
                .putExtra("room_id", 9001L).putExtra("pull_new_vo", new Gson().toJson(campaign));
        Activity page = Robolectric.buildActivity(AddNumberPrizeActivity.class, intent).setup().visible().get();
        // The layout may appear only after the page's own load, so the test waits for the count
        // field before using it.
        com.wellatra.livemanagernew.LogoffTest.await(() -> page.findViewById(R.id.et_prize_number) != null);
        EditText addNumber = page.findViewById(R.id.et_prize_number);

        addNumber.setText("60000");
        page.findViewById(R.id.btn_save).performClick();
        // 60000 is refused on the page itself, so no request is made and the activity stays open.
        assertTrue(!page.isFinishing());

        addNumber.setText("5");
        // Save clicks close together count once, so the second click waits 350 ms after the first.
        Thread.sleep(350);
        page.findViewById(R.id.btn_save).performClick();
        com.wellatra.livemanagernew.LogoffTest.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // 10 already sent plus 5 added gives 15, read back from the backend rather than from the
        // page.
        assertEquals(15, (int) api.getPullNew(get).blockingFirst().task.get(0).taskConditions.get(0).conditionPrizes.get(0).sendNum);
    }
}
