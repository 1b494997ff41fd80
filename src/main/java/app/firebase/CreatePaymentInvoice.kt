/*
 * Creates a payment invoice for the wallet amount and reports the outcome through
 * PaymentViewModel's state. It sets Loading, posts the JSON request on the IO dispatcher, then
 * either stores the returned payment page and goes back to Idle, or sets Error with the gateway's
 * message or the exception's.
 */
package app.firebase

import app.functions.SuspendTask
import app.wallet.PaymentViewModel
import app.wallet.WalletUiState
import com.selvovex.cmffclub.domain.viewmodel.RHPayRequest
import com.selvovex.cmffclub.domain.viewmodel.RHPayResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Asks the payment gateway for an invoice of the amount typed and hands its payment page to
 * [viewModel]. The gateway's invoice endpoint is the system property `rhpay.invoice.url`.
 */
class CreatePaymentInvoice(
    private val viewModel: PaymentViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = WalletUiState.Loading
        val invoiceUrl = System.getProperty(INVOICE_URL_SETTING, DEFAULT_INVOICE_URL)
        // The success and cancel pages sit beside the invoice endpoint: for an endpoint ending in
        // /api/invoice they end in /api/success and /api/cancel.
        val pageBase = invoiceUrl.substringBeforeLast('/')
        val invoice = RHPayRequest(
            cus_name = name,
            cus_email = email,
            amount = viewModel.amount.value,
            success_url = "$pageBase/success",
            cancel_url = "$pageBase/cancel",
            meta_data = mapOf("phone" to phone),
        )
        val request = Request.Builder()
            .url(invoiceUrl)
            .post(json.encodeToString(RHPayRequest.serializer(), invoice).toRequestBody("application/json".toMediaType()))
            .build()
        try {
            @Suppress("UNCHECKED_CAST")
            val call = SuspendTask(FactoryService(), request, null, 6) as suspend CoroutineScope.() -> Response
            // use closes the Response. A missing body becomes an empty string, which
            // decodeFromString rejects, and the catch below handles that failure.
            val body = withContext(Dispatchers.IO, call).use { it.body?.string().orEmpty() }
            val response = json.decodeFromString(RHPayResponse.serializer(), body)
            val paymentUrl = response.payment_url
            // The HTTP status is not inspected: only whether the parsed reply carries a
            // payment_url decides between success and error.
            if (paymentUrl != null) {
                viewModel.paymentUrl.value = paymentUrl
                viewModel.uiState.value = WalletUiState.Idle
            } else {
                viewModel.uiState.value = WalletUiState.Error(response.message)
            }
        } catch (e: Exception) {
            viewModel.uiState.value = WalletUiState.Error(e.localizedMessage ?: e.toString())
        }
    }

    companion object {
        const val INVOICE_URL_SETTING = "rhpay.invoice.url"
        const val DEFAULT_INVOICE_URL = "http://127.0.0.1:8089/invoice"
        /**
         * ignoreUnknownKeys lets the reply carry fields that the response class does not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }
}
