package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A result that is handed on once: an observer gets the values set after it began to observe, not
 * the last one before (a re-created view does not get the result its former view had).
 */
class OnceLiveData : D_2() {
    private var version = 0

    override fun setValue(value: Any?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) = super.observe(owner, Once(observer))

    private inner class Once(val observer: Observer<in Any>) : Observer<Any> {
        private var seen = version

        override fun onChanged(value: Any) {
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
