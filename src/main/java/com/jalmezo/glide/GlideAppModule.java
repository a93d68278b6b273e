package com.jalmezo.glide;

/**
 * Glide app module for creating custom Glide implementations
 */
public final class GlideAppModule extends com.bumptech.glide.module.AppGlideModule
{
}
