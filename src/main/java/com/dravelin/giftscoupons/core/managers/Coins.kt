/*
 * Keeps a coin balance as an Int under PrefsKeys.COINS in shared preferences, defaulting to 0.
 */
package com.dravelin.giftscoupons.core.managers

import android.content.Context

class Coins(context: Context) {
    private val prefs = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)

    val coins: Int get() = prefs.getInt(PrefsKeys.COINS, 0)

    /**
     * Read-modify-write with no lower bound: a balance of 5 reduced by 8 is stored as -3.
     */
    fun reduceCoins(coins: Int) = prefs.edit().putInt(PrefsKeys.COINS, this.coins - coins).apply()

    fun addCoins(coins: Int) = prefs.edit().putInt(PrefsKeys.COINS, this.coins + coins).apply()

    fun setCoins(coins: Int) = prefs.edit().putInt(PrefsKeys.COINS, coins).apply()

    /**
     * Clears every key in the shared file, including those written through Preferences.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

}
