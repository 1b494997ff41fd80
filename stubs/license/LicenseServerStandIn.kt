// Stand-in for the licence server behind the "App Suspended" screen: it answers on this machine and
// always refuses.
package license

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class LicenseServerStandIn(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}/license"

    init {
        server.createContext("/license") { exchange ->
            val body = """{"cmffbdclub":false}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

/** Runs the stand-in on the port given by the system property `license.port` (8090 without it). */
fun main() {
    val server = LicenseServerStandIn(System.getProperty("license.port", "8090").toInt()).start()
    println("Licence server stand-in: ${server.url}")
}
