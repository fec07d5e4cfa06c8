package com.garvevia.base.config

/** One entry of the backend's service config list: whether the service key_name is delivered. */
data class ServiceConfig(val key_name: String, val is_delivery: Boolean)
