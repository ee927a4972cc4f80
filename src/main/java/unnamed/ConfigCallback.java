package unnamed;

/**
 * A callback a RecorderConfig holds, told when the recorder is set up (RecorderSetup).
 */
public interface ConfigCallback {
}
