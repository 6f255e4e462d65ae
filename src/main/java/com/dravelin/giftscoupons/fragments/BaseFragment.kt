/*
 * A base for fragments. onCreate fills the injected dialogs, preferences and coins fields through
 * the application's component, bind attaches ButterKnife to a view, and each resume asks the host
 * to update its coins. The host must be a BaseActivity in a GiftChefApp, or the casts throw.
 */
package com.dravelin.giftscoupons.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import butterknife.ButterKnife
import com.dravelin.giftscoupons.activities.BaseActivity
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Dialogs
import com.dravelin.giftscoupons.core.managers.Preferences
import javax.inject.Inject

abstract class BaseFragment : Fragment() {
    @Inject lateinit var dialogs: Dialogs
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var  coins: Coins

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    fun bind(v: View) {
        ButterKnife.bind(this, v)
    }

    /**
     * This is only valid between onCreateView and onDestroyView; outside that span the view is
     * null and this throws.
     */
    fun rootView(): View = view!!

    fun inject() {
        (activity.application as GiftChefApp).appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).updateCoins()
    }
}
