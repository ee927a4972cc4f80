/*
 * Gives RequestCallback empty bodies so subclasses override only what they need; onProgress and
 * onFailure are final, so progress and failure reports are always dropped.
 */
package unnamed;

import org.json.JSONObject;

public abstract class EmptyCallback implements RequestCallback {
    @Override
    public void onStart() {

    }

    @Override
    public final void onProgress(int bytesProgress) {
    }

    public void onSuccess(JSONObject json) {

    }

    @Override
    public void onFinish() {

    }

    public void onResponse(HttpResponse response) {

    }

    @Override
    public final void onFailure(String json) {

    }
}
