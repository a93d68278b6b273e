/*
 * Adapts DatabaseModule to Dagger's Factory so DaggerAppComponent can feed a PlaceCategoryDao into
 * PlaceRepository. create builds the factory, and get delegates to the checked static method.
 */
package com.jalmezo.di;

import com.jalmezo.database.PlaceCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlaceCategoryDao from DatabaseModule.dashboardDao, which reads placeCategoryDao. Every get()
 * asks the module again.
 */
public final class DashboardDaoProvider implements Factory<PlaceCategoryDao> {

  private final DatabaseModule module;

  public DashboardDaoProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public PlaceCategoryDao get() {
    return provideDashboardDao(module);
  }

  public static PlaceCategoryDao provideDashboardDao(DatabaseModule instance) {
    return provideDashboardDaoChecked(instance);
  }

  public static DashboardDaoProvider create(DatabaseModule module) {
    return new DashboardDaoProvider(module);
  }

  public static PlaceCategoryDao provideDashboardDaoChecked(DatabaseModule instance) {
    // Throws NullPointerException with this message if the module yields null, so a null DAO is
    // never cached by the wrapping DoubleCheck.
    return Preconditions.checkNotNull(instance.dashboardDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
