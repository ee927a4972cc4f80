package unnamed;

import android.content.Context;

import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

/**
 * The receipt settings last read from the server; until then printing is manual.
 */
public class TicketSettingCache {
    public static TicketSettingCache instance;
    public TicketSettingVO ticketSetting;

    public static synchronized TicketSettingCache getInstance() {
        if (instance == null) {
            instance = new TicketSettingCache();
        }
        return instance;
    }

    public TicketSettingVO getTicketSetting() {
        if (ticketSetting == null) {
            ticketSetting = new TicketSettingVO();
        }
        return ticketSetting;
    }

    public void setTicketSetting(TicketSettingVO ticketSetting) {
        this.ticketSetting = ticketSetting;
    }

    public void save(TicketSettingVO ticketSetting) {
        setTicketSetting(ticketSetting);
    }

    /** The device page starts from the template it was given, when it was given one. */
    public void init(Context context, TicketSettingVO ticketSetting) {
        if (ticketSetting != null) {
            setTicketSetting(ticketSetting);
        }
    }
}
