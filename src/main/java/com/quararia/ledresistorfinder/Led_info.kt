/*
 * Shows a static LED information layout with the toolbar as the action bar and a banner ad; the ad
 * listener overrides no callbacks, so ad events keep the library's default handling.
 */
package com.quararia.ledresistorfinder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class Led_info : AppCompatActivity() {
   val resultKey = "result"
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_led_info)

        mAdView=findViewById(R.id.adView)
        var adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mAdView.setAdListener(object:com.google.android.gms.ads.AdListener(){
        })
        setSupportActionBar(findViewById(R.id.my_toolbar) as Toolbar)
    }

}
