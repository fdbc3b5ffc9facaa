// Plain stand-in for Google Mobile Ads, which has no service here: the banner stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: AdListener? = null

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    /** With no ad server there is no ad to show: the listener hears "no fill" on the main thread. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill"))
        }
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
