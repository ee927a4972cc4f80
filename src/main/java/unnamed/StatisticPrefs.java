/*
 * Process-wide wrapper over one SharedPreferences file for statistics, created from the first
 * context given to getInstance. Each read reopens the file by name, and each write commits
 * synchronously before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class StatisticPrefs {

    public static volatile StatisticPrefs instance = null;

    public final Context appContext;

    public StatisticPrefs(Context context){
        // Holds the application context; later getInstance calls with other contexts have no
        // effect.
        appContext = context.getApplicationContext();
    }

    public static StatisticPrefs getInstance(Context context){
        if(instance == null){
            synchronized (StatisticPrefs.class){
                if(instance == null){
                    instance = new StatisticPrefs(context);
                }
            }
        }
        return instance;
    }

    public String getPrefsName(){
        // The package name with dots replaced by underscores; the pattern is a regex, hence the
        // escaped dot. Package a.b.c gives a_b_c_statistic_sp.
        return appContext.getPackageName().replaceAll("\\.", "_") + "_statistic_sp";
    }

    public SharedPreferences getPrefs(){
        return appContext.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit2(){
        return getPrefs().edit();
    }

    public int getInt2(String idx){
        // -1 marks a missing key.
        return getIntWithDefault(idx, -1);
    }

    public int getIntWithDefault(String idx, int defaultValue){
        return getPrefs().getInt(idx, defaultValue);
    }

    public void putInt2(String idx, int value){
        edit2().putInt(idx, value).commit();
    }

    public Long getLong2(String idx){
        return getLongWithDefault(idx, -1L);
    }

    public Long getLongWithDefault(String idx,long defaultValue){
        return getPrefs().getLong(idx, defaultValue);
    }


    public void putLong2(String idx, Long value){
        // value is unboxed, so null throws NullPointerException.
        edit2().putLong(idx, value).commit();
    }
    
    public String getString2(String idx, String defaultValue){
        return getPrefs().getString(idx, defaultValue);
    }

    public void putString2(String idx, String value){
        edit2().putString(idx, value).commit();
    }
}
