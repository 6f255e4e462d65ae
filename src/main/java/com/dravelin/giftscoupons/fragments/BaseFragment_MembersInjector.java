/*
 * Fills a BaseFragment's preferences, coins and dialogs fields from three Dagger providers. The
 * constructor or create captures the providers once, and each injectMembers call then calls get()
 * on every provider and stores the results in the given fragment.
 */
package com.dravelin.giftscoupons.fragments;

import com.dravelin.giftscoupons.core.managers.Coins;
import com.dravelin.giftscoupons.core.managers.Dialogs;
import com.dravelin.giftscoupons.core.managers.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
    implements MembersInjector<BaseFragment> {
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Coins> coinsProvider;
  private final Provider<Dialogs> dialogsProvider;

  public BaseFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider) {
    // These asserts run only when the JVM has assertions enabled, so otherwise a null provider is
    // accepted here and fails later inside injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert coinsProvider != null;
    this.coinsProvider = coinsProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider) {
    return new BaseFragment_MembersInjector(
        preferencesProvider, coinsProvider, dialogsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.coins = coinsProvider.get();
    instance.dialogs = dialogsProvider.get();
  }
}
