package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel

/** The installed app's latest version and privacy-policy version (ApVersionLoader). */
class VersionViewModel : ViewModel() {
    @JvmField val apVersionData = D_2() // of PrivacyState

    @JvmField val versionResult = apVersionData
    @JvmField val appInfoData = apVersionData
}

typealias ApVersionViewModel = VersionViewModel
