/*
 * Request manager that hands out GlideRequestBuilder instances and keeps its default options as
 * GlideRequestOptions. as builds the builder directly, while load, asBitmap and asDrawable cast
 * what the superclass returns.
 */
package com.jalmezo.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

/**
 * Extensions to the request manager for custom Glide implementation
 */

public class GlideRequestManager extends RequestManager
{
  public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
  {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  protected void setRequestOptions(RequestOptions options)
  {
    // Plain RequestOptions are merged into a new GlideRequestOptions first, so the options passed
    // to super are always of that subclass.
    if (!(options instanceof GlideRequestOptions)) {
      options = new GlideRequestOptions().apply(options);
    }
    super.setRequestOptions(options);
  }
  
  public GlideRequestBuilder<Drawable> load(Integer resourceId)
  {
    // This cast throws ClassCastException unless the superclass made its builder through this
    // class's as.
    return (GlideRequestBuilder) super.load(resourceId);
  }
  
  public GlideRequestBuilder<Drawable> load(Object model)
  {
    return (GlideRequestBuilder) super.load(model);
  }
  
  public GlideRequestBuilder<Drawable> load(String url)
  {
    return (GlideRequestBuilder) super.load(url);
  }
  
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
  {
    // glide and context are fields inherited from RequestManager, and this manager is passed in as
    // the builder's owner.
    return new GlideRequestBuilder(glide, this, resourceClass, context);
  }
  
  /**
   * The cast throws ClassCastException if super.asBitmap() returns any other builder type.
   */
  public GlideRequestBuilder<Bitmap> asBitmap()
  {
    return (GlideRequestBuilder) super.asBitmap();
  }
  
  public GlideRequestBuilder<Drawable> asDrawable()
  {
    return (GlideRequestBuilder) super.asDrawable();
  }
}
