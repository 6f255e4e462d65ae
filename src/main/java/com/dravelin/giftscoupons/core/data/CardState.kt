/*
 * Mutable record of an id, a boolean state and an integer image.
 */
package com.dravelin.giftscoupons.core.data

data class CardState(var id: Int, var state: Boolean, var img: Int)
