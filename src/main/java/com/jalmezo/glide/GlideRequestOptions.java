package com.jalmezo.glide;

import android.graphics.Bitmap;

import com.b.a.c.b.i;
import com.b.a.c.d.a.j;
import com.b.a.c.h;
import com.b.a.c.n;
import com.b.a.g.g;
import com.b.a.i_2;

/**
 * Extensions to the request options for custom Glide implementation
 */

public final class GlideRequestOptions extends g implements Cloneable
{
  /**
   * Each named method calls the superclass and casts the result back. The cast throws
   * ClassCastException if the superclass returns any other type. The overrides below route the
   * single-letter methods to these named ones.
   */
  public final GlideRequestOptions copyOptions()
  {
    return (GlideRequestOptions) super.a();
  }
  
  public final GlideRequestOptions centerCrop()
  {
    return (GlideRequestOptions) super.d();
  }
  
  public final GlideRequestOptions fitCenter()
  {
    return (GlideRequestOptions) super.e();
  }
  
  public final GlideRequestOptions centerInside()
  {
    return (GlideRequestOptions) super.f();
  }
  
  public final GlideRequestOptions circleCrop()
  {
    return (GlideRequestOptions) super.g();
  }
  
  public final GlideRequestOptions optionalCenterCrop()
  {
    return (GlideRequestOptions) super.h();
  }
  
  public final GlideRequestOptions sizeMultiplier(float multiplier)
  {
    return (GlideRequestOptions) super.a(multiplier);
  }
  
  public final GlideRequestOptions overrideSize(int width, int height)
  {
    return (GlideRequestOptions) super.a(width, height);
  }
  
  public final GlideRequestOptions downsample(j strategy)
  {
    return (GlideRequestOptions) super.a(strategy);
  }
  
  public final <T> GlideRequestOptions setOption(com.b.a.c.j<T> option, T value)
  {
    return (GlideRequestOptions) super.a(option, value);
  }
  
  public final GlideRequestOptions transform(n<Bitmap> transformation)
  {
    return (GlideRequestOptions) super.a(transformation);
  }
  
  /**
   * SafeVarargs is only allowed here because the method is final. The array is handed straight to
   * the superclass.
   */
  @SafeVarargs
  public final GlideRequestOptions transforms(n<Bitmap>... transformations)
  {
    return (GlideRequestOptions) super.a(transformations);
  }
  
  public final GlideRequestOptions apply(g options)
  {
    return (GlideRequestOptions) super.a(options);
  }
  
  public final GlideRequestOptions priority(i_2 priority)
  {
    return (GlideRequestOptions) super.a(priority);
  }
  
  public final GlideRequestOptions resourceClass(Class<?> resourceClass)
  {
    return (GlideRequestOptions) super.b(resourceClass);
  }
  
  public final GlideRequestOptions useAnimationPool(boolean useAnimationPool)
  {
    return (GlideRequestOptions) super.a(useAnimationPool);
  }
  
  public final GlideRequestOptions decodeFormat(h format)
  {
    return (GlideRequestOptions) super.b(format);
  }
  
  public final GlideRequestOptions diskCacheStrategy(i strategy)
  {
    return (GlideRequestOptions) super.b(strategy);
  }
  
  public final GlideRequestOptions dontAnimate(boolean dontAnimate)
  {
    return (GlideRequestOptions) super.b(dontAnimate);
  }
  
  public final GlideRequestOptions placeholder(int resourceId)
  {
    return (GlideRequestOptions) super.a(resourceId);
  }
  
  public final GlideRequestOptions error(int resourceId)
  {
    return (GlideRequestOptions) super.b(resourceId);
  }
  
  public final GlideRequestOptions fallback(int resourceId)
  {
    return (GlideRequestOptions) super.c(resourceId);
  }

  /**
   * The named methods must keep calling super. If one called this.a(...) instead, it would loop
   * through these overrides until the stack overflows.
   */
  @Override
  public g a()
  {
    return copyOptions();
  }

  @Override
  public g a(float multiplier)
  {
    return sizeMultiplier(multiplier);
  }

  /**
   * The int overloads map a to placeholder, b to error and c to fallback.
   */
  @Override
  public g a(int resourceId)
  {
    return placeholder(resourceId);
  }

  @Override
  public g a(int width, int height)
  {
    return overrideSize(width, height);
  }

  @Override
  public g a(j strategy)
  {
    return downsample(strategy);
  }

  /**
   * Raw types let any value reach setOption unchecked, so a value of the wrong type for the option
   * is not caught at compile time.
   */
  @Override
  public g a(com.b.a.c.j option, Object value)
  {
    return setOption(option, value);
  }

  @Override
  public g a(n transformation)
  {
    return transform(transformation);
  }

  @Override
  public g a(g options)
  {
    return apply(options);
  }

  @Override
  public g a(i_2 priority)
  {
    return priority(priority);
  }

  @Override
  public g a(boolean useAnimationPool)
  {
    return useAnimationPool(useAnimationPool);
  }

  @Override
  public g a(n[] transformations)
  {
    return transforms(transformations);
  }

  @Override
  public g b(int resourceId)
  {
    return error(resourceId);
  }

  @Override
  public g b(i strategy)
  {
    return diskCacheStrategy(strategy);
  }

  @Override
  public g b(h format)
  {
    return decodeFormat(format);
  }

  @Override
  public g b(Class resourceClass)
  {
    return resourceClass(resourceClass);
  }

  @Override
  public g b(boolean dontAnimate)
  {
    return dontAnimate(dontAnimate);
  }

  @Override
  public g c(int resourceId)
  {
    return fallback(resourceId);
  }

  /**
   * clone goes through copyOptions, so callers get a GlideRequestOptions back.
   */
  @Override
  public Object clone()
  {
    return copyOptions();
  }

  @Override
  public g d()
  {
    return centerCrop();
  }

  @Override
  public g e()
  {
    return fitCenter();
  }

  @Override
  public g f()
  {
    return centerInside();
  }

  @Override
  public g g()
  {
    return circleCrop();
  }

  @Override
  public g h()
  {
    return optionalCenterCrop();
  }
}
