/*
 * Lets the user pick one of four build types, which are stored under build_type in sp_build_cache
 * with "qa" as the default. The radio group keeps host in step with the checked button. The
 * confirm button saves host, calls initHost and reInitHost by reflection, opens the login screen,
 * broadcasts a close action and finishes.
 */
package com.comm.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.reflect.Method;

public class SwitchHostActivity extends Activity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public String host;

    /**
     * Returns "qa" until a value has been saved.
     */
    public static String getBuildType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("sp_build_cache", Context.MODE_PRIVATE);
        return preferences.getString("build_type", "qa");
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#2589ff"));
        }
        setContentView(R.layout.activity_switch_host);
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener(this);
        findViewById(R.id.bt).setOnClickListener(this);
        host = getBuildType(getApplicationContext());
        // A stored value other than the four known ones checks no button, and host keeps that
        // stored value.
        if ("dev".equals(host)) {
            ((RadioButton) findViewById(R.id.dev)).setChecked(true);
        } else if ("pl".equals(host)) {
            ((RadioButton) findViewById(R.id.pl)).setChecked(true);
        } else if ("qa".equals(host)) {
            ((RadioButton) findViewById(R.id.qa)).setChecked(true);
        } else if ("release".equals(host)) {
            ((RadioButton) findViewById(R.id.release)).setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.dev) {
            host = "dev";
        } else if (checkedId == R.id.pl) {
            host = "pl";
        } else if (checkedId == R.id.qa) {
            host = "qa";
        } else if (checkedId == R.id.release) {
            host = "release";
        }
    }

    @Override
    public void onClick(View v) {
        saveBuildType();
        invokeHostInit();
        try {
            Class host = Class.forName("com.wellatra.saas.common.Host");
            Object instance = host.newInstance();
            host.getMethod("reInitHost").invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(this, Class.forName("com.wellatra.user.activity.OneKeyLoginActivity"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
        finish();
    }

    /**
     * initHost is invoked with a null receiver, which works only for a static method; any failure
     * is printed and ignored.
     */
    public final void invokeHostInit() {
        try {
            Class hostClass = Class.forName("xh0");
            Method initHost = hostClass.getMethod("initHost");
            initHost.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveBuildType() {
        SharedPreferences preferences = getSharedPreferences("sp_build_cache", Context.MODE_PRIVATE);
        // commit writes synchronously, so the new value is on disk before the reflective init
        // calls in onClick run.
        preferences.edit().putString("build_type", host).commit();
    }
}
