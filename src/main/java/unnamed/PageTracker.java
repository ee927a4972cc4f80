/*
 * Keeps the most recent page name passed in and writes every one to the info log.
 */
package unnamed;

/**
 * 页面浏览记录：记下每个页面的名字（统计上报不在本构建里，这里写入日志）。
 */
public class PageTracker {
    public String lastPage;

    public void trackPage(String pageName) {
        lastPage = pageName;
        AppLog.logInfo("PageTracker", "page:" + pageName);
    }
}
