/*
 * Part of the stand-in for the app maker's REST client library: reads and writes JSON with Gson;
 * the `data` of a NetResponse is read as the class the endpoint's @DataType names.
 */
package com.privoza.networklibs.core.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

final class NetResponseConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> dataType = Object.class;
        for (Annotation annotation : annotations) {
            if (annotation instanceof DataType) dataType = ((DataType) annotation).value();
        }
        final Class<?> data = dataType;
        return body -> {
            try {
                JsonObject json = gson.fromJson(body.charStream(), JsonObject.class);
                NetResponse response = gson.fromJson(json, NetResponse.class);
                JsonElement element = json.get("data");
                response.data = element == null || element.isJsonNull() ? null : gson.fromJson(element, data);
                return response;
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> RequestBody.create(JSON, gson.toJson(value));
    }
}
