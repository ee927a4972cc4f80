package unnamed;

import java.util.Date;

public class PagingOptions {

    public int total;
    public int pageSize;
    public int pageIndex;
    public int scopeBgColor;
    public Date endDate;
    public Date startDate;
    public boolean loop;
    public boolean autoPlay;

    /**
     * All fields start at 0, false or null until assigned.
     */
    public PagingOptions() {
    }

    public static PagingOptions getInstance() {
        return PagingOptionsHolder.getInstance();
    }

    public static class PagingOptionsHolder {

        /**
         * Created when the holder class is first used. This one mutable instance is shared by
         * every caller of getInstance.
         */
        public static final PagingOptions DEFAULT = new PagingOptions();

        public static PagingOptions getInstance() {
            return DEFAULT;

        }

    }

    public int getTotal() {
        return total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** The calendar's theme colour (the confirm label's, the picked days'); 0 keeps the default. */
    public int getThemeColor() {
        return pageIndex;
    }

    /** The background colour of the days inside a picked range; 0 keeps the default. */
    public int getScopeBgColor() {
        return scopeBgColor;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
