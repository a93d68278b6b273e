/*
 * Adapts NetworkModule.provideJalmeZoApi to Dagger's Factory. get() resolves Retrofit through the
 * provider overload, which passes the concrete Retrofit to the null-checked overload. The
 * resulting API feeds ListRepositoryProvider.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.list.JalmeZoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds JalmeZoApi from the Retrofit binding. retrofitProvider is resolved on every get(),
 * so a single Retrofit relies on that provider caching, as DoubleCheck does in DaggerAppComponent.
 */
public final class JalmeZoApiProvider implements Factory<JalmeZoApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JalmeZoApiProvider(NetworkModule module,
                                 Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JalmeZoApi get() {
    return provideJalmeZoApi(module, retrofitProvider);
  }

  /**
   * Builds the API from a given Retrofit and throws NullPointerException with this message if
   * NetworkModule returns null.
   */
  public static JalmeZoApi provideJalmeZoApi(NetworkModule instance,
                                                       Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideJalmeZoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls retrofitProvider.get() once per invocation, then delegates. Any caching happens in the
   * provider passed in, not here.
   */
  public static JalmeZoApi provideJalmeZoApi(NetworkModule instance,
                                                       Provider<Retrofit> retrofitProvider) {
    return provideJalmeZoApi(instance, retrofitProvider.get());
  }

  public static JalmeZoApiProvider create(NetworkModule module,
                                               Provider<Retrofit> retrofitProvider) {
    return new JalmeZoApiProvider(module, retrofitProvider);
  }
}
