/*
 * Acts as the menu screen: onCreate starts the Mobile Ads SDK and Firebase Analytics, installs the
 * toolbar, and sets a view flipper rotating its children. Click_me is the click handler for the
 * menu buttons and opens the single, series or parallel calculator, the LED info screen or the
 * help screen by the clicked view's id; any other id does nothing.
 */
package com.quararia.ledresistorfinder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class MainActivity : AppCompatActivity() {

    companion object {
        const val START_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) {}

        // Initializes the shared analytics instance
        Firebase.analytics

        setSupportActionBar(findViewById(R.id.my_toolbar) as Toolbar)
        val flipper = findViewById<ViewFlipper>(R.id.flipper2)
        // The interval is in milliseconds, so 5000 flips every five seconds; auto-start begins
        // flipping once the flipper is attached to the window.
        flipper.setFlipInterval(5000)
        flipper.setAutoStart(true)
        flipper.setInAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.slide_left_to_right))

        // Steps straight to the next child with the slide animation instead of waiting a full
        // interval on the first one.
        flipper.showNext()
    }

    fun Click_me(v :View)
    {
        when {
            v.id == R.id.Btn_Single -> startActivity(Intent(this, Single_led::class.java))
            v.id == R.id.Btn_Series -> startActivity(Intent(this, Series_led::class.java))
            v.id == R.id.Btn_Parallel -> startActivity(Intent(this, Parallel_led::class.java))
            v.id == R.id.Btn_Led_info -> startActivity(Intent(this, Led_info::class.java))
            v.id == R.id.Btn_Help -> startActivity(Intent(this, Help::class.java))
            else -> {
            }
        }
    }
}
