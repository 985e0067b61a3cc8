package com.ixvinix.okpp.android.m

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import java.util.concurrent.Executor

/** Keeps the latest mobile signal level (0-4) reported by the telephony service. */
class CallStateListener : PhoneStateListener(Executor { it.run() }) {
    @Deprecated("PhoneStateListener")
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        level = signalStrength.level
    }

    companion object {
        @Volatile
        @JvmStatic
        var level = 0
            private set
    }
}
