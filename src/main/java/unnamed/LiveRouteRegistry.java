/*
 * Registers three route keys with UrlRouter, each tied to an activity class and its own
 * GroupMatcher. Every matcher has its eight lists set in order, first through eighth, from split
 * calls on literal strings, and is then passed to addRoute. Each route builds a fresh matcher and
 * fresh arrays, so no route shares list state with another. The routes exist only after
 * registerRoutes has run.
 */
package unnamed;

import com.wellatra.livemanager.activity.ChooseStoreActivity;
import com.wellatra.livemanagernew.activity.setting.SettingActivity;
import com.wellatra.media.activity.SaaSLiveMainActivity;

/**
 * 直播路由映射注册
 */
public final class LiveRouteRegistry {

    public static void registerRoutes() {
        // Matcher for the main live activity. All eight of its lists are filled before addRoute
        // receives it.
        GroupMatcher groupMatcher= new GroupMatcher();
        // Each list comes from splitting a literal on commas, so comma-separated entries written
        // into the literal become entries of that list.
        String[] firstList1="".split(",");
        groupMatcher.setFirstList(firstList1);
        String[] secondList2="".split(",");
        groupMatcher.setSecondList(secondList2);
        String[] thirdList3="".split(",");
        groupMatcher.setThirdList(thirdList3);
        String[] fourthList4="".split(",");
        groupMatcher.setFourthList(fourthList4);
        String[] fifthList5="".split(",");
        groupMatcher.setFifthList(fifthList5);
        String[] sixthList6="".split(",");
        groupMatcher.setSixthList(sixthList6);
        String[] seventhList7="".split(",");
        groupMatcher.setSeventhList(seventhList7);
        String[] eighthList8="".split(",");
        groupMatcher.setEighthList(eighthList8);
        UrlRouter.addRoute("live.manger.new.SaaSLiveMainActivity", SaaSLiveMainActivity.class,groupMatcher);
        // The second route follows the same pattern, with separate instances for the
        // store-choosing activity.
        GroupMatcher groupMatcher2= new GroupMatcher();
        String[] firstList21="".split(",");
        groupMatcher2.setFirstList(firstList21);
        String[] secondList22="".split(",");
        groupMatcher2.setSecondList(secondList22);
        String[] thirdList23="".split(",");
        groupMatcher2.setThirdList(thirdList23);
        String[] fourthList24="".split(",");
        groupMatcher2.setFourthList(fourthList24);
        String[] fifthList25="".split(",");
        groupMatcher2.setFifthList(fifthList25);
        String[] sixthList26="".split(",");
        groupMatcher2.setSixthList(sixthList26);
        String[] seventhList27="".split(",");
        groupMatcher2.setSeventhList(seventhList27);
        String[] eighthList28="".split(",");
        groupMatcher2.setEighthList(eighthList28);
        UrlRouter.addRoute("live.manger.new.ChooseStoreActivity", ChooseStoreActivity.class,groupMatcher2);
        // In the third route the key ends in MineActivity, but the class registered with that key
        // is SettingActivity.
        GroupMatcher groupMatcher3= new GroupMatcher();
        String[] firstList31="".split(",");
        groupMatcher3.setFirstList(firstList31);
        String[] secondList32="".split(",");
        groupMatcher3.setSecondList(secondList32);
        String[] thirdList33="".split(",");
        groupMatcher3.setThirdList(thirdList33);
        String[] fourthList34="".split(",");
        groupMatcher3.setFourthList(fourthList34);
        String[] fifthList35="".split(",");
        groupMatcher3.setFifthList(fifthList35);
        String[] sixthList36="".split(",");
        groupMatcher3.setSixthList(sixthList36);
        String[] seventhList37="".split(",");
        groupMatcher3.setSeventhList(seventhList37);
        String[] eighthList38="".split(",");
        groupMatcher3.setEighthList(eighthList38);
        UrlRouter.addRoute("live.manger.new.MineActivity", SettingActivity.class,groupMatcher3);
    }
}
