/*
 * Each function returns the named property unchanged, one level at a time: a bean's okApp, then on
 * its OkApp the payload, returnCode and the error text. Nothing is checked or defaulted, so
 * whatever the bean holds, null included, reaches the caller as it is.
 */
package app.bank.viewmodel

import com.ixvinix.okpp.api.bean.AbstractJsonData
import com.ixvinix.okpp.api.bean.JsonAllOrderList
import com.ixvinix.okpp.api.bean.JsonBankData
import com.ixvinix.okpp.api.bean.JsonBonusList
import com.ixvinix.okpp.api.bean.JsonCancelOrder
import com.ixvinix.okpp.api.bean.JsonClickRecord
import com.ixvinix.okpp.api.bean.JsonDepositBillingInfo
import com.ixvinix.okpp.api.bean.JsonPrepaidChangePackageList
import com.ixvinix.okpp.api.bean.JsonPrepaidChangePackageModify

// The reply beans' properties in the getter form some workers call them by.

fun AbstractJsonData.getSuccess() = success

/**
 * Extensions bind statically by receiver type, so the many getOkApp and getReturnCode functions
 * here never clash, and each bean's nested OkApp is a distinct receiver.
 */
fun JsonAllOrderList.getOkApp() = okApp
fun JsonAllOrderList.OkApp.getOrderList() = orderList
fun JsonAllOrderList.OkApp.getUnpaidOrderList() = unpaidOrderList
fun JsonAllOrderList.OkApp.getReturnCode() = returnCode
fun JsonAllOrderList.OkApp.getErrorDescription() = errorDescription

fun JsonBankData.getOkApp() = okApp
fun JsonBankData.OkApp.getData() = data
fun JsonBankData.OkApp.getReturnCode() = returnCode
fun JsonBankData.OkApp.getErrorDescription() = errorDescription

fun JsonBonusList.getOkApp() = okApp
fun JsonBonusList.OkApp.getBonusList() = bonusList
fun JsonBonusList.OkApp.getReturnCode() = returnCode
fun JsonBonusList.OkApp.getErrorDescription() = errorDescription

fun JsonCancelOrder.getOkApp() = okApp
fun JsonCancelOrder.OkApp.getReturnCode() = returnCode
fun JsonCancelOrder.OkApp.getErrorDescription() = errorDescription

/**
 * JsonClickRecord's OkApp names its error text errMsg, so its getter is getErrMsg rather than
 * getErrorDescription.
 */
fun JsonClickRecord.getOkApp() = okApp
fun JsonClickRecord.OkApp.getReturnCode() = returnCode
fun JsonClickRecord.OkApp.getErrMsg() = errMsg

fun JsonDepositBillingInfo.getOkApp() = okApp
fun JsonDepositBillingInfo.OkApp.getReturnCode() = returnCode
fun JsonDepositBillingInfo.OkApp.getErrorDescription() = errorDescription

/**
 * The change-package beans, like JsonCancelOrder, get only okApp, returnCode and error getters
 * here.
 */
fun JsonPrepaidChangePackageList.getOkApp() = okApp
fun JsonPrepaidChangePackageList.OkApp.getReturnCode() = returnCode
fun JsonPrepaidChangePackageList.OkApp.getErrorDescription() = errorDescription

fun JsonPrepaidChangePackageModify.getOkApp() = okApp
fun JsonPrepaidChangePackageModify.OkApp.getReturnCode() = returnCode
fun JsonPrepaidChangePackageModify.OkApp.getErrorDescription() = errorDescription
