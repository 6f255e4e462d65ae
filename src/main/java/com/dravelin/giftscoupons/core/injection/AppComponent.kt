/*
 * Singleton-scoped Dagger component built from AppModule; each inject overload fills the injected
 * members of the application, a BaseFragment or a BaseActivity, so each must be called on its
 * object before those members are used.
 */
package com.dravelin.giftscoupons.core.injection

import com.dravelin.giftscoupons.activities.BaseActivity
import com.dravelin.giftscoupons.core.GiftChefApp
import com.dravelin.giftscoupons.fragments.BaseFragment

import dagger.Component

import javax.inject.Singleton

@[Singleton Component(modules = arrayOf(AppModule::class))]
interface AppComponent {

    fun inject(app: GiftChefApp)

    fun inject(fragment: BaseFragment)

    fun inject(activity: BaseActivity)

}
