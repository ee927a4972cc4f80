/*
 * Collects operation records (JSON strings) and uploads them in batches of at most ten. A saved
 * collect level decides what is kept: 0 keeps all records, -1 keeps only records whose "rt" is
 * non-zero, and -2 keeps nothing. Unless the level is -2, report calls sendAsync, which hands a
 * Runnable to the inherited a. Inside it, getMergedQueue takes the records left in the log file
 * through LogFileUtils, clears that file and appends the new records, then uploadQueue posts them.
 * A JSON reply with "code" 0 clears the stored data; any other outcome writes the queue back
 * through persistQueue for the next run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountMsgReporter extends cn.com.chinatelecom.account.api.b.a {

    private static final String KEY_COLLECT_LEVEL_VALUE = "key_c_l_l_v";
    private static final String COLLECT_LEVEL_ALL = "ALL";
    private static final String COLLECT_LEVEL_ERROR = "ERROR";
    private static final String COLLECT_LEVEL_OFF = "OFF";

    /**
     * Cap on the number of records kept; getMergedQueue trims its queue to this size before
     * returning it.
     */
    private static final int MAX_COUNT = 10;

    /**
     * Exceptions from the c_2.a call are printed and swallowed, so the caller gets no sign that
     * the save failed.
     */
    public static void saveCollectLevel(Context context, int value) {
        try {
            cn.com.chinatelecom.account.api.c.c_2.a(context, KEY_COLLECT_LEVEL_VALUE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps ALL to 0, ERROR to -1 and OFF to -2 before saving; any other string keeps the starting
     * 0, which means collect everything.
     */
    public static void setCollectLevel(Context context, String collectLevel) {
        int intValue = 0;
        switch (collectLevel) {
            case COLLECT_LEVEL_ALL:
                intValue = 0;
                break;
            case COLLECT_LEVEL_ERROR:
                intValue = -1;
                break;
            case COLLECT_LEVEL_OFF:
                intValue = -2;
                break;
        }
        saveCollectLevel(context, intValue);
    }


    public static void report(final Context context, final List<String> operations) {
        int collectLevel = getCollectLevel(context);
        if (collectLevel == -2) { //关闭，则不收集
            return;
        }
        /**
         * 异步执行
         */
        sendAsync(context, operations, collectLevel);
    }

    /**
     * 异步发送统计请求
     */
    public static void sendAsync(final Context context, final List<String> operations, final int collectLevel) {
        a(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty queue means that neither stored records nor new records passed the
                    // level filter, so no request is made.
                    Queue<String> dataQueue = loadMergedQueue(context, operations, collectLevel);
                    if (dataQueue.isEmpty()) {
                        return;
                    }
                    String result = sendQueue(context, dataQueue);
                    JSONObject resultJsonObject = null;
                    // Stays -1 unless the reply parses as JSON with an integer "code"; an empty
                    // reply, bad JSON or a missing code all count as failure.
                    int code = -1;
                    try {
                        if (!TextUtils.isEmpty(result)) {
                            resultJsonObject = new JSONObject(result);
                            code = resultJsonObject.getInt("code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On failure the whole merged batch is written back, filtered again by level,
                    // because the merge step has already emptied the log file after reading it; on
                    // success both the file and the in-memory queue are cleared.
                    if (resultJsonObject == null || code != 0) {
                        saveQueue(context, dataQueue, collectLevel);
                    } else {
                        clearStored(context);
                        dataQueue.clear();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存队列
     */
    public static void saveQueue(Context context, Queue<String> queue, int collectLevel) {
        persistQueue(context, queue, collectLevel);
    }

    /**
     * 获取合并队列
     */
    public static Queue<String> loadMergedQueue(Context context, List<String> operations, int collectLevel) {
        return getMergedQueue(context, operations, collectLevel);
    }

    /**
     * 获取合并队列
     */
    public synchronized static Queue<String> getMergedQueue(Context context, List<String> operations, int collectLevel) {
        Queue<String> queue = new ConcurrentLinkedQueue<>();
        String data = LogFileUtils.readLogFile(context);
        if (!TextUtils.isEmpty(data)) {
            // The stored text passes through c_2.a and Helper.dneulret before it is parsed as a
            // JSON array of records; persistQueue writes that text through Helper.eneulret.
            byte[] dataArr = Helper.dneulret(cn.com.chinatelecom.account.api.a.c_2.a(data));
            String dataStr = new String(dataArr);
            JSONArray jsonArray = new JSONArray();
            try {
                jsonArray = new JSONArray(dataStr);
                int position = 0;
                // position rises with i and the loop breaks once position passes MAX_COUNT, so
                // entries 0 through 10 (up to 11) are read; the trim at the end cuts the queue
                // back to ten.
                for (int i = 0, length = jsonArray.length(); i < length; i++, position++) {
                    if (position <= MAX_COUNT) {
                        JSONObject jsonItem = jsonArray.getJSONObject(i);
                        if (jsonItem != null) {
                            queue.add(jsonItem.toString());
                        }
                    } else {
                        break;
                    }
                }
                // 清除存储的日志数据
                LogFileUtils.writeLog(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Level -1 keeps new records whose integer "rt" is non-zero and drops records that are not
        // JSON or lack "rt". Level 0 adds every record without parsing it. Any other level adds
        // none, leaving only the stored records.
        if (collectLevel == -1) {
            for (String item : operations) {
                JSONObject itemJson = null;
                try {
                    itemJson = new JSONObject(item);
                    int resultType = itemJson.getInt("rt");
                    if (resultType != 0) {
                        queue.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (collectLevel == 0) {
            queue.addAll(operations);
        }
        // Polling removes from the head, so older stored records go first: 11 stored plus 3 new
        // makes 14, and four polls leave the last 7 stored records and all 3 new ones.
        while (queue.size() > MAX_COUNT) {
            queue.poll();
        }
        return queue;
    }

    /**
     * 获取收集等级
     *
     * @return -2: 不收集任何数据  -1: 仅收集错误数据  0: 收集所有类型的数据
     */
    public static int getCollectLevel(Context context) {
        // Falls back to 0, collect everything, when the c_2.b call throws; 0 is also passed as
        // that call's last argument.
        int value = 0;
        try {
            value = cn.com.chinatelecom.account.api.c.c_2.b(context, KEY_COLLECT_LEVEL_VALUE, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 发送请求
     */
    public static String sendQueue(Context context, Queue<String> queue) {
        return uploadQueue(context, queue);
    }

    /**
     * 清除存储的未成功上传的数据
     */
    public static void clearStored(Context context) {
        clearStoredQueue(context);
    }

    /**
     * 持久化队列
     */
    public static void persistQueue(Context context, Queue<String> queue, int collectLevel) {
        String allMsgJsonData = "";
        JSONArray allMsgJsonArray = new JSONArray();
        // At level -1, records with "rt" 0 are skipped before index is counted, so they use up no
        // room. Unparsable records are dropped but still counted. The loop stops once index
        // exceeds 10, after 11 counted records.
        if (queue != null && !queue.isEmpty()) {
            int index = 0;
            for (String msgItem : queue) {
                try {
                    JSONObject msgJsonItem = new JSONObject(msgItem);
                    if (collectLevel == -1 && msgJsonItem.getInt("rt") == 0) {
                        continue;
                    }
                    allMsgJsonArray.put(msgJsonItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (++index > 10) {
                    break;
                }
            }
        }
        // Nothing is written when no record survived or Helper.eneulret threw, and the log file
        // then keeps its current content.
        if (allMsgJsonArray.length() > 0) {
            try {
                allMsgJsonData = Helper.eneulret(allMsgJsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
                allMsgJsonData = null;
            }
        }

        if (!TextUtils.isEmpty(allMsgJsonData)) {
            LogFileUtils.writeLog(context, allMsgJsonData);
        }
    }


    /**
     * 上传队列中的数据
     */
    public static String uploadQueue(Context context, Queue<String> queue) {
        // Records that are not valid JSON are left out; if none remain, "" is returned without a
        // request, and sendAsync treats that as failure.
        JSONArray jsonArray = new JSONArray();
        String uploadDataEncrptMessage = jsonArray.toString();
        if (!queue.isEmpty()) {
            for (String msg : queue) {
                try {
                    jsonArray.put(new JSONObject(msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (jsonArray.length() <= 0) {
            return "";
        }
        String msg = jsonArray.toString();
        if (!TextUtils.isEmpty(msg)) {
            try {
                // The array text passes through Helper.guulam and is then URL-encoded as UTF-8; if
                // that throws, the "[]" text set above is posted instead.
                uploadDataEncrptMessage = URLEncoder.encode(Helper.guulam(context, msg), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return post(context, uploadDataEncrptMessage);
    }

    /**
     * Posts the prepared body to the fixed collection endpoint through HttpHelper.post and returns
     * the reply text, which sendAsync parses as JSON.
     */
    public static String post(Context context, String msgStr) {
        String url = "https://collect.ux.21cn.com/collect/custom/accountMsg";
        return HttpHelper.post(context, url, msgStr);
    }

    /**
     * 清除存储的日志数据
     */
    public static void clearStoredQueue(Context context) {
        // Writing an empty string is how stored records are cleared; getMergedQueue does the same
        // after a successful read.
        LogFileUtils.writeLog(context, "");
    }
}
