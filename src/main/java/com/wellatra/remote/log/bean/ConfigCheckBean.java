/*
 * Holds the remote logging settings: a logging switch, the uploadable levels, a count, a
 * page-tracking flag and a signing key. isLevelCanUpload answers the per-level upload check.
 */
package com.wellatra.remote.log.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  日志配置相关信息
 */

public class ConfigCheckBean implements Serializable {

    public boolean openLog;//是否打开日志
    public ArrayList<Integer> logLevels;
    public int logCount;//ArrayList 的容量大小
    public boolean autoLogPageTrack;
    public String signKey;

    public boolean isLevelCanUpload(int level){
        boolean isCanUpload = false;
        // A null level list means no level may be uploaded.
        if (logLevels == null) return isCanUpload;
        for (int i=0;i<logLevels.size();i++){
            // Null entries are skipped because the Integer is unboxed for the int comparison. For
            // example, levels [null, 3] with level 3 returns true.
            if (logLevels.get(i) !=null && logLevels.get(i) == level) {
                isCanUpload = true;
                break;
            }
        }
        return isCanUpload;
    }

    @Override
    public String toString() {
        return "ConfigCheckBean{" +
                "isOpenLog=" + openLog +
                ", logLevels=" + logLevels +
                ", logCount=" + logCount +
                ", autoLogPageTrack=" + autoLogPageTrack +
                ", signKey='" + signKey + '\'' +
                '}';
    }
}
