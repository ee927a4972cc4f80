/*
 * Memory-leak log screen with two radio-button tabs, each showing a MemoryLeakFragment (kind 1 on
 * the left, kind 2 on the right). showFragment adds each fragment once under the tag "left" or
 * "right" and afterwards only shows or hides it. currentFragment records which fragment is
 * visible. The clear action deletes "leaker.log" and closes the screen.
 */
package com.wellatra.media.log.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.wellatra.live.R;

import java.io.File;

import unnamed.MemoryLeakFragment;
import unnamed.StorageUtils;

public class LogMemoryActivity extends Activity {

    public RadioButton rb_left;
    public RadioButton rb_right;
    public Fragment leftFragment;
    public Fragment rightFragment;

    public Fragment currentFragment;
    /**
     * A separate lock from LogListViewActivity's, so it serializes only the leaker.log deletions
     * done here.
     */
    public static final Object fileLock = new Object();


    public void onBackClick(View v) {
        super.onBackPressed();
    }

    public void onClearClick(View v) {
        synchronized (fileLock) {
            File logFile = StorageUtils.getOrCreateFile(LogMemoryActivity.this, null, "leaker" +
                    ".log");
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

        rb_left = findViewById(R.id.rb_left);
        rb_right = findViewById(R.id.rb_right);
        // After the activity is recreated, the fragment manager still holds fragments under these
        // tags. Looking them up first reuses those fragments instead of adding duplicates.
        leftFragment = getFragmentManager().findFragmentByTag("left");
        rightFragment = getFragmentManager().findFragmentByTag("right");
        if (leftFragment == null) {
            leftFragment = MemoryLeakFragment.newInstance(1);
        }
        if (rightFragment == null) {
            rightFragment = MemoryLeakFragment.newInstance(2);
        }
        // currentFragment starts out null. The right tab becomes current only when a restored
        // right fragment is still visible; otherwise the left one is shown.
        if (rightFragment.isAdded() && !rightFragment.isHidden()) {
            currentFragment = rightFragment;
        }
        showFragment(currentFragment != null ? currentFragment : leftFragment);
        rb_left.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showFragment(leftFragment);
            }
        });
        rb_right.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showFragment(rightFragment);
            }
        });
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // The tag is chosen by identity with rightFragment, which lets the lookups in onCreate
            // find this fragment after recreation.
            ft.add(R.id.fl_content, fragment, fragment == rightFragment ? "right" : "left");
        } else {
            ft.show(fragment);
        }

        // Hiding the previous fragment keeps only one visible. Tapping the tab that is already
        // current just shows the same fragment again.
        if (currentFragment != null && currentFragment != fragment) {
            ft.hide(currentFragment);
        }
        // Unlike commit(), this does not throw if the activity's state has already been saved; in
        // that case the change may be lost when the activity is restored.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
