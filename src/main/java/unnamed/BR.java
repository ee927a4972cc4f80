package unnamed;

/**
 * The binding variable ids (the databinding compiler's BR) of the base library's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int presenter = 2;
    public static final int viewModel = 3;
}
