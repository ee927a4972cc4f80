/*
 * OkHttp request body that streams a file to the sink in 1024-byte chunks and reports progress,
 * rounded to two decimals, together with the file length to a listener. Reports are throttled to
 * at most one per callbackInterval milliseconds, except that the chunk that completes the file is
 * always reported. In debug mode, nothing is written to a sink that
 * BaseHttpLoggingInterceptor.isMultipartSink flags.
 */
package com.wellatra.library.groups.rxnetwork.upload

import com.wellatra.library.groups.common.util.UIOnMainThread
import com.wellatra.library.groups.rxnetwork.interceptor.BaseHttpLoggingInterceptor
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import unnamed.ValueUpdateListener
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 上传文件的请求体，按 callbackInterval 回调上传进度
 */
class UploadRequestBody(
    var mFile: File,
    var mediaType: String,
    var observeOnScheduler: Scheduler,
    var uploadListener: ValueUpdateListener? = null,
    var callbackInterval: Long = 0L,
    var isDebug: Boolean = false
) : RequestBody() {
    /**
     * Kept per instance across writeTo calls; starting at 0 means the first chunk of the first
     * write is reported whenever callbackInterval is below the current epoch time.
     */
    private var lastTimestamp: Long = 0

    /**
     * Byte-counting wrapper: each forwarded write adds its byteCount, and the file length is read
     * once on the first write and then reused.
     */
    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            //当前写入字节数
            var bytesWritten = 0L
            //总字节长度，避免多次调用contentLength()方法
            var totalLength = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                if (totalLength == 0L) {
                    //获得contentLength的值，后续不再调用
                    totalLength = contentLength()
                }
                //累加已写入字节数
                bytesWritten += byteCount
                var progress = (bytesWritten * 1f / totalLength)
                progress = BigDecimal(progress.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                if (totalLength < bytesWritten) {
                }
                if (observeOnScheduler == AndroidSchedulers.mainThread()) {
                    UIOnMainThread.runOnUiThread { uploadListener?.onUpdate(progress, totalLength) }
                } else {
                    uploadListener?.onUpdate(progress, totalLength)
                }
            }
        }
    }

    override fun contentLength(): Long {
        return mFile.length()
    }

    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // Returning here leaves the sink empty for that call.
        if(isDebug && BaseHttpLoggingInterceptor.isMultipartSink(sink)){
            return
        }
        val buf = ByteArray(1024) //用来缓存上传数据
        var read: Int  //读取到的文件长度
        var len = 0L
        val fis = FileInputStream(mFile) //打开InputStream
        try {
            val total: Long = contentLength()
            while (fis.read(buf).also { read = it } != -1) { //通过InputStream的read 方法读取代缓冲的数据
                len += read.toLong()
                sink.write(buf, 0, read)
                // An empty file gives total 0, so progress stays 0 instead of dividing by zero;
                // e.g. 3000 of 4096 bytes gives 0.7324, which rounds to 0.73.
                var progress = (if (total > 0) len * 1f / total else 0f)
                // If rounding throws, the unrounded value is reported instead.
                try {
                    val bg = BigDecimal(progress.toDouble())
                    progress = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                } catch (ignored: Throwable) {
                }
                val isFinish = total == len
                val timestamp = System.currentTimeMillis()
                // E.g. with a 500 ms interval and the last report at time 1000, a chunk at 1300 is
                // skipped unless it finishes the file; lastTimestamp only moves when a report is
                // sent.
                if (timestamp - lastTimestamp < callbackInterval && !isFinish) continue
                lastTimestamp = timestamp
                // When the observe scheduler equals AndroidSchedulers.mainThread(), the callback is
                // posted through UIOnMainThread. Otherwise it runs on the writing thread.
                if (observeOnScheduler == AndroidSchedulers.mainThread()) {
                    UIOnMainThread.runOnUiThread { uploadListener?.onUpdate(progress, total) }
                } else {
                    uploadListener?.onUpdate(progress, total)
                }
            }
        } finally {
            // The stream is closed even when a sink write throws.
            fis.close()
        }
    }
}
