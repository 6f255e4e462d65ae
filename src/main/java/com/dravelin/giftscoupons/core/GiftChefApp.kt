/*
 * Application entry point that builds the Dagger graph, injects its own fields and sets up
 * app-wide services once per process. onCreate must inject before anything else, because the ad
 * wrappers, font setup and analytics all read injected fields. Realm and Calligraphy are set up
 * here. Analytics is activated last, so the first-launch check can still change the config builder
 * before it is built.
 */
package com.dravelin.giftscoupons.core

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.dravelin.giftscoupons.advertisement.Ads
import com.dravelin.giftscoupons.advertisement.AppnextInterstitial
import com.dravelin.giftscoupons.core.injection.AppComponent
import com.dravelin.giftscoupons.core.injection.AppModule
import com.dravelin.giftscoupons.core.injection.DaggerAppComponent
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Preferences
import com.dravelin.giftscoupons.core.managers.PrefsKeys
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.realm.Realm
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class GiftChefApp : Application() {
    lateinit var appComponent: AppComponent
    lateinit var interstitial: AppnextInterstitial
    lateinit var ads: Ads


    @Inject lateinit var config: YandexMetricaConfig.Builder
    @Inject lateinit var calligraphy: CalligraphyConfig
    @Inject lateinit var coins: Coins
    @Inject lateinit var preferences: Preferences


     override fun onCreate() {
        super.onCreate()

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(applicationContext)).build()
        appComponent.inject(this)



        ads = Ads(preferences,coins,applicationContext)
        interstitial = AppnextInterstitial(applicationContext)

        setupTypeFaces()

        setupRealm()

        // FIRST_LAUNCH defaults to true when it is unset. Only when it is already stored as false
        // is the activation reported as an update instead of a first install.
        if(!preferences.get(PrefsKeys.FIRST_LAUNCH,true)) {
            config.handleFirstActivationAsUpdate(true)
            preferences.set(PrefsKeys.FIRST_LAUNCH,false)
        }

        setupYandexMetrics()



    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs when the base context is attached, before onCreate, so classes in secondary dex
        // files can be loaded.
        MultiDex.install(this)
    }

    private fun setupTypeFaces() {
        CalligraphyConfig.initDefault(calligraphy)
    }

     private fun setupRealm() {
        Realm.init(this)


    }


    private fun setupYandexMetrics() {

        // build() runs only here, after the first-launch check may have changed the builder.
        YandexMetrica.activate(applicationContext, config.build())
        YandexMetrica.enableActivityAutoTracking(this)
    }




}
