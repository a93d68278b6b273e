/*
 * Adapts DatabaseModule.categoryDao to Dagger's Factory so DaggerAppComponent can feed a
 * PlaceTagJoinItemDao into PlaceRepository. get() and the static provide method both route through
 * provideCategoryDaoChecked, and each call asks the module again.
 */
package com.jalmezo.di;

import com.jalmezo.database.PlaceTagJoinItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDaoProvider implements Factory<PlaceTagJoinItemDao> {

  private final DatabaseModule module;

  public CategoryDaoProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public PlaceTagJoinItemDao get() {
    return provideCategoryDao(module);
  }

  public static PlaceTagJoinItemDao provideCategoryDao(DatabaseModule instance) {
    return provideCategoryDaoChecked(instance);
  }

  public static CategoryDaoProvider create(DatabaseModule module) {
    return new CategoryDaoProvider(module);
  }

  public static PlaceTagJoinItemDao provideCategoryDaoChecked(DatabaseModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a null DAO
    // never reaches PlaceRepository.
    return Preconditions.checkNotNull(instance.categoryDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
