package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvinix.okpp.api.bean.JsonNewsList
import json.AnnouncementItem
import kotlinx.coroutines.launch

/** The home dashboard: the account, the banners and the announcement, and their click records. */
class HomeViewModel : ViewModel() {
    @JvmField val prepaidAccount = D_2() // of PrepaidAccountState
    @JvmField val newsList = D_2() // of NewsListState
    @JvmField val announcement = OnceLiveData() // of AnnouncementItem, shown once

    // The names the screens observe the news list by.
    @JvmField val news = newsList
    @JvmField val state = newsList

    suspend fun loadAnnouncement() = AnnouncementFetcher()

    suspend fun loadPrepaidAccount() = PrepaidAccountFetcher()

    suspend fun loadNewsList() = NewsListFetcher()

    /** The announcement was answered: acknowledge it when the reply asked for that (CR_flag "Y"). */
    fun markShown(item: AnnouncementItem) {
        if (item.needAck) viewModelScope.launch { ackClickRecord() }
    }

    fun onNewsClick(news: JsonNewsList.OkApp.News) {
        viewModelScope.launch { NewsClickRecorder(news) }
    }
}
