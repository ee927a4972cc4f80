/*
 * Reads the request log file on a background thread, turns each JSON line into a display map and
 * lists the rows in reverse file order; tapping a row opens a detail pane with pretty-printed
 * params and response. readLogFile fills pendingLogs while holding the static lock, and
 * onPostExecute moves those rows into logList on the main thread before notifying the adapter.
 * Whether the detail pane is visible decides what back and the two nav actions do. With the pane
 * open they close it, and the right action also copies a summary. With it closed, left finishes
 * and right deletes the log file and finishes.
 */
package com.comm.log;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DateFormatUtils;
import unnamed.FileUtils;
import unnamed.LeakCanaryLog;
import unnamed.LogAdapter;

public class LogListViewActivity extends Activity {

    public RecyclerView recyclerView;
    public ScrollView detailView;
    public TextView urlText;
    public TextView paramsText;
    public TextView returnText;
    public TextView clearText;
    public TextView copyText;
    public ClipboardManager clipboard;
    /**
     * Set true in onCreate and false in onDestroy; being static, it is shared by every instance of
     * this activity.
     */
    public static boolean running;
    /**
     * Static, so file reads from any instance of this activity happen one at a time.
     */
    public static Object lock = new Object();
    /**
     * Filled by parseLogLine on the background thread and emptied into logList by onPostExecute.
     */
    public ArrayList<Map<String, Object>> pendingLogs = new ArrayList<>();
    public LogAdapter adapter;
    /**
     * Rows shown by the adapter; the item click handler reads params and return from it by
     * position.
     */
    public ArrayList<Map<String, Object>> logList = new ArrayList<>();

