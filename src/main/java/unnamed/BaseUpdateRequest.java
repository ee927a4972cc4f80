/*
 * Base for remote models that report an available update as a Flowable.
 */
package unnamed;

import com.wellatra.media.vo.UpdateVO;

import io.reactivex.Flowable;

public abstract class BaseUpdateRequest extends BaseRemoteModel {

    public abstract Flowable<UpdateVO> checkUpdate();

}
