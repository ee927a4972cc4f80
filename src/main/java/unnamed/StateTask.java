/*
 * State task named "state" that, on every state change, sends AppRuntime.stateKey through the
 * shared IpcManager instance.
 */
package unnamed;

public final class StateTask extends BaseStateTask {

    public final String getName() {
        return "state";
    }

    @Override
    public final void onStateChange() {
        IpcManager.getInstance().sendMessage(AppRuntime.stateKey);
    }
}
