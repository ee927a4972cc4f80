/*
 * Runnable that executes a request, records the elapsed time since the given start, clears the
 * running flag and passes the outcome to the callback.
 */
package unnamed;

import android.os.SystemClock;

public final class NetworkLoadTask implements Runnable {
   public NetworkCallback callback;
   public NetworkRequest request;
   public long startTime;

   public NetworkLoadTask(NetworkCallback cb, NetworkRequest request, long startedAt) {
      this.callback = cb;
      this.request = request;
      this.startTime = startedAt;
   }

   @Override
   public final void run() {
      boolean success = false;
      try {
         NetworkResponse response = this.request.execute();
         long t = SystemClock.elapsedRealtime();
         this.request.elapsedMillis = t - this.startTime;
         this.request.setRunning(false);
         // Success requires result code 0 and status 200; any throwable leaves success false and
         // skips the timing update.
         success = response.resultCode == 0 && response.statusCode == 200;
      } catch (Throwable t) {
      }

      NetworkCallback.deliverResult(this.callback, success);
   }
}
