package unnamed;

/**
 * The shop the live room belongs to: its merchant (pid) and store of the signed-in session.
 */
public class FinalConst {
    private static final FinalConst INSTANCE = new FinalConst();

    public static FinalConst getInstance() {
        return INSTANCE;
    }

    public Long shopPid() {
        return UserSession.getInstance().getPid();
    }

    public Long shopeId() {
        return UserSession.getInstance().getStoreId();
    }
}
