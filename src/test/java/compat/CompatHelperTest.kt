/*
 * Checks CompatHelper's separate jobs: building a collection picked by an integer type code,
 * encoding an ALPN protocol list, reading an OAID over a service binder, and registering Glide
 * lifecycle listeners. Each test calls the helper directly, either through its constructor with a
 * type code or through its static and singleton methods, and checks the returned value or its side
 * effect on EntryPoints and a recording listener.
 */
package compat

import com.bumptech.glide.manager.LifecycleListener
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.LinkedTreeMap
import com.qiku.id.OaidServiceBinder
import common.EntryPoints
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import okhttp3.Protocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompatHelperTest {
    @Test
    fun constructGivesTheCollectionOfEachType() {
        // Codes 14 and 0 both yield ConcurrentSkipListMap.
        val expected = mapOf(
            26 to ArrayList::class.java, 25 to ArrayDeque::class.java, 24 to LinkedHashSet::class.java,
            23 to TreeSet::class.java, 22 to LinkedTreeMap::class.java, 21 to LinkedHashMap::class.java,
            20 to TreeMap::class.java, 19 to ConcurrentHashMap::class.java,
            14 to ConcurrentSkipListMap::class.java, 0 to ConcurrentSkipListMap::class.java,
        )
        // javaClass is compared exactly, so a subclass of the expected type would fail.
        expected.forEach { (type, cls) -> assertEquals("type $type", cls, CompatHelper(type).construct().javaClass) }
    }

    @Test
    fun encodeProtocolsWritesLengthPrefixedNamesWithoutHttp10() {
        val bytes = CompatHelper.encodeProtocols(listOf(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2))
        // Each name is preceded by its length byte: 8 for "http/1.1", 2 for "h2"; HTTP_1_0 is left
        // out.
        assertArrayEquals(byteArrayOf(8) + "http/1.1".toByteArray() + byteArrayOf(2) + "h2".toByteArray(), bytes)
        assertEquals(0, CompatHelper.encodeProtocols(emptyList()).size)
        // Robolectric runs on the JVM, so the Dalvik check is false.
        assertFalse(CompatHelper.isDalvik())
    }

    @Test
    fun oaidComesOverTheServiceBinderAndUnsupportedLeavesItEmpty() {
        val service = OaidServiceBinder()
        assertEquals(service.oaid, CompatHelper.getInstance().callRemoteInterface(service))
        // A null binder throws OAIDException rather than returning an empty id.
        assertThrows(OAIDException::class.java) { CompatHelper.getInstance().callRemoteInterface(null) }
        EntryPoints.oaid = "stale"
        CompatHelper.getInstance().onUnsupported(object : callback.OaidCallback {})
        // Reporting no OAID support overwrites any earlier value held in EntryPoints.oaid.
        assertEquals("", EntryPoints.oaid)
    }

    @Test
    fun glideListenersStartWhenAdded() {
        val events = mutableListOf<String>()
        val listener = object : LifecycleListener {
            override fun onStart() { events += "start" }
            override fun onStop() { events += "stop" }
            override fun onDestroy() { events += "destroy" }
        }
        CompatHelper.getInstance().addListener(listener)
        CompatHelper.getInstance().removeListener(listener)
        // Adding a listener calls onStart at once; removing it calls neither onStop nor onDestroy.
        assertEquals(listOf("start"), events)
    }
}
