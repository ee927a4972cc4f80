/*
 * Abstract API client whose subclasses supply a Flowable of poster data for a parameter map.
 */
package unnamed;

import com.wellatra.smallstorepublic.vo.NewPosterVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class PosterApiBase extends AbstractApiClient {

    public abstract Flowable<NewPosterVO> fetchPoster(Map<String, Object> params);
    
}
