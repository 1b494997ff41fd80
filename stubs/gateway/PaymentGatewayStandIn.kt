// Stand-in for the payment gateway behind Add Money (a billing service): it takes invoice requests on
// this machine and serves each invoice's payment page. Every invoice stays unpaid; only a test's own
// call to markPaid changes that.
package gateway

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * createInvoice parses a JSON body and answers status 0 when the body or a positive amount is
 * missing. Otherwise it stores an Invoice under a random UUID and returns a /pay/ URL, which
 * paymentPage looks up. Port 0 picks a free port, read back through server.address.
 */
class PaymentGatewayStandIn(port: Int = 0) {
    data class Invoice(val id: String, val customer: String, val email: String, val amount: String, var paid: Boolean = false)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val invoices = ConcurrentHashMap<String, Invoice>()

    private val base get() = "http://127.0.0.1:${server.address.port}"
    val invoiceUrl get() = "$base/invoice"

    init {
        server.createContext("/invoice", ::createInvoice)
        server.createContext("/pay/", ::paymentPage)
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    fun invoice(id: String): Invoice? = invoices[id]

    fun markPaid(id: String) {
        invoices.getValue(id).paid = true
    }

    private fun createInvoice(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.reply(405, "text/plain", "POST only")
        val request = runCatching { Json.parseToJsonElement(exchange.requestBody.reader().readText()) as JsonObject }.getOrNull()
        fun field(name: String) = request?.get(name)?.jsonPrimitive?.content.orEmpty()
        val amount = field("amount")
        val answer = if (request == null || (amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
            buildJsonObject { put("status", 0); put("message", "Invalid invoice request") }
        } else {
            val invoice = Invoice(UUID.randomUUID().toString(), field("cus_name"), field("cus_email"), amount)
            invoices[invoice.id] = invoice
            buildJsonObject {
                put("status", 1)
                put("message", "Invoice created")
                put("payment_url", "$base/pay/${invoice.id}")
            }
        }
        exchange.reply(200, "application/json", answer.toString())
    }

    private fun paymentPage(exchange: HttpExchange) {
        val invoice = invoices[exchange.requestURI.path.removePrefix("/pay/")]
            ?: return exchange.reply(404, "text/plain", "No such invoice")
        val state = if (invoice.paid) "Paid" else "Unpaid"
        exchange.reply(200, "text/html", "<html><body><h1>Pay ${invoice.amount} BDT</h1><p>${invoice.customer}</p><p>$state</p></body></html>")
    }

    private fun HttpExchange.reply(code: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}

/** Runs the stand-in on the port given by the system property `rhpay.port` (8089 without it). */
fun main() {
    val gateway = PaymentGatewayStandIn(System.getProperty("rhpay.port", "8089").toInt()).start()
    println("Payment gateway stand-in: invoices at ${gateway.invoiceUrl}")
}
