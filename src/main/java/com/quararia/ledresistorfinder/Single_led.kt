package com.quararia.ledresistorfinder

import adsupport.AdLoadRequest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import base.BaseActivity
import com.google.android.gms.ads.AdView
import java.text.DecimalFormat
import listeners.ActivityAdListener
import requests.RequestBuilder

class Single_led : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_single)
        adView = findViewById(R.id.adView)
        val adRequest = AdLoadRequest(RequestBuilder(16))
        adView.loadAd(adRequest)
        adView.setAdListener(ActivityAdListener(this, Log.ERROR))

        setToolbar(findViewById(R.id.my_toolbar))
        //Initializing Variable
        supplyInput = findViewById(R.id.supply_input)
        ledVoltageInput = findViewById(R.id.led_voltage_input)
        ledCurrentInput = findViewById(R.id.led_current_input)
    }

    fun Calculate(view: View?) {
        // Each field must parse as a Double; an empty field or a lone "." or "-" gets the toast.
        if (supplyInput!!.text.toString().toDoubleOrNull() != null
            && ledVoltageInput!!.text.toString().toDoubleOrNull() != null
            && ledCurrentInput!!.text.toString().toDoubleOrNull() != null
        ) {
            val d_supplyVoltage: Double = supplyInput!!.text.toString().toDouble()
            val d_ledVoltage: Double = ledVoltageInput!!.text.toString().toDouble()
            val d_ledCurrent: Double = ledCurrentInput!!.text.toString().toDouble()
            //converting the current from mA to A
            val d_ledCurrentA = d_ledCurrent / 1000
            //caculating the voltage across the resistor
            val voltageAcrossRes = d_supplyVoltage - d_ledVoltage
            //Calculating the resistor value using ohm's formula
            var resValue = voltageAcrossRes / d_ledCurrentA
            //calculating led power dissipation
            var ledPower = d_ledVoltage * d_ledCurrentA
            //Calculating resistor power dissipation
            var resPower = voltageAcrossRes * d_ledCurrentA
            //Changing the unit to kilo and mega or giga using Conditional Statement
            if (resValue >= 1000000000) {
                // The largest threshold is tested first, so each value takes the biggest prefix it
                // reaches, e.g. 4700 Ω becomes 4.7 with K.
                resValue = resValue / 1000000000
                resultUnit = gigaUnit
            } else if (resValue >= 1000000) {
                resValue = resValue / 1000000
                resultUnit = megaUnit
            } else if (resValue >= 1000) {
                resValue = resValue / 1000
                resultUnit = kiloUnit
            } else {
                // resultUnit is reassigned on every call, so a prefix from an earlier calculation
                // never carries over.
                resultUnit = ""
            }

            //Changing the unit to milli, kilo, mega or giga using Conditional Statement
            if (ledPower >= 1000000000) {
                ledPowerUnit = gigaUnit + wattUnit
                ledPower /= 1000000000
            } else if (ledPower >= 1000000) {
                ledPowerUnit = megaUnit + wattUnit
                ledPower /= 1000000
            } else if (!(ledPower >= 1000)) {
                if (ledPower >= 1) {
                    ledPowerUnit = wattUnit
                } else {
                    // Below 1 W the value is scaled to milliwatts, e.g. 0.04 W becomes 40 mW.
                    ledPowerUnit = milliWattUnit
                    ledPower *= 1000
                }
            } else {
                ledPowerUnit = kiloUnit + wattUnit
                ledPower /= 1000
            }

            //Changing the unit to milli, kilo, mega or giga using Conditional Statement
            if (resPower >= 1000000000) {
                resistorPowerUnit = gigaUnit + wattUnit
                resPower /= 1000000000
            } else if (resPower >= 1000000) {
                resistorPowerUnit = megaUnit + wattUnit
                resPower /= 1000000
            } else if (!(resPower >= 1000)) {
                if (resPower >= 1) {
                    resistorPowerUnit = wattUnit
                } else {
                    resistorPowerUnit = milliWattUnit
                    resPower *= 1000
                }
            } else {
                resistorPowerUnit = kiloUnit + wattUnit
                resPower /= 1000
            }
            // At most two decimals and no trailing zeros: 350.0 formats as "350", 4.6667 as
            // "4.67".
            val df = DecimalFormat("##.##")
            //New Intent
            val intent = Intent(this, Calculation_result::class.java)
            //Passing the result in form of string
            intent.putExtra("Res_Value", df.format(resValue) + resultUnit + ohmSymbol)
            //Passing the result in form of string
            intent.putExtra("Led_power", Math.round(ledPower).toString() + ledPowerUnit)
            //Passing the result in form of string
            intent.putExtra("Resistor_power", Math.round(resPower).toString() + resistorPowerUnit)
            //Starting the new Activity
            startActivity(intent)
        } else {
            Toast.makeText(this, "Please enter all fields", Toast.LENGTH_SHORT).show()
        }
    }

    private val resultKey = "result"
    lateinit var adView: AdView

    //OHM unit
    private val ohmSymbol = "\u2126"
    private val kiloUnit = "K"
    private val megaUnit = "M"
    private val gigaUnit = "G"
    private val wattUnit = "W"
    private val milliWattUnit = "mW"
    var supplyInput: EditText? = null
    var ledVoltageInput: EditText? = null
    var ledCurrentInput: EditText? = null

    //STRING for setting the unit to the output  Unit
    var resultUnit: String? = null
    var ledPowerUnit: String? = null
    var resistorPowerUnit: String? = null
}
