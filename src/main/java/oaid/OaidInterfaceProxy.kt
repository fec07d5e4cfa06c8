package oaid

import android.os.IBinder

/** Reaches the OAID service of another process through its binder. */
class OaidInterfaceProxy : OaidInterface {
    lateinit var remote: IBinder
}
