/*
 * Adapts DatabaseModule to Dagger's Factory for the RecentLocationItemDao that DaggerAppComponent
 * passes to LocationRepository. create builds the factory, and both get and the static method
 * route through the checked variant.
 */
package com.jalmezo.di;

import com.jalmezo.database.RecentLocationItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RecentLocationItemDao from DatabaseModule.locationDao, which reads recentLocationDao. Every
 * get() asks the module again.
 */
public final class LocationDaoProvider implements Factory<RecentLocationItemDao> {

  private final DatabaseModule module;

  public LocationDaoProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RecentLocationItemDao get() {
    return provideLocationDao(module);
  }

  public static RecentLocationItemDao provideLocationDao(DatabaseModule instance) {
    return provideLocationDaoChecked(instance);
  }

  public static LocationDaoProvider create(DatabaseModule module) {
    return new LocationDaoProvider(module);
  }

  public static RecentLocationItemDao provideLocationDaoChecked(DatabaseModule instance) {
    // Throws NullPointerException with this message when the module yields null, so
    // LocationRepository never receives a null DAO.
    return Preconditions.checkNotNull(instance.locationDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
