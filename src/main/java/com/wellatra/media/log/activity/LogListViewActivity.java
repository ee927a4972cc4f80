/*
 * Debug screen that lists request logs read from "request.log". Each line is a JSON record turned
 * into a map for LogAdapter2. An AsyncTask reads the file into loadedLogs in the background, then
 * moves the entries into logItems, the adapter's list, on the main thread. Tapping a row opens a
 * detail panel with the full URL and pretty-printed params and response. Whether that panel is
 * visible decides the right button's label ("清空" in list mode, "复制" in detail mode), whether the
 * globalTicket copy button shows, and what the back and nav buttons do.
 */
package com.wellatra.media.log.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.wellatra.live.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyzerLog;
import unnamed.ChinaDateUtils;
import unnamed.LogAdapter2;
import unnamed.StorageUtils;

public class LogListViewActivity extends Activity implements View.OnClickListener {

    public ListView lv = null;
    public LogAdapter2 adapter;
    public ScrollView llDetail;
    public TextView tvUrl;
    public TextView tvReturn;
    public TextView tvParams;
    public TextView tvCopyRight;
    public TextView tvCopyGt;
    public ClipboardManager clipboardManager;
    /**
     * Staging list filled on the background thread. It reaches the adapter's list only in
     * onPostExecute, so logItems is changed only on the main thread.
     */
    public ArrayList<Map<String, Object>> loadedLogs = new ArrayList<>();
    public ArrayList<Map<String, Object>> logItems = new ArrayList<>();
    /**
     * Static, so reads of the log file through readLogFile are serialized across every instance of
     * this screen.
     */
    public static Object fileLock = new Object();

