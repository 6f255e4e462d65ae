/*
 * Sets up an offer wall whose rewards become coins. The two-argument constructor registers a
 * listener that adds up each batch of rewards into Coins. It then starts the manager with an app
 * key and the user's ID, and showAd opens the wall.
 */
package com.dravelin.giftscoupons.advertisement

import android.content.Context

import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.utils.Utils

import pyos.olen.kaban.zhiraf.IRewardsListener
import pyos.olen.kaban.zhiraf.MyOffersManager
import pyos.olen.kaban.zhiraf.Models.BMReward

class MyOffersAds {
    constructor(){

    }

    constructor(context: Context,coins: Coins){
        MyOffersManager.setDebug(true)
        MyOffersManager.setRewardListener(object: IRewardsListener { // construct an object of anonymous class that implements an interface
            override fun onRewarded(list: MutableList<BMReward>) {
                // Credit the sum of all granted rewards
                var count:Int = 0
                for (reward: BMReward in list){
                    count = count + reward.amount
                }
                // An empty reward list still calls addCoins, with 0.
                coins.addCoins(count)
            }
        })
        MyOffersManager.init(context,"YOUR_MYOFFERS_APP_KEY",Utils.getUserID(context))

    }


    public fun showAd(){
        MyOffersManager.showOfferWall()
    }
}
