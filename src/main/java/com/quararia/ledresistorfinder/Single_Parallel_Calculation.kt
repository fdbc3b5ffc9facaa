/*
 * Displays the outcome of a single parallel LED calculation that another screen has already
 * computed and formatted. onCreate inflates the layout, starts a banner ad load, binds four result
 * TextViews and then copies four string extras from the launching intent into them unchanged. No
 * arithmetic happens here, so every unit and number format comes from whoever builds the intent.
 */
package com.quararia.ledresistorfinder

import adsupport.AdLoadRequest
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import base.BaseActivity
import com.google.android.gms.ads.AdView
import listeners.ActivityAdListener
import requests.RequestBuilder

class Single_Parallel_Calculation : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single__parallel__calculation)
        adView = findViewById(R.id.adView)
        val adRequest = AdLoadRequest(RequestBuilder(16))
        adView.loadAd(adRequest)
        adView.setAdListener(ActivityAdListener(this, Log.WARN))
        setToolbar(findViewById(R.id.my_toolbar))
        resultText = findViewById(R.id.cal_result_tv_single_parallel)
        totalPowerText = findViewById(R.id.total_power_dissipation_single_parallel)
        ledPowerText = findViewById(R.id.led_power_dissipation_single_parallel)
        resistorPowerText = findViewById(R.id.resistor_power_dissipation_single_parallel)
        val data = intent.extras
        // The !! throws if the activity is started without extras; a key that is absent only makes
        // getString return null.
        val resValue: String? = data!!.getString("Res_Value_Single_Parallel")

        //Setting value to caculation result TextView
        resultText!!.setText(resValue)
        val ledPowerString: String? = data.getString("Led_power_single_parallel")
        //Setting value to led_power dissipation TextView
        ledPowerText!!.text = ledPowerString
        val resPowerString: String? = data.getString("Resistor_power_single_parallel")
        //Setting value to resistor_power dissipation TextView
        resistorPowerText!!.text = resPowerString
        // This extra carries the total power dissipation and goes to the total power TextView.
        val totalPowerDString: String? = data.getString("Total_led_single_parallel")
        //Setting value to total_power dissipation TextView
        totalPowerText!!.text = totalPowerDString
    }

    private val resultKey = "result"
    lateinit var adView: AdView
    /**
     * These stay null until onCreate binds them, so the !! calls above rely on the view lookups
     * running first.
     */
    var resultText: TextView? = null
    var totalPowerText: TextView? = null
    var ledPowerText: TextView? = null
    var resistorPowerText: TextView? = null
}
