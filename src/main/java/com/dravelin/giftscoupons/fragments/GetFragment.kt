/*
 * Shows the coin balance and six card buttons. A card click hands a coin target and an index to
 * the switch lambda, then turns the activity's pager to page 2, while getMore turns it to page 1.
 * The owner must set switch before any card click, since an unset lateinit throws.
 */
package com.dravelin.giftscoupons.fragments

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.OnClick
import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.activities.MainActivity

class GetFragment : BaseFragment() {
    lateinit var switch: (targetCoins: Int, index: Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater!!.inflate(R.layout.get_fragment, container, false)
        bind(v)
        return v
    }

    override fun onResume() {
        super.onResume()
        (rootView().findViewById<TextView>(R.id.coinsText)).text = "${coins.coins}"
    }

    @OnClick(R.id.card1usd, R.id.card2usd, R.id.card5usd, R.id.card10usd, R.id.card20usd, R.id.card50usd)
    fun cardsRedeem(v: View) {
        // Each card maps to a fixed pair. For example, card5usd sends targetCoins 70000 and index
        // 5, and each index matches the number in its view id.
        when(v.id) {
            R.id.card1usd -> switch.invoke(20000, 1)
            R.id.card2usd -> switch.invoke(40000, 2)
            R.id.card5usd -> switch.invoke(70000, 5)
            R.id.card10usd -> switch.invoke(110000, 10)
            R.id.card20usd -> switch.invoke(200000, 20)
            R.id.card50usd -> switch.invoke(450000, 50)
        }
        (activity as MainActivity).findViewById<ViewPager>(R.id.content).currentItem = 2
    }

    @OnClick(R.id.getMore)
    fun getMore() {
        (activity as MainActivity).findViewById<ViewPager>(R.id.content).currentItem = 1
    }
}
