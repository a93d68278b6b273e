/*
 * Adapts DatabaseModule to Dagger's Factory for the TeleportItemDao that DaggerAppComponent hands
 * to LocationPlacesRepository. create, get and the static method all route through the checked
 * variant.
 */
package com.jalmezo.di;

import com.jalmezo.database.TeleportItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TeleportItemDao from DatabaseModule.teleportDao, which reads teleportDao. Every get() asks
 * the module again.
 */
public final class TeleportDaoProvider implements Factory<TeleportItemDao> {

  private final DatabaseModule module;

  public TeleportDaoProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public TeleportItemDao get() {
    return provideTeleportDao(module);
  }

  public static TeleportItemDao provideTeleportDao(DatabaseModule instance) {
    return provideTeleportDaoChecked(instance);
  }

  public static TeleportDaoProvider create(DatabaseModule module) {
    return new TeleportDaoProvider(module);
  }

  public static TeleportItemDao provideTeleportDaoChecked(DatabaseModule instance) {
    // Throws NullPointerException with this message when the module yields null, so
    // LocationPlacesRepository never receives a null DAO.
    return Preconditions.checkNotNull(instance.teleportDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
