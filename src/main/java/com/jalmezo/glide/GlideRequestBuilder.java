/*
 * Request builder whose fluent methods return GlideRequestBuilder instead of RequestBuilder, so
 * chains started from GlideRequestManager keep this type. load, apply, listener and addListener
 * delegate to the superclass and cast the result. placeholder, error and fallback instead rewrite
 * the inherited requestOptions field, first turning it into GlideRequestOptions when needed.
 * GlideRequestManager.as calls the package-private constructor.
 */
package com.jalmezo.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Extensions to the request builder for custom Glide implementation
 */

public class GlideRequestBuilder<TranscodeType>
  extends RequestBuilder<TranscodeType>
  implements Cloneable
{
  GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
  {
    super(glide, requestManager, transcodeClass, context);
  }
  
  /**
   * When getMutableOptions() is already a GlideRequestOptions it is reused. Otherwise
   * requestOptions is first wrapped in a new GlideRequestOptions via apply. Either way
   * requestOptions is replaced by the result of placeholder, and this same builder is returned for
   * chaining.
   */
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId)
  {
    // Reuse the current options when they already are GlideRequestOptions
    GlideRequestOptions options;
    if ((getMutableOptions() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) getMutableOptions();
    } else {
      // apply merges the current options into a new GlideRequestOptions, so the placeholder call
      // below returns GlideRequestOptions and options set earlier on this builder are kept.
      options = new GlideRequestOptions().apply(requestOptions);
    }
    requestOptions = options.placeholder(resourceId);
    return this;
  }

  /**
   * Each cast of this kind throws ClassCastException if the superclass returns a builder of
   * another class.
   */
  public GlideRequestBuilder<TranscodeType> apply(RequestOptions options)
  {
    return (GlideRequestBuilder) super.apply(options);
  }
  
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId)
  {
    return (GlideRequestBuilder) super.load(resourceId);
  }
  
  public GlideRequestBuilder<TranscodeType> load(Object model)
  {
    return (GlideRequestBuilder) super.load(model);
  }
  
  public GlideRequestBuilder<TranscodeType> load(String url)
  {
    return (GlideRequestBuilder) super.load(url);
  }
  
  public GlideRequestBuilder<TranscodeType> error(int resourceId)
  {
    GlideRequestOptions options;
    // Same conversion as in placeholder, after which requestOptions holds the error resource id
    // set by GlideRequestOptions.error.
    if ((getMutableOptions() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) getMutableOptions();
    } else {
      options = new GlideRequestOptions().apply(requestOptions);
    }
    requestOptions = options.error(resourceId);
    return this;
  }
  
  public GlideRequestBuilder<TranscodeType> fallback(int resourceId)
  {
    GlideRequestOptions options;
    // Same as error, but for the resource Glide shows when the model is null.
    if ((getMutableOptions() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) getMutableOptions();
    } else {
      options = new GlideRequestOptions().apply(requestOptions);
    }
    requestOptions = options.fallback(resourceId);
    return this;
  }
  
  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener)
  {
    return (GlideRequestBuilder) super.listener(listener);
  }
  
  /**
   * copy calls super.clone, not clone, because clone below delegates to copy and would otherwise
   * recurse until the stack overflows.
   */
  public GlideRequestBuilder<TranscodeType> copy()
  {
    return (GlideRequestBuilder) super.clone();
  }
  
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener)
  {
    return (GlideRequestBuilder) super.addListener(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone()
  {
    return copy();
  }
}
