/*
 * Reads one JSON string from private SharedPreferences and deserializes it with Gson into an
 * EnvChildrenBean, returning null when no value is stored.
 */
package unnamed

import android.content.Context
import com.comm.log.vo.EnvChildrenBean
import com.google.gson.Gson

/**
 * Reads the locally stored environment children configuration from SharedPreferences.
 */
object EnvChildrenStore {

    fun loadEnvChildren(context: Context): EnvChildrenBean? {
        val sp = context.getSharedPreferences("sp_file_env_children", Context.MODE_PRIVATE)
        val json = sp.getString("sp_current_env_children", null)
        return if (json != null) Gson().fromJson(json, EnvChildrenBean::class.java) else null
    }

}
