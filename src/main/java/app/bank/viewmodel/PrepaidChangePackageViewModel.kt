package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import json.ChangePackageResult
import kotlinx.coroutines.launch

/** The rate plan: the current one and the one it can change to, and the change itself. */
class PrepaidChangePackageViewModel : ViewModel() {
    val tag = "PrepaidChangePackageViewModel"

    @JvmField val packageListLiveData = D_2() // of ChangePackageResult
    @JvmField val modifyLiveData = D_2() // of ConvertResult

    @JvmField val packageInfo = packageListLiveData
    @JvmField val modifyResult = modifyLiveData

    fun load(token: String) {
        viewModelScope.launch { PackageListCoroutine(token, this@PrepaidChangePackageViewModel, ChangePackageResult()) }
    }
}
