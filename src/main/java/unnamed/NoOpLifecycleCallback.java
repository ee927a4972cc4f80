/*
 * Lifecycle callback whose onStart, onStop and onDestroy each return at once, so passing it makes
 * lifecycle events have no effect.
 */
package unnamed;

/**
 * 空的生命周期
 */
public class NoOpLifecycleCallback implements BooleanCallbackHost {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        return;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        return;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        return;
    }
}
