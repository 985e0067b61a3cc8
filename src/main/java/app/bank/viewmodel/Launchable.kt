/*
 * Lets each worker be passed where a suspend CoroutineScope block is expected: invoke wraps run in
 * a suspend lambda and starts it on the caller's completion. Each class stores its arguments, and
 * its run forwards them to the matching suspend function. The completion constructor argument is
 * accepted but never stored.
 */
package app.bank.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A worker in the form the decompiled callers launch it: `launch(scope, null, Worker(args, null), 3)`,
 * i.e. a `suspend CoroutineScope.() -> Unit` block whose last constructor argument was the
 * continuation. Launching it runs [run].
 */
interface Launchable : (CoroutineScope, Continuation<Unit>) -> Any? {
    suspend fun run()

    /**
     * startCoroutineUninterceptedOrReturn runs the block at once on the current thread and returns
     * COROUTINE_SUSPENDED if it suspends, after which completion is resumed with the outcome.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

class ApVersionChecker(private val viewModel: LoginViewModel, completion: Continuation<*>?) : Launchable {
    override suspend fun run() = viewModel.ApVersionChecker()
}

class NewsListFetcher(private val viewModel: HomeViewModel, completion: Continuation<*>?) : Launchable {
    override suspend fun run() = viewModel.NewsListFetcher()
}

class DeviceTokenReporter(private val deviceToken: String, completion: Continuation<*>?) : Launchable {
    /**
     * With one argument this resolves to the top-level suspend DeviceTokenReporter, not to this
     * class, whose constructor takes two.
     */
    override suspend fun run() = DeviceTokenReporter(deviceToken)
}

class AllOrderListCoroutine(private val viewModel: OrderViewModel, completion: Continuation<*>?) : Launchable {
    override suspend fun run() = AllOrderListCoroutine(viewModel)
}

class CancelOrderCoroutine(private val viewModel: OrderViewModel, private val orderId: String, completion: Continuation<*>?) : Launchable {
    override suspend fun run() = CancelOrderCoroutine(viewModel, orderId)
}

class ChangePackageModifyCoroutine(
    private val token: String, private val oldCode: String, private val newCode: String,
    private val viewModel: PrepaidChangePackageViewModel, completion: Continuation<*>?
) : Launchable {
    override suspend fun run() = ChangePackageModifyCoroutine(token, oldCode, newCode, viewModel)
}

class BindStatusContinuation(private val viewModel: ProductDetailsViewModel, private val androidId: String, completion: Continuation<*>?) : Launchable {
    override suspend fun run() = fetchBindStatus(viewModel, androidId)
}

/**
 * Not a Launchable: a plain suspend function that callers await directly.
 */
suspend fun InvoiceFetcher(viewModel: ProductOrderViewModel) = fetchInvoice(viewModel)
