/*
 * Typed get and set over shared preferences, choosing the editor or getter by the runtime type of
 * the value or default.
 */
package com.dravelin.giftscoupons.core.managers

import android.content.Context
import android.content.SharedPreferences

class Preferences(private val context: Context) {
    private val prefs: SharedPreferences?

    init {
        prefs = context.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
    }

    /**
     * Only String, Int, Long, Float and Boolean are stored; any other value, including null, is
     * skipped without error.
     */
    fun <T> set(key: String, value: T) {
        when(value) {
            is String -> prefs!!.edit().putString(key, value).apply()
            is Int -> prefs!!.edit().putInt(key, value).apply()
            is Long -> prefs!!.edit().putLong(key, value).apply()
            is Float -> prefs!!.edit().putFloat(key, value).apply()
            is Boolean -> prefs!!.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * The default's type picks the getter: get("COINS", 0) calls getInt and returns 0 if absent;
     * an unsupported default yields null cast to T.
     */
    fun <T> get(key: String, o: T): T {
        @Suppress("UNCHECKED_CAST")
        return when(o) {
            is String -> prefs?.getString(key, o)
            is Int -> prefs?.getInt(key, o)
            is Long -> prefs?.getLong(key, o)
            is Float -> prefs?.getFloat(key, o)
            is Boolean -> prefs?.getBoolean(key, o)
            else -> null
        } as T
    }

    /**
     * Empties the file shared with Coins, resetting the coin balance too.
     */
    fun clear() {
        prefs!!.edit().clear().apply()
    }
}
