/*
 * Supplies one Recorder, built by Recorder.create when a factory method runs, and returns that
 * same instance from every get.
 */
package unnamed;

public class RecorderProvider implements ValueProvider<Recorder> {

    public Recorder value;

    public RecorderProvider(Recorder value) {
        this.value = value;
    }

    /**
     * Not eager, with no config and no log tag; createEager passes true instead.
     */
    public static ValueProvider<Recorder> createDefault() {
        return create(false, null, null);
    }

    public static ValueProvider<Recorder> create(boolean eagerCreation, RecorderConfig config, String logTag) {
        Recorder recorder = Recorder.create(eagerCreation, config, logTag);
        return new RecorderProvider(recorder);
    }

    public static ValueProvider<Recorder> createEager(RecorderConfig config, String logTag) {
        return create(true, config, logTag);
    }

    @Override
    public Recorder get() {
        return value;
    }

}
