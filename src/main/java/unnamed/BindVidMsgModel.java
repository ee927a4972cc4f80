/*
 * Abstract model whose bindVidMsg sends a BindVidMsgParam and emits the raw JSON reply as an
 * RxJava 3 Flowable.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.livemanagernew.common.message.BindVidMsgParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 绑定消息推送的设备标识（gid、gtcId）与方案
 */
public abstract class BindVidMsgModel extends StoreIdRequestInterceptor {
    public abstract Flowable<JsonElement> bindVidMsg(BindVidMsgParam param);
}
