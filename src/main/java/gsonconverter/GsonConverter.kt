/*
 * Delegates both body conversion directions to Gson's stock Retrofit converter factory, created
 * once from the injected Gson, so every body is read and written with that Gson's settings.
 */
package gsonconverter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Reads and writes bodies as JSON with the app's Gson. */
class GsonConverter(gson: Gson) : Converter.Factory() {
    /**
     * Built at construction and shared by both overrides, which pass their arguments through
     * unchanged.
     */
    private val factory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
