package responseconverter

import retrofit2.Converter

/** Asked before Gson; ApiService declares no body type of its own, so it declines them all. */
class ResponseConverter : Converter.Factory()
