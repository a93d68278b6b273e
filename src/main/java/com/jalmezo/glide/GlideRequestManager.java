package com.jalmezo.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.b.a.d.h;
import com.b.a.d.m;
import com.b.a.g.g;
import com.b.a.k;
import com.b.a.l;

/**
 * Extensions to the request manager for custom Glide implementation
 */

public class GlideRequestManager extends l
{
  public GlideRequestManager(com.b.a.e_2 glide, h lifecycle, m treeNode, Context context)
  {
    super(glide, lifecycle, treeNode, context);
  }
  
  /**
   * Options that are not already GlideRequestOptions are wrapped via apply first, so only
   * GlideRequestOptions are passed to the superclass from here.
   */
  @Override
  protected void a(g options)
  {
    if (!(options instanceof GlideRequestOptions)) {
      options = new GlideRequestOptions().apply(options);
    }
    super.a(options);
  }
  
  public GlideRequestBuilder<Drawable> load(Integer resourceId)
  {
    return (GlideRequestBuilder) super.a(resourceId);
  }
  
  public GlideRequestBuilder<Drawable> load(Object model)
  {
    return (GlideRequestBuilder) super.a(model);
  }
  
  public GlideRequestBuilder<Drawable> load(String url)
  {
    return (GlideRequestBuilder) super.a(url);
  }
  
  /**
   * Built directly instead of through super, so the result is always a GlideRequestBuilder.
   */
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
  {
    return new GlideRequestBuilder(a, this, resourceClass, b);
  }
  
  /**
   * The cast throws ClassCastException if super.f() returns any other builder type.
   */
  public GlideRequestBuilder<Bitmap> asBitmap()
  {
    return (GlideRequestBuilder) super.f();
  }
  
  public GlideRequestBuilder<Drawable> asDrawable()
  {
    return (GlideRequestBuilder) super.g();
  }

  @Override
  public k a(Class resourceClass)
  {
    return as(resourceClass);
  }

  @Override
  public k a(Integer resourceId)
  {
    return load(resourceId);
  }

  @Override
  public k a(Object model)
  {
    return load(model);
  }

  @Override
  public k a(String url)
  {
    return load(url);
  }

  @Override
  public k f()
  {
    return asBitmap();
  }

  @Override
  public k g()
  {
    return asDrawable();
  }
}
