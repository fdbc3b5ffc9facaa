/*
 * Shows a finished calculation: it loads a banner ad, installs the toolbar as the action bar, then
 * copies three strings from the launching intent's extras into the result, LED power and resistor
 * power text views. The extras are read under the keys "Res_Value", "Led_power" and
 * "Resistor_power"; a key that was never put yields null from getString.
 */
package com.quararia.ledresistorfinder

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class Calculation_result : AppCompatActivity() {
    lateinit var resultView : TextView
    lateinit var ledPowerView : TextView
    lateinit var resistorPowerView : TextView
    lateinit var mAdView : AdView
    val resultKey = "result"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculation_result)

        mAdView=findViewById(R.id.adView)
        var adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mAdView.setAdListener(object:com.google.android.gms.ads.AdListener(){
        })



        setSupportActionBar(findViewById(R.id.my_toolbar) as Toolbar)


        resultView = findViewById(R.id.cal_result_tv)
        ledPowerView = findViewById(R.id.led_power_dissipation)
        resistorPowerView = findViewById(R.id.resistor_power_dissipation)


        // intent.extras is null when the launcher added no extras, and the `!!` then throws, so
        // this screen has to be started with an extras bundle.
        val bundle : Bundle? = intent.extras
        val getResult = bundle!!.getString("Res_Value")
        resultView.setText(getResult)
        val getLedPower = bundle!!.getString("Led_power")
        ledPowerView.setText(getLedPower)


        val getResistorPower = bundle!!.getString("Resistor_power")
        resistorPowerView.setText(getResistorPower)
    }
}
