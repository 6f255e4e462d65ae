/*
 * Hosts three pages (get, make and profile fragments) in a view pager linked to a tab bar. On
 * creation it sets the layout and starts the application's ad setup with this activity. It then
 * hands the profile fragment's cardSwitch to the get fragment, attaches the pager adapter and
 * gives each of the three tabs an icon.
 */
package com.dravelin.giftscoupons.activities

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.fragments.GetFragment
import com.dravelin.giftscoupons.fragments.MakeFragment
import com.dravelin.giftscoupons.fragments.ProfileFragment

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {


    // Created once with the activity. The adapter returns these same objects by index, so list
    // order fixes the tab order and which icon each tab gets.
    private var fragments = mutableListOf(GetFragment(), MakeFragment(), ProfileFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        (application as GiftChefApp).ads.init(this)

        (fragments[0] as GetFragment).switch = (fragments[2] as ProfileFragment).cardSwitch

        navigation.setupWithViewPager(content)
        content.adapter = PagerAdapter(supportFragmentManager)
        // A limit of 3 with three pages keeps every page alive, so none is rebuilt when switching
        // tabs.
        content.offscreenPageLimit = 3
        content.adapter.notifyDataSetChanged()

        // getTabAt returns null for a missing index, so these lines rely on the three tabs built
        // from the adapter's three pages.
        navigation.getTabAt(0)!!.setIcon(resources.getDrawable(R.drawable.ic_card_giftcard_black_48dp))
        navigation.getTabAt(1)!!.setIcon(resources.getDrawable(R.drawable.ic_add_shopping_cart_black_48dp))
        navigation.getTabAt(2)!!.setIcon(resources.getDrawable(R.drawable.ic_account_box_black_48dp))

    }

    inner class PagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
