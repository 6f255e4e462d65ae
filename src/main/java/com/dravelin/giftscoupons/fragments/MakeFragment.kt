/*
 * Shows the user's coin balance and sends taps on seven buttons to the app-wide Ads object or to
 * the scratch-card game. The Ads object is fetched from the application in onCreateView, and the
 * click handler depends on it. Each ad or offer manager's show call returns whether anything could
 * be shown, and a false result leads to an info dialog.
 */
package com.dravelin.giftscoupons.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.activities.ScratchCardActivity
import com.dravelin.giftscoupons.advertisement.Ads
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.utils.Utils

import kotlinx.android.synthetic.main.make_fragment.view.*

class MakeFragment: BaseFragment() {

    // Set in onCreateView, so any click handler that runs before the view is created would fail on
    // this lateinit.
    private lateinit var ads: Ads

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.make_fragment, container, false)
        ads = (activity.application as GiftChefApp).ads

        // onResume sets this again, so the balance shown here only covers the first draw.
        view?.coinsText?.text = coins.coins.toString()

        bind(view!!)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Rewritten on every return to the front, so coins earned on another screen or activity
        // appear here.
        rootView().coinsText.text = coins.coins.toString()
    }

    @OnClick(R.id.bestVideos, R.id.interestingVideos, R.id.beautifulVideos, R.id.bestOffers, R.id.awesomeOffers, R.id.brilliantOffers, R.id.gameScratch)
    fun offers(v: View) {
        // One handler serves all seven buttons and picks the action by the id of the tapped view.
        when (v.id) {
            R.id.gameScratch -> {
                if (Utils.isOnline(activity)) {
                    // These flags clear the task, so the scratch-card activity is left as the only
                    // one, and finish closes this host activity too.
                    startActivity(Intent(activity, ScratchCardActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    activity.finish()
                } else
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No internet connection!") {}
            }
            R.id.bestOffers -> {
                // This branch ignores the result, so no dialog appears when nothing is shown.
                ads.myOffers.showAd()
            }
            R.id.awesomeOffers ->
                if (!ads.offerToroManager.show(activity, rootView().coinsText))
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No offers available!") {}
            R.id.brilliantOffers ->
                if (!ads.nativeXManager.show(activity, rootView().coinsText))
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No offers available!") {}
            R.id.bestVideos ->
                if (!ads.vungleManager.show(rootView().coinsText))
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No offers available!") {}
            R.id.interestingVideos ->
                if (!ads.adColonyManager.show(rootView().coinsText))
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No offers available!") {}
            R.id.beautifulVideos ->
                if (!ads.videoAd.showAd(rootView().coinsText))
                    dialogs.showInfoDialog(activity.supportFragmentManager, "No offers available!") {}
            else -> {/*Not used*/}
        }
    }
}
