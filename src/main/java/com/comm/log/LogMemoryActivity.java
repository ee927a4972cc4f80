/*
 * Hosts two MemoryLeakFragment instances, built with arguments 1 and 2, in fl_content, and the
 * radio buttons swap between them. They are added with the tags "left" and "right", so a recreated
 * activity finds the existing fragments by tag instead of adding duplicates. currentFragment
 * tracks the visible one. The clear action deletes leaker.log while holding a lock and closes the
 * screen.
 */
package com.comm.log;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import java.io.File;

import unnamed.FileUtils;
import unnamed.MemoryLeakFragment;

public class LogMemoryActivity extends Activity {

    public Fragment firstFragment;
    public Fragment secondFragment;
    public Fragment currentFragment;
    public RadioButton leftButton;
    public RadioButton rightButton;
    /**
     * Static and held while leaker.log is deleted.
     */
    public static final Object lock = new Object();

    /**
     * Adds the fragment with its tag the first time and shows it afterwards, then hides the
     * previous fragment unless it is the same one. commitAllowingStateLoss lets the commit go
     * through even after the state has been saved. fragment must not be null.
     */
    public final void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content, fragment, fragment == secondFragment ? "right" : "left");
        } else {
            transaction.show(fragment);
        }
        if (!(currentFragment == null || currentFragment == fragment)) {
            transaction.hide(currentFragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    public void onClearClick(View view) {
        synchronized (lock) {
            File logFile = FileUtils.getAppFile(this, null, "leaker.log");
            if (logFile != null && logFile.exists()) {
                logFile.delete();
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#2589ff"));
        }
        setContentView(R.layout.activity_log_memory);
        leftButton = (RadioButton) findViewById(R.id.rb_left);
        rightButton = (RadioButton) findViewById(R.id.rb_right);
        // After recreation these find the fragments the manager restored, and new ones are built
        // only when absent.
        firstFragment = getFragmentManager().findFragmentByTag("left");
        secondFragment = getFragmentManager().findFragmentByTag("right");
        if (firstFragment == null) {
            firstFragment = MemoryLeakFragment.newInstance(1);
        }
        if (secondFragment == null) {
            secondFragment = MemoryLeakFragment.newInstance(2);
        }
        // Restores the right tab if it was visible before recreation; otherwise currentFragment is
        // still null and the left tab is shown.
        if (secondFragment.isAdded() && !secondFragment.isHidden()) {
            currentFragment = secondFragment;
        }
        switchFragment(currentFragment != null ? currentFragment : firstFragment);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(firstFragment);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(secondFragment);
            }
        });
    }
}
