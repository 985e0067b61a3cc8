package app.support

import json.ClickLogCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The click log of page paths ("/OKAPPPIN", "/OKPPNews^seq^subject^name" ...): each path goes to
 * [ClickLogCoroutine] on a background scope. The screens call the one operation under several
 * names; an empty path is not logged.
 */
object Logger {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun logPage(path: String?) {
        if (path.isNullOrEmpty()) return
        scope.launch { ClickLogCoroutine(path) }
    }

    @JvmStatic fun log(path: String?) = logPage(path)
    @JvmStatic fun logEvent(path: String?) = logPage(path)
    @JvmStatic fun logScreen(path: String?) = logPage(path)
    @JvmStatic fun sendScreen(path: String?) = logPage(path)
    @JvmStatic fun setScreen(path: String?) = logPage(path)
    @JvmStatic fun track(path: String?) = logPage(path)
    @JvmStatic fun trackPage(path: String?) = logPage(path)
    @JvmStatic fun trackScreen(path: String?) = logPage(path)
}
