/*
 * Sends an ApiResultException into the subscriber made by BaseMvpSubscriberHolder and checks four
 * things: StopServiceActivity is started, onFailure still runs with an empty message, the stop
 * page shows its own title, and its confirm button closes it.
 */
package com.wellatra.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.wellatra.base.activity.StopServiceActivity;
import com.wellatra.base.mvp.exception.ApiResultException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpSubscriberHolder;
import unnamed.BaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopServiceTest {

    @Test
    public void accountStoppedCodeOpensTheStopServicePage() {
        final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> failures = new ArrayList<>();
        // The view only supplies the activity as its context; of the holder's callbacks, only
        // onFailure records anything.
        BaseMvpSubscriberHolder<Object> holder = new BaseMvpSubscriberHolder<Object>(new BaseView<Object>() {
            @Override
            public Context getContext() {
                return page;
            }
        }) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(Throwable t) {
                failures.add(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };

        // The exception carries a message, "ticket" and a code, and it is this input that leads to
        // the stop page being started.
        holder.createSubscriber().onError(new ApiResultException("店铺已停用", "ticket", "1010920200020"));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StopServiceActivity.class.getName(), started.getComponent().getClassName());
        // onFailure gets "", not the exception's "店铺已停用".
        assertEquals("", failures.get(0));
        StopServiceActivity stopPage = Robolectric.buildActivity(StopServiceActivity.class, started).setup().get();
        // The stop page's title is not the exception's message.
        assertEquals("系统升级维护中", ((TextView) stopPage.findViewById(R.id.tvTitle)).getText().toString());

        stopPage.findViewById(R.id.tvConfirm).performClick();
        assertTrue(stopPage.isFinishing());
    }
}
