package requests

import com.google.android.gms.ads.AdRequest

/** The app's builder of ad requests; [timeoutSeconds] is the request's HTTP timeout. */
class RequestBuilder(timeoutSeconds: Int) : AdRequest.Builder() {
    init {
        setHttpTimeoutMillis(timeoutSeconds * 1000)
    }
}
