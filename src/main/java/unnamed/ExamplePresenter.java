/*
 * Each requestExample call sends one request, runs it on the io scheduler and handles the
 * JsonObject answer on the main thread. The answer is mapped into an ExampleVO through field
 * readers that tolerate missing keys. The latest subscription is kept so onDestroy can dispose it
 * before the base presenter's own teardown.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.wellatra.wmbase.example.activity.ExampleActivity;
import com.wellatra.wmbase.example.vo.ExampleVO;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter of wmbase's example page: it asks the gateway for the app's newest version
 * (WMLive.app.getNewestVersion, through the common RequestModelImpl) and shows its version,
 * description and link on the page; a failure is shown as a toast.
 */
public class ExamplePresenter extends BaseMvpPresenter<ExampleActivity> {
    private final RequestModelImpl model = new RequestModelImpl();
    /**
     * Holds only the most recent request; calling requestExample again overwrites it without
     * disposing the earlier one.
     */
    private Disposable request;

    public void requestExample() {
        request = model.request("WMLive.app.getNewestVersion", JsonObject.class, new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // view may be null once the page is detached; a result that arrives after that
                    // is dropped.
                    if (view != null) {
                        view.showExample(example(answer));
                    }
                }, error -> {
                    if (view != null) {
                        ToastUtil.showToast(view, error.getMessage());
                    }
                });
    }

    private static ExampleVO example(JsonObject answer) {
        ExampleVO vo = new ExampleVO();
        vo.version = text(answer, "version");
        vo.description = text(answer, "description");
        vo.url = text(answer, "scoreUrl");
        // Produces 1 or 0: {"hasNew":true} gives 1, while false or a missing key gives 0.
        vo.hasNew = answer.has("hasNew") && answer.get("hasNew").getAsBoolean() ? 1 : 0;
        // A missing isForceUp defaults to 0.
        vo.isForceUp = answer.has("isForceUp") ? answer.get("isForceUp").getAsInt() : 0;
        return vo;
    }

    private static String text(JsonObject answer, String key) {
        // A missing key and a JSON null both give "", so the page never receives a null string.
        return answer.has(key) && !answer.get(key).isJsonNull() ? answer.get(key).getAsString() : "";
    }

    @Override
    public void onDestroy() {
        // Null until the first requestExample call.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
