/*
 * Lazily creates one shared holder and opens the "shanyan_share_data" private SharedPreferences
 * together with its single editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * 主要是提供了单例模式逻辑，以及统一管理SharedPreferences。
 */

public class PrefsHolder {
    public volatile static PrefsHolder instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static PrefsHolder getInstance(Context context) {
        // Double-checked locking: the volatile instance allows the unlocked fast path, and the
        // second check inside the lock stops two threads from both initializing.
        if (instance == null) {
            synchronized (PrefsHolder.class) {
                if (instance == null) {
                    instance = new PrefsHolder();
                    // The context is used only on the first call; later calls ignore their context
                    // argument and return the existing preferences.
                    preferences = context.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE);
                    // One editor is shared by every caller, so edits from different places end up
                    // in the same pending batch until it is applied or committed.
                    editor = preferences.edit();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }
}
