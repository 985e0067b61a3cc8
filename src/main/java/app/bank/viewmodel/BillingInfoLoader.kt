/*
 * Loads billing history for a caller-supplied token and the current region. It marks the outcome
 * on the shared BillingInfoState with one of four flags: loaded with copied records, hasError with
 * an ApiError, httpFailed, or failed on exception. Each branch that finishes hands state.element
 * to historyData.g.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import app.midario.api.ApiError
import json.BillingInfoState
import json.BillingRecord
import kotlin.jvm.internal.Ref
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

/**
 * Fills the element held in state, which the caller shares by reference, and publishes that same
 * object to historyData.
 */
class BillingInfoLoader(
    private val token: String,
    private val state: Ref.ObjectRef<BillingInfoState>,
    private val owner: TopUpHistoryViewModel
) {
    private val apVersion = "2.0.9"

    suspend fun load() {
        try {
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val sub = api.getBillingInfo(token, apVersion, region.name)
            if (sub.http.isSuccessful) {
                val body = sub.body ?: return
                // Logs the okApp payload under the owner's tag, and string concatenation turns a
                // null okApp into the text null.
                Log.d(owner.tag, "" + body.okApp)
                if (body.success) {
                    // Each server item is copied field by field into a BillingRecord. A null okApp
                    // or a null records list leaves this list empty, so loaded is still set, with
                    // zero records.
                    val records = mutableListOf<BillingRecord>()
                    body.okApp?.records?.let { list ->
                        for (item in list) {
                            records.add(
                                BillingRecord(
                                    item.serviceLabel,
                                    item.transactionTime,
                                    item.imageurl,
                                    item.channel,
                                    item.amount
                                )
                            )
                        }
                    }
                    state.element.records = records
                    state.element.loaded = true
                    owner.historyData.g(state.element)
                } else {
                    state.element.error = ApiError(
                        body.okApp?.returnCode,
                        sub.http.code,
                        body.okApp?.errorDescription
                    )
                    state.element.hasError = true
                    owner.historyData.g(state.element)
                }
            } else {
                state.element.httpFailed = true
                owner.historyData.g(state.element)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            state.element.failed = true
            owner.historyData.g(state.element)
        }
    }
}
