/*
 * Two stateless helpers: a connectivity check and a per-install user id.
 */
package com.dravelin.giftscoupons.utils

import android.content.Context
import android.net.ConnectivityManager

import java.util.UUID

object Utils {
    private const val USER_ID = "USER_ID"

    /**
     * Returns false when there is no active network: a null activeNetworkInfo makes the safe call
     * yield null, and null == true is false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.activeNetworkInfo?.isConnected == true
    }

    /**
     * Made once and kept in a store of its own, so Coins.clear() does not change the user the
     * networks credit.
     */
    @Synchronized
    fun getUserID(context: Context): String {
        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        // @Synchronized stops two first calls from each missing the key and saving different ids.
        // apply() updates the in-memory store at once, so the next call reads the saved value.
        return prefs.getString(USER_ID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(USER_ID, it).apply() }
    }
}
