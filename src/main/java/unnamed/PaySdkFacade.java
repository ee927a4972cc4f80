/*
 * Singleton front for the payment SDK: each method passes straight through to PaySdkManager's own
 * singleton and adds no state of its own. start supplies null for the manager's first two
 * arguments, and startSession supplies 0 as its first argument.
 */
package unnamed;

import android.content.Context;

/**
 * sdk的外观模式
 */

public class PaySdkFacade {

    public static volatile PaySdkFacade instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * sure only one instance is created and all threads see it fully built.
     */
    public static PaySdkFacade getInstance() {
        if(instance == null){
            synchronized (PaySdkFacade.class){
                if(instance == null){
                    instance = new PaySdkFacade();
                }
            }
        }
        return instance;
    }

    public void start(SystemBarConfig proCallback){
        PaySdkManager.getInstance().start(null, null, proCallback);
    }

    public void addListener(ResultCallback5 aliPayCallback){
        PaySdkManager.getInstance().addListener(aliPayCallback);
    }

    public void request(boolean isGet, PayRequestParams requestParams, PayAccountBean accountBean) {
        PaySdkManager.getInstance().request(isGet, requestParams, accountBean);
    }

    public void startSession(Context context, String orderCode, AreaSelectListener areaSelectListener){
        // Passes the application context, not the caller's, so the manager is never handed an
        // Activity.
        PaySdkManager.getInstance().startSession(0, context.getApplicationContext(), orderCode, areaSelectListener);
    }

    public void close(){
        PaySdkManager.getInstance().close();
    }

    public void pause(){
        PaySdkManager.getInstance().pause();
    }
}
