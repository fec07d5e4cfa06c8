package gsonadapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/** Serves the adapter for a primitive type and its boxed type. */
class PrimitiveTypeAdapterFactory(val unboxed: Class<*>, val boxed: Class<*>, val adapter: TypeAdapter<*>) : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType == unboxed || type.rawType == boxed) adapter as TypeAdapter<T> else null
}
