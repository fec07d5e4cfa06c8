package callback

/** Told when the device's OAID is known. */
interface OaidCallback
