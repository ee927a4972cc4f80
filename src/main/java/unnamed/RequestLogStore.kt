/*
 * Stores HTTP request logs as one JSON string per line in the app file logRequest.log, reads them
 * back as HttpLogVO objects, and clears them by deleting the file. Writing appends, but restarts
 * the file once it has reached 5 MB. I/O errors are printed and swallowed, so callers get an empty
 * or partial result, never an exception from the file access.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.comm.log.vo.HttpLogVO
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

/**
 * 网络请求日志存储类
 */
class RequestLogStore {
    /**
     * Member functions and writeRequestLog all lock the companion object.
     */
    fun clearRequestLog(context: Context?) {
        synchronized(Companion) {
            // The result of delete is ignored, so clearing an absent file does nothing.
            FileUtils.getAppFile(context, null, "logRequest.log").delete()
        }
    }

    fun readRequestLogs(context: Context?): ArrayList<HttpLogVO> {
        synchronized(Companion) {
        val list = ArrayList<HttpLogVO>()
        var fis: FileReader? = null
        var br: BufferedReader? = null
        try {
            val logFile = FileUtils.getAppFile(context, null, "logRequest.log")
            // An absent file raises FileNotFoundException, caught below, so the method returns an
            // empty list.
            fis = FileReader(logFile)
            br = BufferedReader(fis)
            var line: String?
            while (br.readLine().also { line = it } != null) {
                // Each line must be one JSON object, as writeRequestLog writes;
                // JsonSyntaxException is not among the caught types and propagates.
                val requestLog = Gson().fromJson(line, HttpLogVO::class.java)
                list.add(requestLog)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                br?.close()
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return list
        }
    }

    companion object {
        val instance = RequestLogStore()

        @Synchronized
        @JvmStatic
        fun writeRequestLog(context: Context?, requestLog: String?) {
            var fw: FileWriter? = null
            var bw: BufferedWriter? = null
            val logFile = FileUtils.getAppFile(context, null, "logRequest.log")
            // Null or empty input returns before any file is opened.
            if (TextUtils.isEmpty(requestLog)) {
                return
            }
            try {
                // Integer division in MB: 5,242,879 bytes gives 4 and appends, 5,242,880 gives 5
                // and overwrites, leaving only this entry.
                if (logFile.length() / 1024 / 1024 >= 5) { //超过5M清空
                    fw = FileWriter(logFile, false)
                } else {
                    fw = FileWriter(logFile, true)
                }
                bw = BufferedWriter(fw)
                try {
                    bw.write(requestLog)
                    bw.newLine()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    if (bw != null) {
                        // Flushing then closing the BufferedWriter also closes fw, so the later fw
                        // close only matters when bw was never created.
                        bw.flush()
                        bw.close()
                    }
                    fw?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
