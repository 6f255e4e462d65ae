/*
 * Assembles the app's shared managers from a single AppModule. The builder requires the module,
 * initialize() turns its five provide methods into cached providers, and the three inject methods
 * copy instances from those providers into fields of the application, any BaseActivity and any
 * BaseFragment. Since all three inject paths read the same cached providers, the app, its
 * activities and their fragments hold one Coins, one Preferences and one Dialogs between them.
 */
package com.dravelin.giftscoupons.core.injection;

import com.dravelin.giftscoupons.activities.BaseActivity;
import com.dravelin.giftscoupons.core.GiftChefApp;
import com.dravelin.giftscoupons.core.managers.Coins;
import com.dravelin.giftscoupons.core.managers.Dialogs;
import com.dravelin.giftscoupons.core.managers.Preferences;
import com.dravelin.giftscoupons.fragments.BaseFragment;
import com.dravelin.giftscoupons.fragments.BaseFragment_MembersInjector;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The AppComponent of AppModule. Every binding is @Singleton, so each provider is wrapped once in
 * DoubleCheck and every injection gets the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Preferences> providePreferencesProvider;

  private Provider<Coins> provideCoinsProvider;

  private Provider<Dialogs> provideDialogsProvider;

  private Provider<YandexMetricaConfig.Builder> provideMetricaProvider;

  private Provider<CalligraphyConfig> provideCalligraphyConfigProvider;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  /**
   * Private, so Builder.build() is the only way in, and build() has already rejected a missing
   * module.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppModule module = builder.appModule;
    // DoubleCheck.provider is lazy: the module method runs on the first get() and its result is
    // returned on every later one, so building the component creates no managers yet.
    this.providePreferencesProvider = DoubleCheck.provider(module::providePreferences);
    this.provideCoinsProvider = DoubleCheck.provider(module::provideCoins);
    this.provideDialogsProvider = DoubleCheck.provider(module::provideDialogs);
    this.provideMetricaProvider = DoubleCheck.provider(module::provideMetrica);
    this.provideCalligraphyConfigProvider = DoubleCheck.provider(module::provideCalligraphyConfig);
    // This must come after the three providers are assigned, or it would receive null. It gets the
    // cached wrappers, so fragments receive the same objects as activities.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            providePreferencesProvider, provideCoinsProvider, provideDialogsProvider);
  }

  @Override
  public void inject(GiftChefApp app) {
    Preconditions.checkNotNull(app, "Cannot inject members into a null reference");
    // Only the application receives the metrica builder and the font config; activities and
    // fragments are given neither.
    app.config = provideMetricaProvider.get();
    app.calligraphy = provideCalligraphyConfigProvider.get();
    app.coins = provideCoinsProvider.get();
    app.preferences = providePreferencesProvider.get();
  }

  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseActivity activity) {
    Preconditions.checkNotNull(activity, "Cannot inject members into a null reference");
    activity.dialogs = provideDialogsProvider.get();
    activity.coins = provideCoinsProvider.get();
    activity.preferences = providePreferencesProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails fast if appModule(...) was never called; the message carries the module's canonical
     * class name.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
