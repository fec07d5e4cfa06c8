/*
 * Acts as a Glide lifecycle, an OAID source and remote caller, and a Gson object constructor in
 * one class. As a lifecycle it starts each listener at once and keeps none. As a remote caller it
 * reads an ID string from a binder. As a constructor it builds an empty collection picked by the
 * `type` code fixed at construction. The companion keeps one shared instance with type 0, plus
 * static helpers that encode OkHttp protocol lists into length-prefixed bytes.
 */
package compat

import android.os.IBinder
import android.os.Parcel
import androidx.fragment.app.FragmentManager
import callback.OaidCallback
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerRetriever
import com.github.gzuliyujiang.oaid.OAIDException
import com.github.gzuliyujiang.oaid.impl.OAIDService
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import common.EntryPoints
import common.OaidSource
import oaid.OaidInterface
import oaid.OaidInterfaceProxy
import okhttp3.Protocol
import okio.Buffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class CompatHelper :
    Lifecycle,//glide
    OaidSource,
    OAIDService.RemoteCaller,//oaid
    ObjectConstructor<Any> {//gson


    /**
     * No listener is stored: each one is started the moment it is added, so it sees the lifecycle
     * as already running, and removeListener has nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    fun d(): Boolean {
        return false
    }

    override fun removeListener(listener: LifecycleListener) = Unit

    /**
     * Clears EntryPoints.oaid to an empty string; the callback argument is not called.
     */
    override fun onUnsupported(callback: OaidCallback) {
        OAIDException("Unsupported")
        EntryPoints.oaid = ""
    }

    /**
     * Resolves the binder to an in-process interface if one is registered under the token, and
     * otherwise wraps it in a proxy. A null binder gives no interface, which is reported as an
     * OAIDException. It then sends one transaction carrying the interface token and returns the
     * string from the reply, which may be null.
     */
    override fun callRemoteInterface(binder: IBinder?): String? {
        val asInterface = if (binder != null) {
            val queryLocalInterface = binder.queryLocalInterface("com.qiku.id.IOAIDInterface")
            if ((queryLocalInterface != null) && (queryLocalInterface is OaidInterface)) {
                queryLocalInterface as OaidInterface
            } else {
                OaidInterfaceProxy().apply {
                    this.remote = binder
                }
            }
        } else {
            null
        }
        if (asInterface == null) {
            throw OAIDException("IdsSupplier is null")
        }
        // An in-process interface is the binder's own object, so the call goes to the binder itself.
        val remote = (asInterface as? OaidInterfaceProxy)?.remote ?: binder!!
        // Both parcels come from the pool and are recycled in the finally block, so they are
        // returned even when transact or readException throws.
        val _data: Parcel = Parcel.obtain()
        val _reply: Parcel = Parcel.obtain()
        var result: String? = null
        try {
            _data.writeInterfaceToken("com.qiku.id.IOAIDInterface");
            remote.transact(3, _data, _reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the string is
            // read, so a remote failure surfaces here rather than as a bad read.
            _reply.readException();
            result = _reply.readString();
        } finally {
            _reply.recycle()
            _data.recycle()
        }
        return result
    }


    /**
     * Selects what construct builds; it is set once by a constructor and never changes.
     */
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
    }


    /**
     * Both arguments are ignored; type 14 matches no branch of construct, so such an instance
     * builds a ConcurrentSkipListMap.
     */
    constructor(
        engine: RequestManagerRetriever,
        manager: FragmentManager
    ) : this(14)


    /**
     * Builds a new, empty object on each call. For example, type 26 gives an ArrayList and 19 a
     * ConcurrentHashMap, while 0, 14 or any value outside 19 to 26 falls through to a
     * ConcurrentSkipListMap.
     */
    override fun construct(): Any {
        return when (type) {
            26 -> ArrayList<Any?>()
            25 -> ArrayDeque<Any?>()
            24 -> LinkedHashSet<Any?>()
            23 -> TreeSet<Any?>()
            22 -> LinkedTreeMap<Any, Any>()
            21 -> LinkedHashMap<Any, Any>()
            20 -> TreeMap<Any, Any>()
            19 -> ConcurrentHashMap<Any, Any>()

            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }


    companion object {
        @JvmField
        var instance: CompatHelper? = null

        /**
         * The method is synchronized, so threads racing on the first call still create only one
         * instance; its type is 0.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CompatHelper {
            if (instance == null) {

                instance = CompatHelper(0)

            }
            return instance!!
        }


        /**
         * Every protocol except HTTP_1_0 is kept, as its toString identifier. For example,
         * [HTTP_1_0, HTTP_2] gives ["h2"], and an empty list gives an empty result.
         */
        @JvmStatic
        fun protocolsToStrings(protocols: List<Protocol>): ArrayList<String> {
            val result: ArrayList<String> = ArrayList(protocols.size)
            for (protocol in protocols) {
                if (protocol === Protocol.HTTP_1_0) continue
                result.add(protocol.toString())
            }
            return result
        }

        /**
         * Each name is written as one length byte followed by its UTF-8 bytes. For example, ["h2",
         * "http/1.1"] becomes 2, 'h', '2', 8, followed by the eight bytes of "http/1.1".
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val nameBuffer: Buffer = Buffer()
            val names: Iterator<*> = protocolsToStrings(protocols).iterator()
            while (names.hasNext()) {
                val protocol: String = names.next() as String
                nameBuffer.writeByte(protocol.length)
                nameBuffer.writeUtf8(protocol)
            }
            return nameBuffer.readByteArray()
        }

        /**
         * A missing java.vm.name property returns null, which does not equal "Dalvik", so the
         * result is false.
         */
        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

    }
}
