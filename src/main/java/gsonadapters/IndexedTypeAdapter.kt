package gsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The backend's lenient boolean (index 27): true/false, a number (non-zero is true) or a string
 * ("1" or "true").
 */
class IndexedTypeAdapter(val index: Int) : TypeAdapter<Boolean?>() {
    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonToken.NULL -> null.also { reader.nextNull() }
        JsonToken.NUMBER -> reader.nextDouble() != 0.0
        JsonToken.STRING -> reader.nextString().let { it == "1" || it.toBoolean() }
        else -> reader.nextBoolean()
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }
}
