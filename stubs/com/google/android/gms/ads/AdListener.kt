// Plain stand-in for Google Mobile Ads, which has no service here.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
