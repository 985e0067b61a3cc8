package json

import app.midario.api.Region

/** A row of the payment screens' detail list: a label and its value. */
class InfoItem(@JvmField val label: String, @JvmField val value: String?)

/** A barcode row: its caption and the text it encodes. */
class BarcodeItem(@JvmField val title: String, @JvmField val contents: String)

/** An offer row of the multi-type list. */
class OfferItem(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val price: String?,
    @JvmField val imageUrl: String?,
    @JvmField val store: String?
)

/** A language the user can choose: its name, flag and region. */
class LanguageItem(@JvmField val name: String, @JvmField val iconRes: Int, @JvmField val region: Region)

/** A row of the mixed list: statusType "0" shows the status plain; highlighted rows are coloured. */
class ListItem(
    @JvmField val title: String?,
    @JvmField val status: String?,
    @JvmField val statusType: String?,
    @JvmField val date: String?,
    @JvmField val description: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val showDivider: Boolean
)

/** The kinds of top-up channel, by the storeType code the screens pass. */
enum class StoreType(val code: String) {
    MYFONE("M"), FAMILY_MART("8"), SEVEN_ELEVEN("S"), ONLINE("F")
}

/** A reply's return code and message, as the product details screen reads them. */
class ReturnMessage(val rtnCode: String?, val rtnMsg: String)
