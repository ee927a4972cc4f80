package unnamed;

/**
 * The signed-in account of the live module.
 */
public class AccountManager2 {
    private static final AccountManager2 INSTANCE = new AccountManager2();

    public static AccountManager2 getInstance() {
        return INSTANCE;
    }
}
