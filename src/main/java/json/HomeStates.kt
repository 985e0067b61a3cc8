package json

import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonAnnouncement
import com.ixvinix.okpp.api.bean.JsonNewsList
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The subscriber's account (number, type, balance, validity). The fields are the names the home
 * screen reads; a failed request is a connection error, an exception an unexpected one.
 */
class PrepaidAccountState {
    @JvmField var success = false
    @JvmField var details: JsonPrepaidAccountDetails? = null
    @JvmField var hasApiError = false
    @JvmField var hasConnectionError = false
    @JvmField var hasUnexpectedError = false
    @JvmField var apiError: ApiError? = null

    var loaded by ::success
    var hasError by ::hasApiError
    var error by ::apiError
    var requestFailed by ::hasConnectionError
    var httpFailed by ::hasConnectionError
    var exceptionOccurred by ::hasUnexpectedError
    var failed by ::hasUnexpectedError
}

/** The home banners: the campaigns, then the news. */
class NewsListState {
    @JvmField var success = false
    @JvmField var list: MutableList<JsonNewsList.OkApp.News>? = null
    @JvmField var hasApiError = false
    @JvmField var hasConnectionError = false
    @JvmField var hasUnexpectedError = false
    @JvmField var apiError: ApiError? = null

    var loaded by ::success
    var newsList by ::list
    var requestFailed by ::hasConnectionError
    var exceptionOccurred by ::hasUnexpectedError
}

/**
 * The announcement dialog: shown between [start] and [end], its image, the two button texts, the
 * page the positive button opens, and the days until it may show again.
 */
class AnnouncementItem(
    @JvmField val start: Date?,
    @JvmField val end: Date?,
    @JvmField val imageUrl: String?,
    @JvmField val linkUrl: String,
    @JvmField val positiveButtonText: String?,
    @JvmField val negativeButtonText: String?,
    @JvmField val intervalDays: Long,
    @JvmField val needAck: Boolean
)

/** Turns the announcement reply into the dialog's item. */
class AnnouncementHolder {
    var item: AnnouncementItem? = null

    fun update(announcement: JsonAnnouncement) {
        val app = announcement.okApp ?: return
        item = AnnouncementItem(
            parseDate(app.startDate), parseDate(app.endDate), app.imgUrl, app.url ?: "",
            app.positiveButtonText, app.negativeButtonText, (app.frequency ?: 0).toLong(), app.needAck == "Y"
        )
    }

    private fun parseDate(text: String?): Date? = text?.let {
        listOf("yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.TAIWAN).apply { isLenient = false }.parse(it) }.getOrNull()
        }
    }
}
