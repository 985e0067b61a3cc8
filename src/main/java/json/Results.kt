package json

import com.ixvinix.okpp.api.bean.JsonAllOrderList
import com.ixvinix.okpp.api.bean.JsonBonusList
import com.ixvinix.okpp.api.bean.JsonInvoiceType
import com.ixvinix.okpp.api.bean.JsonPrepaidChangePackageList
import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay
import com.ixvinix.okpp.api.bean.JsonQueryStore
import com.ixvinix.okpp.api.bean.JsonSentPrepaidOtherPay
import com.ixvinix.okpp.api.bean.JsonTopUpNewsList

/** A bank call that only reports success (unbinding the device, FB0001). */
open class FinishResult : ParserBase()

typealias BankDataState = FinishResult

/**
 * The bank page to open (FB0002 bind / password change, FB0004 payment): its address, the request
 * JSON it takes and the Authorization header. The binding screen reads them as bankCode,
 * bankAccount and bankName, the payment screen reads the address as data.
 */
class ProductDetailsResult : ParserBase() {
    @JvmField var url: String? = null
    @JvmField var entity: String? = null
    @JvmField var authorization: String? = null

    var bankCode by ::url
    var bankAccount by ::entity
    var bankName by ::authorization
    val data get() = url
}

/**
 * The device's bank binding (FB0003): bankFlag "Y" when bound, with the account text and the bank
 * logo; accountNo, accountName and accountType are the addresses of the three contracts.
 */
class BindResult : ParserBase() {
    @JvmField var bankFlag: String? = null
    @JvmField var logoUrl: String? = null
    @JvmField var accountDesc: String? = null
    @JvmField var accountNo: String? = null
    @JvmField var accountName: String? = null
    @JvmField var accountType: String? = null

    fun setStatus(bindStatus: String, imgUrl: String, bindingAccount: String, bindingContract: String, fubonContract: String, userContract: String) {
        bankFlag = bindStatus
        logoUrl = imgUrl
        accountDesc = bindingAccount
        accountNo = bindingContract
        accountName = fubonContract
        accountType = userContract
        success = true
    }
}

typealias BindStatusResult = BindResult

/** The order created for a store payment (POP0002), read as response. */
class OtherPayResult : ParserBase() {
    var result: JsonSentPrepaidOtherPay? = null
    val response get() = result
}

/** The subscriber's invoice settings (POP0006), read as response. */
class InvoiceResult : ParserBase() {
    var result: JsonInvoiceType? = null
    val response get() = result
}

/** The products and channel news of a payment way (POP0001). */
class PrepaidProductResult : ParserBase() {
    var productList: List<JsonPrepaidOtherPay.OkApp.Product>? = null
    var channelNewsList: List<JsonPrepaidOtherPay.OkApp.ChannelNews>? = null
}

/** The subscriber's orders (POP0003), all and unpaid. */
class AllOrderResult : ParserBase() {
    var orderList: List<JsonAllOrderList.OkApp.Order>? = null
    var unpaidOrderList: List<JsonAllOrderList.OkApp.Order>? = null
}

/** Cancelling an order (POP0004). */
class CancelOrderResult : ParserBase()

/** A PIN card top-up (PB0002); the PIN is cleared once it is redeemed. */
class PinRedeemResult(@JvmField var pinCode: String = "") : ParserBase()

/** The current plan and the one it can change to (PC0001), read as response. */
class ChangePackageResult : ParserBase() {
    var packageList: JsonPrepaidChangePackageList? = null
    val response get() = packageList
}

/** A plan change (PC0002). */
class ConvertResult : ParserBase()

/** The top-up records (PB0001). */
class BillingInfoState : ParserBase() {
    var records: MutableList<BillingRecord> = mutableListOf()
}

/** One top-up record. */
data class BillingRecord(
    @JvmField val serviceLabel: String?,
    @JvmField val transactionTime: String?,
    @JvmField val imageurl: String?,
    @JvmField val channel: String?,
    @JvmField val amount: String?
)

/** The stores near a place. */
class StoreQueryResult : ParserBase() {
    var storeList: List<JsonQueryStore.OkApp.Store>? = null
}

/** The top-up channels and their news; a failed request is read as isRetry, an exception as isEmpty. */
class TopUpNewsState : ParserBase() {
    var news: JsonTopUpNewsList? = null
    val newsList get() = news
    val isRetry get() = networkError
    val isEmpty get() = timeout
}

typealias OrderCityResult = JsonParser
