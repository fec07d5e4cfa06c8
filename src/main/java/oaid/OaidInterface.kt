package oaid

/** The device's OAID service (com.qiku.id.IOAIDInterface). */
interface OaidInterface
