/*
 * Creates event workers and tells whether the caller runs on their thread. LooperWorkerFactory
 * builds each HandlerWorker on its stored looper and compares that looper with Looper.myLooper().
 */
package unnamed;

import android.os.Looper;

public interface WorkerFactory {
    EventListener2 createWorker(EventBusHelper  eventBusHelper);

    boolean isOnLooperThread();

    class LooperWorkerFactory implements WorkerFactory {

        public final Looper looper;

        public LooperWorkerFactory(Looper looper) {
            this.looper = looper;
        }


        @Override
        public EventListener2 createWorker(EventBusHelper  eventBusHelper) {
            return new HandlerWorker(eventBusHelper, looper, 10);
        }

        @Override
        public boolean isOnLooperThread() {
            return looper == Looper.myLooper();
        }
    }
}
