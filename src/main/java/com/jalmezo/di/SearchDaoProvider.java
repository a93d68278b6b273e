/*
 * Adapts DatabaseModule to Dagger's Factory for the PlaceItemDao that DaggerAppComponent passes
 * into PlaceRepository. get and the static method both delegate to the checked variant.
 */
package com.jalmezo.di;

import com.jalmezo.database.PlaceItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlaceItemDao from DatabaseModule.searchDao, which reads placeItemDao. Every get() asks the
 * module again.
 */
public final class SearchDaoProvider implements Factory<PlaceItemDao> {

  private final DatabaseModule module;

  public SearchDaoProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public PlaceItemDao get() {
    return provideSearchDao(module);
  }

  public static PlaceItemDao provideSearchDao(DatabaseModule instance) {
    return provideSearchDaoChecked(instance);
  }

  public static SearchDaoProvider create(DatabaseModule module) {
    return new SearchDaoProvider(module);
  }

  public static PlaceItemDao provideSearchDaoChecked(DatabaseModule instance) {
    // Throws NullPointerException with this message when the module yields null, before the DAO is
    // cached.
    return Preconditions.checkNotNull(instance.searchDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
