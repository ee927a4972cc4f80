/*
 * Thin helpers over one private preferences file shared by all methods, storing ints, strings and
 * Gson-serialised objects under caller-given keys. Every write uses commit, which writes
 * synchronously and blocks the caller until it finishes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class SpUtils {

	public static void putInt(Context context, String key, int data) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, data);
		editor.commit();
	}

	public static int getInt(Context context, String key, int defValue) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		return preferences.getInt(key, defValue);
	}

	public static void putString(Context context, String key, String data) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, data);
		editor.commit();
	}

	public static String getString(Context context, String key, String defValue) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		return preferences.getString(key, defValue);
	}

	public static void putObject(Context context, String key, Object data) {
		// 存对象 自动序列化为json存储
		Gson gson = new Gson();
		// Objects are stored as JSON text, so getObject needs a compatible class to rebuild them.
		String s = gson.toJson(data);
		putString(context, key, s);
	}

	public static void clearAll(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		// Clears every key in this one preferences file only.
		preferences.edit().clear().commit();
	}
	public static void remove(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.remove(key);
		edit.commit();
	}


	public static <T> T getObject(Context context, String key, Class<T> clazz) {
		//- 如果空返回null
		String s = getString(context, key, null);
		// A missing key and an empty string both return null without calling Gson.
		if (TextUtils.isEmpty(s)) {
			return null;
		}
		//-- 反序列化
		try {
			Gson gson = new Gson();
			// JSON that fails to parse as clazz is caught below and also returns null, so callers
			// see the same result as for a missing key.
			T t = gson.fromJson(s, clazz);
			return t;
		} catch (Exception e) {
			// 序列化失败 或 格式不匹配
		}
		return null;
	}

}
