/*
 * Entry menu of the debug tools. It fills LogFunctionAdapter with four entries, and a tapped entry
 * is dispatched on its type: 1 opens the request log list, 2 the memory monitor, 3 the host
 * switcher, and 4 an activity named only by a class-name string, which receives a key obtained
 * from NDKTools.
 */
package com.wellatra.media.log.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.wellatra.live.R;
import com.wellatra.media.base.NDKTools;
import com.comm.log.vo.LogFunctionVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogFunctionAdapter;

public class LogMainActivity extends Activity implements AdapterView.OnItemClickListener {

    public ListView lv_function;
    public LogFunctionAdapter adapter;

    /**
     * Finishes the screen for the tv_back view and ignores every other view.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#2589ff"));
        }
        setContentView(R.layout.activity_media_log_main);

        lv_function = findViewById(R.id.lv_functions);
        adapter = new LogFunctionAdapter();
        lv_function.setAdapter(adapter);
        lv_function.setOnItemClickListener(this);

        List<LogFunctionVO> functionVOList = new ArrayList<>();
        // The numbers 1 to 4 given to these entries must match the case values in onItemClick's
        // switch, or a tap opens the wrong screen or does nothing.
        functionVOList.add(new LogFunctionVO(1, "接口信息", 1, R.drawable.icon_interface_info));
        functionVOList.add(new LogFunctionVO(2, "内存监控", 2, R.drawable.icon_memory_monitor));
        functionVOList.add(new LogFunctionVO(3, "切换环境", 3, R.drawable.icon_env_switch));
        functionVOList.add(new LogFunctionVO(4, "越权", 4, R.drawable.icon_power));
        adapter.addFunctions(functionVOList);

    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogFunctionVO function = adapter.getItem(position);
        // A type outside 1 to 4 matches no case, so the tap does nothing.
        int type = function.getType();
        switch (type) {
            case 1:
                Intent intent = new Intent();
                intent.setClass(LogMainActivity.this, LogListViewActivity.class);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.setClass(LogMainActivity.this, LogMemoryActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent();
                intent3.setClass(LogMainActivity.this, SwitchHostActivity.class);
                startActivity(intent3);
                break;
            case 4:
                // The target is named by a string, so this class does not depend on it at compile
                // time. If that activity cannot be started, or fetching the native key throws, the
                // exception is caught and a toast tells the user to turn on the 越权 switch first.
                try{
                    Intent intent4 = new Intent();
                    intent4.setClassName(LogMainActivity.this,"com.wellatra.overpower.activity.LdapLoginActivity");
                    intent4.putExtra("key", NDKTools.getKeyFromNative());
                    startActivity(intent4);
                }catch (Exception e){
                    Toast.makeText(LogMainActivity.this, "请先打开越权开关", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
