/*
 * Lets a user pick one of four environment names (dev, pl, qa, release) and a free-text
 * sub-environment label, then restarts into a login screen. The chosen name lives in the buildType
 * field. onCreate seeds it from a private preferences file, which falls back to "qa", and checks
 * the matching radio button; onCheckedChanged overwrites it on each selection. Only the bt button
 * writes it back, reinitialises hosts and launches the next screen, so getBuildType sees a new
 * choice only after that click. The label is stored separately through PrefsHelper and is saved or
 * cleared at once.
 */
package com.wellatra.media.log.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wellatra.live.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.PrefsHelper;
import unnamed.StringUtils2;

public class SwitchHostActivity extends Activity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public String buildType;
    public Button confirmButton;
    public EditText envKeyInput;

    /**
     * Static so other code can read the stored choice without this activity; returns "qa" when
     * nothing has been saved.
     */
    public static String getBuildType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("sp_build_cache", Context.MODE_PRIVATE);
        return sp.getString("build_type", "qa");
    }

    /**
     * commit() writes synchronously, so the value is stored before the later steps in onClick run.
     */
    public final void saveBuildType() {
        getSharedPreferences("sp_build_cache", MODE_PRIVATE)
                .edit().putString("build_type", buildType).commit();
    }

    public void onBackClick(View view) {
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches none of the four buttons leaves buildType unchanged.
        if (checkedId == R.id.dev) {
            buildType = "dev";
        } else if (checkedId == R.id.pl) {
            buildType = "pl";
        } else if (checkedId == R.id.qa) {
            buildType = "qa";
        } else if (checkedId == R.id.release) {
            buildType = "release";
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_key_conform) {
            String envKey = envKeyInput.getText().toString().trim();
            // Input is trimmed first, so "  " counts as empty: a toast is shown and nothing is
            // stored.
            if (StringUtils2.isEmpty(envKey)) {
                Toast.makeText(SwitchHostActivity.this, "请输入子环境标识", Toast.LENGTH_SHORT).show();
                return;
            }
            PrefsHelper.putString("wellatra_sub_env_label", envKey);
            Toast.makeText(SwitchHostActivity.this, "标识已保存", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btn_clear_env_key) {
            PrefsHelper.putString("wellatra_sub_env_label", "");
            // The field is refilled from PrefsHelper rather than cleared directly, so it shows
            // whatever is now stored.
            envKeyInput.setText(PrefsHelper.getString("wellatra_sub_env_label"));
        } else if (id == R.id.bt) {
            saveBuildType();
            try {
                // If the login class cannot be found, nothing after this line runs, though the
                // build type is already saved.
                Class<?> cls = Class.forName("com.wellatra.media.activity.RegisterAndLoginActivity");
                callInitHost();
                startActivity(new Intent(this, cls));
                // The broadcast lets receivers of this action close themselves, and finish()
                // removes this screen, leaving only the new login screen.
                sendBroadcast(new Intent("com.wellatra.saas.close.activity"));
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#2589ff"));
        }
        setContentView(R.layout.activity_switch_host);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.bt).setOnClickListener(this);
        buildType = getBuildType(getApplicationContext());
        // A stored value outside the four names leaves every button unchecked.
        if ("dev".equals(buildType)) {
            ((RadioButton) findViewById(R.id.dev)).setChecked(true);
        } else if ("pl".equals(buildType)) {
            ((RadioButton) findViewById(R.id.pl)).setChecked(true);
        } else if ("qa".equals(buildType)) {
            ((RadioButton) findViewById(R.id.qa)).setChecked(true);
        } else if ("release".equals(buildType)) {
            ((RadioButton) findViewById(R.id.release)).setChecked(true);
        }

        confirmButton = (Button) findViewById(R.id.btn_key_conform);
        envKeyInput = (EditText) findViewById(R.id.et_env_key);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.btn_clear_env_key).setOnClickListener(this);
        String cachedKey = PrefsHelper.getString("wellatra_sub_env_label");
        envKeyInput.setText(cachedKey);
    }

    // Re-initialises the hosts through the static initHost() of a class looked up by name
    public final void callInitHost() {
        // Each failure is only printed, so onClick still launches the login screen even when the
        // hosts were not reinitialised.
        try {
            Method method = Class.forName("aq0").getMethod("initHost");
            method.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
