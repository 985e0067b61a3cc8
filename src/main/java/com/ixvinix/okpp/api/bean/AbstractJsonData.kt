package com.ixvinix.okpp.api.bean

/** Base of the backend's reply beans: each one says whether its reply reports success. */
abstract class AbstractJsonData {
    abstract val success: Boolean
}
