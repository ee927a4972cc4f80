package unnamed;

/**
 * Leaving the cashier: the payment of the order last committed and the checkout's customer and
 * choices are dropped with it.
 */
public class TradeDataCleaner {
    public static void clear() {
        PaymentManager.getInstance().clearInstance();
        BalanceHelper.resetCustomer();
        BalanceHelper.reset();
    }
}
