/*
 * Builds an activity whose presenter is named by PresenterInject, takes it through resume and then
 * pause, and checks that the presenter saw resume before pause. CallsPresenter records each
 * lifecycle call as a string so that the order can be compared as a list.
 */
package com.wellatra.mvp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.wellatra.mvp.annotation.PresenterInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseModel;
import unnamed.BasePresenter;
import unnamed.BaseView;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MvpBaseActivityTest {

    public static class CallsPresenter extends BasePresenter<BaseView, BaseModel> {
        /**
         * Entries are kept in call order; the test compares the whole list.
         */
        public final List<String> calls = new ArrayList<>();

        @Override
        public void onResume(Activity activity) {
            calls.add("resume");
        }

        @Override
        public void onPause(Activity activity) {
            calls.add("pause");
        }
    }

    @PresenterInject(CallsPresenter.class)
    public static class PageActivity extends MvpBaseActivity<CallsPresenter> {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is in place when the base class
            // builds the page.
            setTheme(com.wellatra.base.R.style.BaseAppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void thePresenterIsResumedAndPausedWithThePage() {
        // setup takes the page through create, start and resume, which gives the first entry;
        // pause adds the second.
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        controller.pause();
        assertEquals(Arrays.asList("resume", "pause"), controller.get().presenter.calls);
    }
}
