// Plain stand-in for Google Mobile Ads, which has no service here.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /** Nothing to set up without an ad service: reports completion at once. */
    fun initialize(context: Context, listener: () -> Unit) {
        listener()
    }
}
