package unnamed;

import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.RoleInfoVO;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

import java.util.List;

/**
 * Who may give the whole-order discount: the account's own role (the first role of the offers)
 * and a manager who may authorize it (the second). Type 1 uses the own role's limits, type 2 the
 * manager's once authorized.
 */
public class DiscountState {
    public final WholeOrderOffersDataVO offers;
    public int type;

    public DiscountState(WholeOrderOffersDataVO offers) {
        this.offers = offers;
        List<RoleInfoVO> roles = offers.getRoleInfo();
        WholeOrderDiscountManager.setPrimaryRoleInfo(roles != null && roles.size() > 0 ? roles.get(0) : null);
        WholeOrderDiscountManager.setSecondaryRoleInfo(roles != null && roles.size() > 1 ? roles.get(1) : null);
        type = roles != null && !roles.isEmpty() ? 1 : 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The role whose limits apply now. */
    public int getRoleType() {
        return (type == 2 ? WholeOrderDiscountManager.getSecondaryRoleInfo() : WholeOrderDiscountManager.getPrimaryRoleInfo()).getRoleType();
    }

    /** A guide uses a manager's limits only after the manager's code is checked. */
    public boolean needsVerify() {
        return type != 2 && isSelectable();
    }

    /** A manager is there to authorize. */
    public boolean isSelectable() {
        return offers.getRoleInfo() != null && offers.getRoleInfo().size() > 1;
    }

    /** The order has a whole-order discount already: it is changed where it was given. */
    public boolean isLocked() {
        return offers.isHasDiscount();
    }

    public boolean isPermitted() {
        return offers.getRoleInfo() != null && !offers.getRoleInfo().isEmpty();
    }
}
