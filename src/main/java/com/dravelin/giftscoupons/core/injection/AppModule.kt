/*
 * Dagger module that builds app-wide services from one Context. Each provider is Singleton-scoped,
 * so a component creates each object once and reuses it.
 */
package com.dravelin.giftscoupons.core.injection

import android.content.Context

import com.dravelin.giftscoupons.R
import com.dravelin.giftscoupons.core.managers.Coins
import com.dravelin.giftscoupons.core.managers.Dialogs
import com.dravelin.giftscoupons.core.managers.Preferences
import com.yandex.metrica.YandexMetricaConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

@Module
class AppModule(var context: Context) {
    @Provides
    @Singleton
    fun provideContext(): Context = context

    /**
     * Preferences and Coins both open shared preferences with the same null name, so they read and
     * write one common file.
     */
    @Provides
    @Singleton
    fun providePreferences(): Preferences = Preferences(context)

    @Provides
    @Singleton
    fun provideCoins(): Coins = Coins(context)

    @Provides
    @Singleton
    fun provideDialogs(): Dialogs = Dialogs()

    /**
     * Returns the builder unfinished, keyed by a string resource; callers must build the config
     * themselves.
     */
    @Provides
    @Singleton
    fun provideMetrica(): YandexMetricaConfig.Builder
            = YandexMetricaConfig.newConfigBuilder(context.resources.getString(R.string.metrica_key))

    /**
     * Sets a default font path that Calligraphy resolves inside the app's assets.
     */
    @Provides
    @Singleton
    fun provideCalligraphyConfig(): CalligraphyConfig
            = CalligraphyConfig.Builder().setDefaultFontPath("fonts/Roboto-Light.ttf").build()


}
