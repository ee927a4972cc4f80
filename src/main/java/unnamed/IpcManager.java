/*
 * Process-wide singleton that owns a name-keyed map of state modules and an IpcTransport, and
 * relays transport events to every module. The constructor registers three modules. In a non-main
 * process with timers enabled, it also schedules two repeating sync tasks, and each kind of
 * broadcast reschedules one of them with a gap read from ConfigCenter. start, stop and sendMessage
 * use transport, which is assigned only by initialize and only in the main process.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IpcManager implements ProcessLifecycle, IpcEventListener {

    public static IpcManager instance = new IpcManager();

    public static IpcManager getInstance() {
        return instance;
    }
    /**
     * Keyed by each module's getName(). It is a concurrent map, so iterating it during dispatch
     * does not throw if entries change.
     */
    public Map<String, BaseStateTask> modules = new ConcurrentHashMap<>();
    public Runnable settingsSyncTask = new RunnableTask(this);
    public Runnable accessSyncTask = new AccessSyncTask(this);
    public IpcTransport transport;

    public IpcManager() {
        StateTask stateTask = new StateTask();
        modules.put(stateTask.getName(), stateTask);
        StatisticsModule statisticsModule = new StatisticsModule();
        modules.put(statisticsModule.getName(), statisticsModule);
        IpInfoModule ipInfoModule = new IpInfoModule();
        modules.put(ipInfoModule.getName(), ipInfoModule);

        Runnable runnable = settingsSyncTask;
        // Cancelling before scheduling keeps one repeating copy of the task. This first schedule
        // uses a fixed literal interval rather than the configured gap.
        if (!AppRuntime.isMainProcess() && AppRuntime.timerEnabled) { // 子进程
            TimerScheduler.getInstance().cancelTask(runnable);
            TimerScheduler.getInstance().scheduleRepeating(runnable, 0x7530L);
        }

        Runnable runnable1 = accessSyncTask;
        if (!AppRuntime.isMainProcess() && AppRuntime.timerEnabled) {
            TimerScheduler.getInstance().cancelTask(runnable1);
            TimerScheduler.getInstance().scheduleRepeating(runnable1, 0x7530L);
        }
    }

    public final void initialize() {
        if (AppRuntime.isMainProcess()) {
            transport = IpcServiceFactory.create();
        }

        transport.register(this);
        transport.connect();
    }

    @Override
    public final void start() {
        transport.start();
    }

    @Override
    public final void stop() {
        transport.stop();
    }

    @Override
    public final void dispatchEvent(int event) {
        // Posts the event to the main handler wrapped in a DelayedCallback, so this returns at
        // once and the work runs later on that handler's thread.
        DelayedCallback callback = new DelayedCallback(this, event);
        AppRuntime.getMainHandler().post(callback);
    }

    @Override
    public final void broadcast(String event, String message) {
        // A text broadcast reschedules the settings sync task with the configured gap and then
        // forwards the event to every module.
        Runnable runnable = settingsSyncTask;
        long gap = ConfigCenter.getLong("app_ipc_timertask_gap", 0, 3600000, 60000);
        if (!AppRuntime.isMainProcess() && AppRuntime.timerEnabled) { // 子进程
            TimerScheduler.getInstance().cancelTask(runnable);
            TimerScheduler.getInstance().scheduleRepeating(runnable, gap);
        }

        for (BaseStateTask task : modules.values()) {
            task.onBroadcast(event, message);
        }
    }

    @Override
    public final void broadcastBytes(String event, byte[] message, String background) {
        // Same rescheduling as broadcast, but byte-payload broadcasts rearm the access sync task
        // instead.
        Runnable runnable = this.accessSyncTask;
        long gap = ConfigCenter.getLong("app_ipc_timertask_gap", 0, 3600000, 60000);
        if (!AppRuntime.isMainProcess() && AppRuntime.timerEnabled) {
            TimerScheduler.getInstance().cancelTask(runnable);
            TimerScheduler.getInstance().scheduleRepeating(runnable, gap);
        }

        for (BaseStateTask task : modules.values()) {
            task.onBroadcastBytes(event, message, background);
        }
    }

    @Override
    public final void sendMessage(String name) {
        transport.send(name);
    }

    @Override
    public final void onRelease() {
        // A release is passed on as onStateChange to every registered module.
        for (BaseStateTask task : modules.values()) {
            task.onStateChange();
        }
    }

    /**
     * Looks up a module by a fixed key and casts it. An absent key yields null, and a module of
     * another type under that key throws ClassCastException.
     */
    public final SettingsStore getSettings() {
        return (SettingsStore) modules.get("settings");
    }

    public final AccessScheduler getAccessScheduler() {
        return (AccessScheduler) modules.get("accessscheduler");
    }
}
