package testsupport

import backend.BackendServer
import java.io.File

/**
 * Starts the stub backend (stubs/backend) on a free loopback port and points the app at it.
 * Call from a @BeforeClass (companion @JvmStatic) method: Robolectric creates App, which starts
 * the config fetch, before @Before runs. dataDir holds service_config.json and users.json.
 */
object Backend {
    @JvmStatic
    @JvmOverloads
    fun start(dataDir: File = File("stubs/backend")): BackendServer =
        BackendServer.start(dataDir).also { System.setProperty(BackendServer.URL_PROPERTY, it.url()) }
}
