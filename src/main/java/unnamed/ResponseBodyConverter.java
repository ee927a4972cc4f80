/*
 * Retrofit converter that reads the whole body as UTF-8. For a String target it returns the text
 * as is; for any other type it parses the text as JSON into that type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Type type;

    public ResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        BufferedSource source = Okio.buffer(responseBody.source());
        String result;
        try {
            result = source.readUtf8();
        } finally {
            source.close();
        }
        // Only the raw String class has a Type.toString() equal to this text, so a type such as
        // List<String> still goes to JSON parsing.
        if (this.type.toString().equalsIgnoreCase("class java.lang.String")) {
            return (T) result;
        }
        return JsonUtils.fromJson(result, this.type);
    }
}
