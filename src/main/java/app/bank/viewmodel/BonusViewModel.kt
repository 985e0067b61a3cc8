package app.bank.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.api.bean.JsonBonusList
import json.BonusListResult
import kotlinx.coroutines.launch

/** The subscriber's bonuses (coupons and PIN codes). */
class BonusViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val bonusLiveData = D_2() // of BonusListResult

    /** The bonus list as the bonus screen shows it: the list, or the message of its failure. */
    val bonusState: LiveData<BonusState> = bonusLiveData.map {
        it as BonusListResult
        if (it.isSuccess) BonusState.BonusList(it.bonusList.orEmpty())
        else BonusState.ErrorShowDialog(it.error?.message?.takeIf(String::isNotBlank)
            ?: getApplication<Application>().getString(R.string.msg_generic_error))
    }

    fun getBonusList() {
        viewModelScope.launch { fetchBonusList(this@BonusViewModel) }
    }

    sealed class BonusState {
        class BonusList(val bonusList: List<JsonBonusList.OkApp.Bonus>) : BonusState()
        class PinCode(val pinCode: String) : BonusState()
        class ErrorShowDialog(val message: String) : BonusState()
        class ShowToast(val message: String?) : BonusState()
    }
}
