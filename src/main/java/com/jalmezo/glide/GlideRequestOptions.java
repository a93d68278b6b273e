/*
 * Narrows the return type of the fluent RequestOptions setters to GlideRequestOptions, so chained
 * calls keep the subclass type. GlideRequestManager.setRequestOptions and GlideRequestBuilder's
 * placeholder, error and fallback turn plain RequestOptions into this type through new
 * GlideRequestOptions().apply(...). The builder then calls placeholder, error and fallback here.
 * clone and copyOptions both end in super.clone.
 */
package com.jalmezo.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

/**
 * Extensions to the request options for custom Glide implementation
 */

public final class GlideRequestOptions extends RequestOptions implements Cloneable
{
  /**
   * Each named method calls the superclass and casts the result back. The cast throws
   * ClassCastException if the superclass returns any other type. Apart from copyOptions, each
   * overrides the superclass method of the same name.
   */
  public final GlideRequestOptions copyOptions()
  {
    // Uses super.clone, not clone, since clone below delegates here, and calling clone would
    // recurse without end.
    return (GlideRequestOptions) super.clone();
  }
  
  public final GlideRequestOptions optionalCenterCrop()
  {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }
  
  public final GlideRequestOptions optionalFitCenter()
  {
    return (GlideRequestOptions) super.optionalFitCenter();
  }
  
  public final GlideRequestOptions optionalCenterInside()
  {
    return (GlideRequestOptions) super.optionalCenterInside();
  }
  
  public final GlideRequestOptions lock()
  {
    return (GlideRequestOptions) super.lock();
  }
  
  public final GlideRequestOptions autoClone()
  {
    return (GlideRequestOptions) super.autoClone();
  }
  
  public final GlideRequestOptions sizeMultiplier(float multiplier)
  {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }
  
  /**
   * For example, override(200, 100) asks the superclass for a 200 by 100 target size.
   */
  public final GlideRequestOptions override(int width, int height)
  {
    return (GlideRequestOptions) super.override(width, height);
  }
  
  public final GlideRequestOptions downsample(DownsampleStrategy strategy)
  {
    return (GlideRequestOptions) super.downsample(strategy);
  }
  
  /**
   * T ties value to the Option's type, so set(option, value) rejects a value of another type at
   * compile time.
   */
  public final <T> GlideRequestOptions set(com.bumptech.glide.load.Option<T> option, T value)
  {
    return (GlideRequestOptions) super.set(option, value);
  }
  
  public final GlideRequestOptions transform(Transformation<Bitmap> transformation)
  {
    return (GlideRequestOptions) super.transform(transformation);
  }
  
  @SafeVarargs
  public final GlideRequestOptions transforms(Transformation<Bitmap>... transformations)
  {
    return (GlideRequestOptions) super.transforms(transformations);
  }
  
  /**
   * GlideRequestBuilder and GlideRequestManager call this on a new instance to turn plain
   * RequestOptions into GlideRequestOptions, merging the given options into it.
   */
  public final GlideRequestOptions apply(RequestOptions options)
  {
    return (GlideRequestOptions) super.apply(options);
  }
  
  public final GlideRequestOptions priority(Priority priority)
  {
    return (GlideRequestOptions) super.priority(priority);
  }
  
  public final GlideRequestOptions decode(Class<?> resourceClass)
  {
    return (GlideRequestOptions) super.decode(resourceClass);
  }
  
  public final GlideRequestOptions useAnimationPool(boolean useAnimationPool)
  {
    return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
  }
  
  public final GlideRequestOptions signature(Key signature)
  {
    return (GlideRequestOptions) super.signature(signature);
  }
  
  public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy)
  {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }
  
  public final GlideRequestOptions skipMemoryCache(boolean skip)
  {
    return (GlideRequestOptions) super.skipMemoryCache(skip);
  }
  
  /**
   * Reached from GlideRequestBuilder.placeholder, as error and fallback below are from their
   * builder namesakes, and the returned options become the builder's requestOptions.
   */
  public final GlideRequestOptions placeholder(int resourceId)
  {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }
  
  public final GlideRequestOptions fallback(int resourceId)
  {
    return (GlideRequestOptions) super.fallback(resourceId);
  }
  
  public final GlideRequestOptions error(int resourceId)
  {
    return (GlideRequestOptions) super.error(resourceId);
  }

  /**
   * Overrides clone with the narrower return type, so clone() on this class needs no cast.
   */
  @Override
  public GlideRequestOptions clone()
  {
    return copyOptions();
  }
}