    /**
     * Round-trips the text through a parsed JsonElement to re-indent it; if parsing throws, the
     * input is returned unchanged, so the detail pane still shows the raw text.
     */
    public static String formatJson(String jsonStr) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            JsonParser jp = new JsonParser();
            JsonElement je = jp.parse(jsonStr);
            return gson.toJson(je);
        } catch (Exception e) {
            e.printStackTrace();
            return jsonStr;
        }
    }

    /**
     * Needs clipboard, which is set in onCreate; replaces the primary clip and always toasts
     * success.
     */
    public void copyToClipboard(String text) {
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The "return" field holds JSON as a string; success means its errcode reads as "0". A numeric
     * errcode of 0 also passes, because optString turns it into "0". A missing or unparsable
     * return throws inside the try and yields false.
     */
    public final boolean isSuccessResponse(JSONObject item) throws JSONException {
        try {
            return new JSONObject(item.optString("return")).optString("errcode").equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * logList is not cleared here, so every call appends every line of the file again.
     */
    public void loadLogs() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                readLogFile();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // Clearing pendingLogs after the copy keeps a later load from adding these rows a
                // second time.
                logList.addAll(pendingLogs);
                pendingLogs.clear();
                adapter.notifyDataSetChanged();
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // With the detail pane open, back only closes it and restores the list-mode header instead
        // of leaving the activity.
        if (detailView.getVisibility() == View.VISIBLE) {
            detailView.setVisibility(View.GONE);
            clearText.setText("清空");
            copyText.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#ff000000"));
        }
        setContentView(R.layout.activity_log_list);
        running = true;
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        detailView = (ScrollView) findViewById(R.id.llDetail);
        urlText = (TextView) findViewById(R.id.tvUrl);
        paramsText = (TextView) findViewById(R.id.tvParams);
        // This label reads "清空" in list mode and "复制" in detail mode; onNavRightClick branches on
        // the pane's visibility, not on this text.
        clearText = (TextView) findViewById(R.id.tvCopyRight);
        copyText = (TextView) findViewById(R.id.tvCopyGT);
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = returnText.getText().toString();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                // Copies from "globalTicket" through the first comma after it, inclusive, or to the
                // end when no comma follows. For
                // example ...,"globalTicket":"t1","a":2 copies globalTicket":"t1",
                int startIndex = data.indexOf("globalTicket");
                if (startIndex < 0) {
                    showToast("复制失败，没有globalTicket");
                    return;
                }
                String value = data.substring(startIndex, data.length());
                // indexOf returns -1 when there is no comma, so an endIndex of 0 marks that case;
                // otherwise the +1 keeps the comma in the copied text.
                int endIndex = value.indexOf(",") + 1;
                if (endIndex == 0) {
                    endIndex = value.length();
                }
                ClipData clip = ClipData.newPlainText("text", value.substring(0, endIndex));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        // The copy listener above reads returnText only on click, which comes after this
        // assignment.
        returnText = (TextView) findViewById(R.id.tvReturn);
        clearText.setText("清空");
        copyText.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.lv);
        // loadLogs and onNavRightClick change logList and then call notifyDataSetChanged on this
        // adapter.
        adapter = new LogAdapter(logList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new LogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Map<String, Object> data) {
                // The url comes from the clicked map's full initUrl, not from the shortened url
                // shown in the row.
                detailView.setVisibility(View.VISIBLE);
                urlText.setText((String) data.get("initUrl"));
                paramsText.setText(formatJson((String) logList.get(position).get("params")));
                returnText.setText(formatJson((String) logList.get(position).get("return")));
                clearText.setText("复制");
                copyText.setVisibility(View.VISIBLE);
            }
        });
        // Called after the adapter is created, so onPostExecute never finds adapter null.
        loadLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    public void onNavLeftClick(View v) {
        if (detailView.getVisibility() == View.VISIBLE) {
            detailView.setVisibility(View.GONE);
            clearText.setText("清空");
            copyText.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * In detail mode this closes the pane and copies the url together with the params and response
     * texts, which are already pretty-printed. In list mode it deletes request.log, empties the
     * list and closes the screen.
     */
    public void onNavRightClick(View v) {
        if (detailView.getVisibility() == View.VISIBLE) {
            detailView.setVisibility(View.GONE);
            clearText.setText("清空");
            copyText.setVisibility(View.GONE);
            copyToClipboard("请求接口\n" + urlText.getText().toString() + "\n参数\n" + paramsText.getText().toString() + "\n服务端返回\n" + returnText.getText().toString());
        } else {
            FileUtils.getAppFile(this, null, "request.log").delete();
            logList.clear();
            adapter.notifyDataSetChanged();
            finish();
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty lines are skipped. A line that is not a JSON object, or whose time is missing or not
     * numeric, is dropped by the catch blocks. For example, a missing time gives "" and parseLong
     * throws.
     */
    public void parseLogLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        try {
            JSONObject item = new JSONObject(line);
            Map<String, Object> log = new HashMap();
            String url = item.optString("url");
            // The search for "/" starts at index 10, past the "//" after the scheme, so scheme and
            // host are dropped and only the path from the slash after the host is kept.
            // Without such a slash the whole url is kept.
            int pathStart = url.indexOf("/", 10);
            log.put("url", pathStart < 0 ? url : url.substring(pathStart, url.length()));
            log.put("initUrl", url);
            log.put("time", DateFormatUtils.formatTime(Long.parseLong(item.optString("time"))));
            log.put("return", item.optString("return"));
            // Stored as a Boolean, the result of the errcode check.
            log.put("result", isSuccessResponse(item));
            String params = item.optString("params");
            log.put("params", params);
            // Replace the generic process path with the last segment of appApiName
            if (params.contains("appApiName")) {
                // start points at the colon after appApiName, and end at the next comma or,
                // failing that, the next closing brace.
                int start = params.indexOf(":", params.indexOf("appApiName"));
                int end = params.indexOf(",", start);
                if (end == -1) {
                    end = params.indexOf("}", start);
                }
                // When neither is found, the method returns before pendingLogs.add, so the whole
                // line is dropped.
                if (end == -1) {
                    return;
                }
                // end - 1 cuts off the closing quote. Example: with {"appApiName":"a.b.c","x":1},
                // the substring is :"a.b.c and the split gives [:"a, b, c]. The last part "c" is
                // appended, so a url equal to the fixed process path becomes "/c".
                String[] nameParts = params.substring(start, end - 1).split("\\.");
                if (nameParts == null || nameParts.length <= 0) {
                    return;
                }
                log.put("url", ((String) log.get("url")).replace("/kaleido/kaleidoProcess", "") + "/" + nameParts[nameParts.length - 1]);
            }
            pendingLogs.add(log);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A missing file is caught and leaves pendingLogs empty. Any other Throwable closes both
     * readers and is rethrown.
     */
    public void readLogFile() {
        synchronized (lock) {
            FileReader reader = null;
            BufferedReader bufferedReader = null;
            try {
                reader = new FileReader(FileUtils.getAppFile(this, null, "request.log").getPath());
                bufferedReader = new BufferedReader(reader);
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    LeakCanaryLog.log("readLogFromFile: %s", line);
                    parseLogLine(line);
                }
                // Reversal happens after every line is parsed, so the last line in the file
                // becomes the first row.
                Collections.reverse(pendingLogs);
                // Nulling each reader after closing it keeps the cleanup block below from closing
                // it again.
                reader.close();
                reader = null;
                bufferedReader.close();
                bufferedReader = null;
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } catch (IOException e22) {
                e22.printStackTrace();
            } catch (Throwable th) {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e222) {
                    e222.printStackTrace();
                }
                throw th;
            }
            // Runs after normal completion or a caught IOException, closing whatever the try left
            // open.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e2222) {
                e2222.printStackTrace();
            }
        }
    }
}
