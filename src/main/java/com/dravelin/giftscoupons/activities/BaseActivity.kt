/*
 * Base activity that, on creation, fills its injected dialog, coin and preference managers from
 * the application's component and wraps its context with the Calligraphy wrapper. On every resume
 * it writes the current coin count into the myCoins view.
 */
package com.dravelin.giftscoupons.activities

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView

import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Dialogs
import com.dravelin.giftscoupons.core.managers.Preferences

import javax.inject.Inject

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class BaseActivity : AppCompatActivity() {
    lateinit var coinsText: TextView

    @Inject
    lateinit var dialogs: Dialogs

    @Inject
    lateinit var coins: Coins

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so subclasses that call super first can use the
        // injected fields.
        inject()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    fun inject() {
        (application as GiftChefApp).appComponent.inject(this)
    }

    fun updateCoins() {
        // Any exception while finding or updating the view is swallowed, so the count is simply
        // not shown.
        try {
            coinsText = findViewById(R.id.myCoins)
            coinsText.text = coins.coins.toString()
        } catch (i:Exception){}

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the shown balance each time the activity comes back to the foreground.
        updateCoins()
    }

}
