package listeners

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** A screen's banner listener: logs a failed load at [priority], a [Log] level, under the screen's class name. */
class ActivityAdListener(private val activity: Activity, private val priority: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.println(priority, activity.javaClass.simpleName, "Ad failed to load: ${error.code} ${error.message}")
    }
}
