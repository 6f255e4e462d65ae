/*
 * Lets the user order a gift card with coins after another screen picks the card through
 * cardSwitch. A card counts as chosen only while the card and receive views are fully opaque. An
 * order shows a progress dialog and, after three seconds, stores its completion in orderDone. That
 * completion runs only while the fragment is resumed, so an order that ends in the background
 * finishes on the next onResume.
 */
package com.dravelin.giftscoupons.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.dravelin.giftscoupons.R

import kotlinx.android.synthetic.main.profile_fragment.view.*

class ProfileFragment: BaseFragment() {

    // Stays 0 until cardSwitch gets positive values, and a later invalid call keeps the last
    // price.
    private var priceCoins = 0

    /** The end of a card order whose wait is over, kept until this screen is in front to show it. */
    private var orderDone: (() -> Unit)? = null

    // Both values must be positive to pick a card. For example, (500, 5) sets the price to 500 and
    // shows "500" and "5$", while (0, 5) only dims the views.
    var cardSwitch: (Int, Int) -> Unit = { coins: Int, usd: Int ->
        if (usd > 0 && coins > 0) {
            priceCoins = coins
            rootView().cardProfile.alpha = 1f
            rootView().receive.alpha = 1f
            view.profileCardCoinsPrice.text = coins.toString()
            view.profileCardUsdPrice.text = "$usd\$"
        } else {
            rootView().cardProfile.alpha = 0.5f
            rootView().receive.alpha = 0.5f
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.profile_fragment, container, false)
        bind(view)
        // Starting dimmed makes receive refuse until a card has been chosen.
        view.cardProfile.alpha = 0.5f
        view.receive.alpha = 0.5f
        return view
    }

    override fun onResume() {
        super.onResume()
        // Completes an order whose delay ran out while this screen was not in front.
        finishOrder()
    }

    private fun finishOrder() {
        // orderDone is cleared before it is called, so a completion runs at most once even if it
        // resumes again.
        if (isResumed) orderDone?.let { orderDone = null; it() }
    }

    @OnClick(R.id.receive)
    fun receive() {
        val usernameLength = view.usernameText.text.length
        val emailLength = view.emailText.text.length

        // Each field needs at least 4 characters, so "abc" is rejected.
        if (usernameLength < 4 || emailLength < 4) {
            dialogs.showInfoDialog(activity.supportFragmentManager, "Your user data is too short!") {}
            return
        }

        // The opacity set by cardSwitch serves as the only record that a card is chosen.
        if (rootView().receive.alpha == 1f) {
            // The balance is checked now, but coins are taken off only when the delayed completion
            // runs.
            if (coins.coins >= priceCoins) {
                var stopper = dialogs.showProgressDialog(activity.supportFragmentManager)
                Handler().postDelayed({
                    orderDone = {
                        stopper.invoke()
                        coins.reduceCoins(priceCoins)
                        dialogs.showInfoDialog(activity.supportFragmentManager, "Thanks! Your card will appear in your inbox in 48-72 hours!") {}
                    }
                    // This runs the completion at once if the fragment is resumed, and otherwise
                    // leaves it for onResume.
                    finishOrder()
                }, 3000L)
            } else {
                dialogs.showInfoDialog(activity.supportFragmentManager, "Not enough coins!") {}
            }
        } else {
            dialogs.showInfoDialog(activity.supportFragmentManager, "Choose a card first!") {}
        }
    }
}
