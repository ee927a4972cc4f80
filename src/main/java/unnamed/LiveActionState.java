package unnamed;

/**
 * The push quality level the anchor chose (0 low, 1 middle, 2 high, 3 super), kept for the next
 * pusher of the process, and the play mode chosen with it (0 smooth, 1 low latency).
 */
public class LiveActionState {
    public static int level = 1;
    public static int fluency;
}
