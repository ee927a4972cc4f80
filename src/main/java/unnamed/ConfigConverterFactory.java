/*
 * Retrofit converter factory that claims every request and response body type, because it never
 * inspects the type. Request converters get the Retrofit base URL and the shared ConverterConfig.
 * Response converters get only the target type to decode into.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConfigConverterFactory extends Converter.Factory {
    public ConverterConfig converterConfig;

    public ConfigConverterFactory(ConverterConfig converterConfig) {
        this.converterConfig = converterConfig;
    }

    public static ConfigConverterFactory create(ConverterConfig converterConfig) {
        return new ConfigConverterFactory(converterConfig);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations, @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // A new converter is built on each lookup, with the base URL read at that moment.
        return new RequestBodyConverter<>(retrofit.baseUrl().toString(), converterConfig);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The target type is all the response converter receives; the config is not used on this
        // side.
        return new ResponseBodyConverter<>(type);
    }
}
