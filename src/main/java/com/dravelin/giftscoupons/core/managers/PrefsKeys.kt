/*
 * String keys used with Preferences and Coins.
 */
package com.dravelin.giftscoupons.core.managers

object PrefsKeys {
    val FIRST_LAUNCH = "FIRST_LAUNCH"
    val COINS = "COINS"

}