    /**
     * In detail mode, back first returns to the list and restores the list-mode controls instead
     * of closing the screen.
     */
    @Override public void onBackPressed() {

        if (llDetail.getVisibility() == View.VISIBLE) {
            llDetail.setVisibility(View.GONE);
            tvCopyRight.setText("清空");
            tvCopyGt.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#2589ff"));
        }

        setContentView(R.layout.activity_media_log_list);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        llDetail = findViewById(R.id.llDetail);
        tvUrl = findViewById(R.id.tvUrl);
        tvParams = findViewById(R.id.tvParams);
        tvCopyRight = findViewById(R.id.tvCopyRight);
        tvCopyGt = findViewById(R.id.tvCopyGT);
        // Copies the globalTicket fragment of the shown response, from the key up to and including
        // the next comma. For example, a response of {"globalTicket":"ab12","x":1} copies
        // globalTicket":"ab12",.
        tvCopyGt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvReturn is assigned later in onCreate, but before any click can happen, so it
                // is set when this runs.
                String ret = tvReturn.getText().toString();
                if (TextUtils.isEmpty(ret)) {
                    return;
                }
                int start = ret.indexOf("globalTicket");
                if (start < 0) {
                    return;
                }
                String gt = ret.substring(start, ret.length());
                // indexOf returns -1 when there is no comma, making this 0; the fragment then runs
                // to the end of the text.
                int contentLeng = gt.indexOf(",") + 1;
                if (contentLeng == 0) {
                    contentLeng = gt.length();
                }
                gt = gt.substring(0, contentLeng);
                ClipData mClipData = ClipData.newPlainText("text", gt);
                clipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        tvReturn = findViewById(R.id.tvReturn);

        tvCopyRight.setText("清空");
        tvCopyGt.setVisibility(View.GONE);

        lv = findViewById(R.id.lv);
        adapter = new LogAdapter2(logItems);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                llDetail.setVisibility(View.VISIBLE);
                // Shows the full stored URL, not the shortened "url" value used in the list row.
                tvUrl.setText((String) logItems.get(position).get("initUrl"));
                tvParams.setText(formatJson((String) logItems.get(position).get("params")));
                tvReturn.setText(formatJson((String) logItems.get(position).get("return")));
                tvCopyRight.setText("复制");
                tvCopyGt.setVisibility(View.VISIBLE);
            }
        });
        loadLogs();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onNaviLeftClick(View v) {
        if (llDetail.getVisibility() == View.VISIBLE) {
            llDetail.setVisibility(View.GONE);
            tvCopyRight.setText("清空");
            tvCopyGt.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * In detail mode this copies a summary with three labelled sections (请求接口, 参数, 服务端返回) and
     * returns to the list. In list mode it deletes request.log, empties the list and closes the
     * screen.
     */
    public void onNaviRightClick(View v) {
        if (llDetail.getVisibility() == View.VISIBLE) {
            llDetail.setVisibility(View.GONE);
            tvCopyRight.setText("清空");
            tvCopyGt.setVisibility(View.GONE);
            StringBuilder sb = new StringBuilder();
            sb.append("请求接口").append("\n").append(tvUrl.getText().toString()).append("\n")
                    .append("参数").append("\n").append(tvParams.getText().toString()).append("\n")
                    .append("服务端返回").append("\n").append(tvReturn.getText().toString());
            copyToClipboard(sb.toString());
        } else {
            File logFile = StorageUtils.getOrCreateFile(LogListViewActivity.this, null, "request" +
                    ".log");
            logFile.delete();
            logItems.clear();
            adapter.notifyDataSetChanged();
            finish();
        }
    }

    /**
     * Parses the text into a Gson tree and writes it back out with pretty printing, which indents
     * the JSON for the detail view.
     */
    public static String formatJson(String str) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(str);
        return gson.toJson(je);
    }


    public void loadLogs() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {

                readLogFile();//从log文件中读取log并解析

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // Runs on the main thread. It appends the staged entries and then empties the
                // staging list so they are not added twice.
                logItems.addAll(loadedLogs);
                loadedLogs.clear();
                adapter.notifyDataSetChanged();
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Each line is expected to be JSON with "url", "time" (a numeric string), "return" (itself a
     * JSON string) and "params". Invalid JSON, or a time that is not a number, throws an exception
     * that is caught, and the line is skipped.
     */
    public void parseLogLine(String line) {
        if (!TextUtils.isEmpty(line)) {
            try {
                JSONObject logEntry = new JSONObject(line);
                Map<String, Object> item = new HashMap<String, Object>();
                String url = logEntry.optString("url");
                int pathStart = url.indexOf("/", 10);
                if (pathStart < 0) {
                    pathStart = 0;
                }
                String path = url.substring(pathStart, url.length());
                item.put("url", path);
                item.put("initUrl", url);
                item.put("time", ChinaDateUtils.formatTimestamp(Long.parseLong(logEntry.optString(
                        "time"))));
                item.put("return", logEntry.optString("return"));
                JSONObject returnObj = new JSONObject(logEntry.optString("return"));
                // "result" is true only when errcode is the string "0". A missing errcode reads as
                // "" and gives false.
                item.put("result", returnObj.optString("errcode").equals("0"));
                String params = logEntry.optString("params");
                item.put("params", params);
                // Renames the row after the last dotted part of appApiName. For params
                // {"appApiName":"a.b.c","k":1}, the substring is :"a.b.c, the split gives c, and
                // the row URL becomes the path with "/kaleido/kaleidoProcess" removed, plus "/c".
                if (params.contains("appApiName")) {
                    int index = params.indexOf("appApiName");
                    int valueStart = params.indexOf(":", index);
                    int valueEnd = params.indexOf(",", valueStart);
                    if (valueEnd == -1) {
                        valueEnd = params.indexOf("}", valueStart);
                    }
                    // If neither ',' nor '}' follows the value, the line is dropped without being
                    // added.
                    if (valueEnd == -1) return;
                    String apiName = params.substring(valueStart, valueEnd - 1);
                    String[] paramsArray = apiName.split("\\.");
                    if (paramsArray != null && paramsArray.length > 0) {
                        item.put("url",
                                ((String) item.get("url")).replace("/kaleido/kaleidoProcess", "") + "/" + paramsArray[paramsArray.length - 1]);
                    } else {
                        return;
                    }

                }
                // Reached only when every parsing step succeeded, so half-parsed entries never
                // enter the list.
                loadedLogs.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void copyToClipboard(String content) {
        ClipData mClipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    public void readLogFile() {
        synchronized (fileLock) {
            FileReader fr = null;
            BufferedReader br = null;
            try {
                File logFile = StorageUtils.getOrCreateFile(LogListViewActivity.this, null, "request" +
                        ".log");

                fr = new FileReader(logFile.getPath());
                br = new BufferedReader(fr);
                try {
                    String line;
                    while ((line = br.readLine()) != null) {
                        AnalyzerLog.log("readLogFromFile: %s", line);
                        parseLogLine(line);
                    }
                    // Reversed so that the last line in the file is listed first.
                    Collections.reverse(loadedLogs);
                    // The readers are closed and set to null here, so the finally block closes
                    // them only on the paths where an exception skipped this step.
                    fr.close();
                    fr = null;
                    br.close();
                    br = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fr != null)
                        fr.close();
                    if (br != null)
                        br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
