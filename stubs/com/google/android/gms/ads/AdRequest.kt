// Plain stand-in for Google Mobile Ads, which has no service here.
package com.google.android.gms.ads

open class AdRequest protected constructor(builder: Builder) {
    val httpTimeoutMillis: Int = builder.httpTimeoutMillis

    open class Builder {
        var httpTimeoutMillis = 60000
            private set

        fun setHttpTimeoutMillis(millis: Int): Builder {
            httpTimeoutMillis = millis
            return this
        }

        fun build() = AdRequest(this)
    }
}
