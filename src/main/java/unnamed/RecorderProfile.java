package unnamed;

/**
 * The recording profile RecorderSetup configures a MediaRecorder with.
 */
public class RecorderProfile {
}
