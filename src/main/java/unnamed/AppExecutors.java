/*
 * Provides two shared Executor singletons: one posts each Runnable to the main Looper's queue so
 * it runs later on the UI thread, the other runs it at once on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutors {

  public static Executor getMainExecutor() {
    return MAIN_THREAD;
  }

  public static Executor getDirectExecutor() {
    return DIRECT;
  }

  public static final Executor MAIN_THREAD = new Executor() {
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void execute(@NonNull Runnable command) {
      handler.post(command);
    }
  };

  public static final Executor DIRECT = new Executor() {
    @Override
    public void execute(@NonNull Runnable command) {
      command.run();
    }
  };
}
