/*
 * Combines the OkHttpClient and Moshi bindings into a Retrofit through NetworkModule. get()
 * resolves both providers in the provider overload, and the value overload builds and null-checks
 * the result. DaggerAppComponent caches it, so JalmeZoApiProvider and TeleportApiProvider both
 * build from one Retrofit.
 */
package com.jalmezo.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitProvider(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
                          Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<Moshi> moshiProvider) {
    // Resolves the client before Moshi. On first use, this builds the cache directory, the cache
    // and the client ahead of the Moshi instance.
    return provideRetrofit(instance, okHttpClientProvider.get(), moshiProvider.get());
  }

  /**
   * Throws NullPointerException with this message if NetworkModule returns null, so neither API
   * provider receives a null Retrofit.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitProvider create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
                                        Provider<Moshi> moshiProvider) {
    return new RetrofitProvider(module, okHttpClientProvider, moshiProvider);
  }
}
