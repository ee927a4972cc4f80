/*
 * Retrofit interface that POSTs a JSON request body to a full URL given per call, with a sign
 * header and JSON content headers, and emits the raw response body.
 */
package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface JsonPostService {

	@Headers({ "Content-Type: application/json", "Accept: application/json" })//需要添加的头  
	@POST
	Observable<ResponseBody> postJson(@Header("sign") String sign, @Url String url, @Body RequestBody route);
}
