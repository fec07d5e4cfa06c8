package common

import callback.OaidCallback

/** Gives the device's OAID. */
interface OaidSource {
    /** Called when the device has no OAID service. */
    fun onUnsupported(callback: OaidCallback)
}
