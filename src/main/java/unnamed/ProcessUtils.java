/*
 * Finds the current process name by matching its pid among the running app processes. It then
 * compares that name with the package name to tell the main process apart.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * 获取进程工具类
 */

public class ProcessUtils {
    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                return processName;
            }
        }
        // An empty string means no running entry had this pid, which isMainProcess treats as not
        // main.
        return processName;
    }

    /**
     * 判断是否是主进程
     */
    public static boolean isMainProcess(Context context){
        return isSameProcess(context.getPackageName(), getCurrentProcessName(context));
    }
    
    public static boolean isSameProcess(String packageName, String currentProcessName) {
        // A null name counts as main. A suffixed name such as app:remote does not equal app.
        return currentProcessName == null || currentProcessName.equals(packageName);
    }

}
