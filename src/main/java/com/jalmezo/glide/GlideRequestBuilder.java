package com.jalmezo.glide;

import android.content.Context;

import com.b.a.g.f;
import com.b.a.g.g;
import com.b.a.k;
import com.b.a.l;

/**
 * Extensions to the request builder for custom Glide implementation
 */

public class GlideRequestBuilder<TranscodeType>
  extends k<TranscodeType>
  implements Cloneable
{
  /**
   * Package-private. Callers obtain builders through GlideRequestManager instead.
   */
  GlideRequestBuilder(com.b.a.e_2 glide, l requestManager, Class<TranscodeType> transcodeClass, Context context)
  {
    super(glide, requestManager, transcodeClass, context);
  }
  
  /**
   * When a() is already a GlideRequestOptions it is reused. Otherwise b is first wrapped in a new
   * GlideRequestOptions via apply. Either way b is replaced by the result of placeholder, and this
   * same builder is returned for chaining.
   */
  public GlideRequestBuilder<TranscodeType> placeholder(int resourceId)
  {
    // Reuse the current options when they already are GlideRequestOptions
    GlideRequestOptions options;
    if ((a() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) a();
    } else {
      options = new GlideRequestOptions().apply(b);
    }
    b = options.placeholder(resourceId);
    return this;
  }

  /**
   * Casts the superclass result back, which throws ClassCastException if another builder type
   * comes back.
   */
  public GlideRequestBuilder<TranscodeType> apply(g options)
  {
    return (GlideRequestBuilder) super.a(options);
  }
  
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId)
  {
    return (GlideRequestBuilder) super.a(resourceId);
  }
  
  public GlideRequestBuilder<TranscodeType> load(Object model)
  {
    return (GlideRequestBuilder) super.a(model);
  }
  
  public GlideRequestBuilder<TranscodeType> load(String url)
  {
    return (GlideRequestBuilder) super.a(url);
  }
  
  /**
   * Same steps as placeholder. A change to placeholder, error or fallback must be made in all
   * three.
   */
  public GlideRequestBuilder<TranscodeType> error(int resourceId)
  {
    GlideRequestOptions options;
    if ((a() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) a();
    } else {
      options = new GlideRequestOptions().apply(b);
    }
    b = options.error(resourceId);
    return this;
  }
  
  /**
   * Same steps as placeholder and error.
   */
  public GlideRequestBuilder<TranscodeType> fallback(int resourceId)
  {
    GlideRequestOptions options;
    if ((a() instanceof GlideRequestOptions)) {
      options = (GlideRequestOptions) a();
    } else {
      options = new GlideRequestOptions().apply(b);
    }
    b = options.fallback(resourceId);
    return this;
  }
  
  public GlideRequestBuilder<TranscodeType> listener(f<TranscodeType> listener)
  {
    return (GlideRequestBuilder) super.a(listener);
  }
  
  public GlideRequestBuilder<TranscodeType> copy()
  {
    return (GlideRequestBuilder) super.b();
  }
  
  public GlideRequestBuilder<TranscodeType> addListener(f<TranscodeType> listener)
  {
    return (GlideRequestBuilder) super.b(listener);
  }

  @Override
  public k a(f listener)
  {
    return listener(listener);
  }

  @Override
  public k a(g options)
  {
    return apply(options);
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
  public k b()
  {
    return copy();
  }

  @Override
  public k b(f listener)
  {
    return addListener(listener);
  }

  /**
   * clone returns copy(), so the clone keeps the GlideRequestBuilder type.
   */
  @Override
  public Object clone()
  {
    return copy();
  }
}
