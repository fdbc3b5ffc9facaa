package adsupport

import com.google.android.gms.ads.AdRequest
import requests.RequestBuilder

/** The ad request made from the app's [RequestBuilder]. */
class AdLoadRequest(builder: RequestBuilder) : AdRequest(builder)
