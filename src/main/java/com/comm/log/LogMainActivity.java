/*
 * Debug tool menu: onCreate builds eight entries, each with an id, a label, a type code and an
 * icon, and hands them to LogFunctionAdapter. Clicks come back through onItemClick, which
 * dispatches on the type code, not the id. Types 1, 2, 3 and 8 open activities in this package by
 * class. Types 4, 5 and 9 start components found by name or action, and a toast appears if the
 * start fails. Type 6 wipes a preference file and the contents of a directory under files.
 */
package com.comm.log;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.log.vo.LogFunctionVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class LogMainActivity extends Activity implements LogFunctionAdapter.OnItemClickListener {

    public RecyclerView functionList;
    public LogFunctionAdapter functionAdapter;

    /**
     * Finishes only for the tv_back view; clicks from other views do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#FF000000"));
        }
        setContentView(R.layout.activity_log_main);

        functionList = (RecyclerView) findViewById(R.id.lv_functions);
        functionList.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new LogFunctionAdapter();
        functionList.setAdapter(functionAdapter);
        functionAdapter.setClickListener(this);

        // The third argument is the type used by onItemClick. No entry has type 7, so ids 7 and 8
        // map to types 8 and 9.
        List<LogFunctionVO> list = new ArrayList<>();
        list.add(new LogFunctionVO(1L, "接口信息", 1, R.drawable.icon_interface_info));
        list.add(new LogFunctionVO(2L, "内存监控", 2, R.drawable.icon_memory_monitor));
        list.add(new LogFunctionVO(3L, "切换环境", 3, R.drawable.icon_env_switch));
        list.add(new LogFunctionVO(4L, "越权", 4, R.drawable.icon_power));
        list.add(new LogFunctionVO(5L, "手动更新WMiniApp包", 5, R.drawable.icon_manual_update));
        list.add(new LogFunctionVO(6L, "手动清理WMiniApp包", 6, R.drawable.icon_manual_clear));
        list.add(new LogFunctionVO(7L, "子环境设置", 8, R.drawable.icon_env_children));
        list.add(new LogFunctionVO(8L, "UI组件库样例", 9, R.drawable.icon_env_children));
        functionAdapter.addLogFunctions(list);
    }

    @Override
    public void onItemClick(LogFunctionVO log) {
        switch (log.getType()) {
            case 1:
                Intent intentInterfaceInfo = new Intent();
                intentInterfaceInfo.setClass(this, ShowLogListActivity.class);
                startActivity(intentInterfaceInfo);
                break;
            case 2:
                Intent intentMemory = new Intent();
                intentMemory.setClass(this, LogMemoryActivity.class);
                startActivity(intentMemory);
                break;
            case 3:
                Intent intentEnv = new Intent();
                intentEnv.setClass(this, SwitchHostActivity.class);
                startActivity(intentEnv);
                break;
            // When no activity with that class name is in the app, startActivity throws and the
            // catch shows a toast instead of crashing.
            case 4:
                try {
                    Intent intentPower = new Intent();
                    intentPower.setClassName(this, "com.wellatra.overpowertool.activity.LdapLoginActivity");
                    startActivity(intentPower);
                } catch (Exception e) {
                    Toast.makeText(this, "请先打开越权开关", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                try {
                    Intent intentUpdate = new Intent("com.wellatra.hybrid.activity.WMiniAppSDK_CUSTOM_DOWNLOAD_PKG");
                    // Limiting the implicit action to this app's own package means only a handler
                    // inside the app can receive it.
                    intentUpdate.setPackage(getPackageName());
                    startActivity(intentUpdate);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "你还没有集成WMiniAppSdk", Toast.LENGTH_LONG).show();
                }
                break;
            // Removes every key in the named preference file; apply writes to disk asynchronously.
            // The hybrid_webapp directory's contents are then deleted, but the directory itself
            // stays, and the toast shows whatever the count.
            case 6:
                String keyName = "hb_sp_name_object";
                SharedPreferences saveHbName = getSharedPreferences(keyName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = saveHbName.edit();
                editor.clear();
                editor.apply();
                String filePath = "hybrid_webapp";
                File file = new File(getFilesDir(), filePath);
                deleteRecursively(file);
                Toast.makeText(this, "清理完成",Toast.LENGTH_LONG).show();
                break;
            case 8:
                Intent intentChild = new Intent(this, EnvChildrenActivity.class);
                startActivity(intentChild);
                break;
            case 9:
                try {
                    Intent intentUi = new Intent();
                    intentUi.setClassName(this, "com.wellatra.example.components.activity.ComponentsListActivity");
                    startActivity(intentUi);
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                    Toast.makeText(this, "该包未集成UI组件库样例", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Works depth first, emptying each subdirectory before deleting it, because File.delete fails
     * on a non-empty directory. Returns the number of entries removed, not counting the argument
     * itself; a missing path or a plain file lists as null and gives 0. Example: a directory
     * holding a/x and y gives x=1, a=2, y=3.
     */
    public static synchronized int deleteRecursively(File file) {
        int count = 0;
        File[] fileArr = file.listFiles();
        if (fileArr != null) {
            int length = fileArr.length;
            int i = 0;
            while (i < length) {
                File childFile = fileArr[i];
                if (childFile.isDirectory()) {
                    count += deleteRecursively(childFile);
                }
                if (childFile.delete()) {
                    count++;
                }
                i++;
            }
        }
        return count;
    }
}
