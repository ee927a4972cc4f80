package unnamed;

/**
 * The push quality level the anchor chose (0 low, 1 middle, 2 high, 3 super), kept for the next
 * pusher of the process.
 */
public class LiveActionState {
    public static int level = 1;
}
