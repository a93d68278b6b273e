/*
 * Immutable value holding a load status, optional data and an optional message, usually built
 * through the Companion factories success, error and loading. Equality and hashing cover all three
 * fields and treat a null data or message as matching only another null. The constructor rejects a
 * null status.
 */
package com.jalmezo.base;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncLoad<T> {
  public final LoadStatus getStatus() {
    return status;
  }

  public final T getData() {
    return data;
  }

  @Override
  public boolean equals(final Object o) {
    if (this != o) {
      if (o instanceof AsyncLoad) {
        final AsyncLoad other = (AsyncLoad)o;
        // Intrinsics.areEqual is null-aware: two nulls match, and a null never matches a non-null
        // value.
        if (Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(data, other.data) && Intrinsics.areEqual((Object) message, (Object) other.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final LoadStatus status = this.status;
    int n = 0;
    int hashCode;
    if (status != null) {
      hashCode = status.hashCode();
    }
    else {
      hashCode = 0;
    }
    // Combines with a 31 multiplier as (status*31 + data)*31 + message, each null field counting
    // as 0; for example a status hash of 5 with null data and message gives (5*31 + 0)*31 + 0 =
    // 4805.
    final int n2 = hashCode * 31;
    final T data = this.data;
    int hashCode2;
    if (data != null) {
      hashCode2 = data.hashCode();
    }
    else {
      hashCode2 = 0;
    }
    final int n3 = (n2 + hashCode2) * 31;
    final String message = this.message;
    if (message != null) {
      n = message.hashCode();
    }
    return n3 + n;
  }

  @Override
  public String toString() {
    return "AsyncLoad(loadStatus=" + status + ", data=" + data + ", message=" + message + ")";
  }

  private final LoadStatus status;
  private final T data;
  private final String message;

  public static final class Companion {
    // Default-argument forms: bit 1 of mask drops the data, bit 2 drops the message.
    public static AsyncLoad success$default(final Companion companion, final Object data, final String message, final int mask, final Object marker) {
      // The marker argument is unused; mask 3 gives a SUCCESS result with null data and null
      // message, and mask 0 passes both through.
      return companion.success((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? (String) null : message);
    }

    public static AsyncLoad error$default(final Companion companion, final Object data, final String message, final int mask, final Object marker) {
      return companion.error((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? (String) null : message);
    }

    public static AsyncLoad loading$default(final Companion companion, final Object data, final String message, final int mask, final Object marker) {
      return companion.loading((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? (String) null : message);
    }

    /**
     * Each factory fixes only the status; data and message are stored as given, nulls included.
     */
    public final <T> AsyncLoad<T> success(final T t, final String s) {
      return new AsyncLoad<T>(LoadStatus.SUCCESS, t, s);
    }

    public final <T> AsyncLoad<T> error(final T t, final String s) {
      return new AsyncLoad<T>(LoadStatus.ERROR, t, s);
    }

    public final <T> AsyncLoad<T> loading(final T t, final String s) {
      return new AsyncLoad<T>(LoadStatus.LOADING, t, s);
    }

    private Companion() {
    }

    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion companion = new Companion(null);

  public AsyncLoad(final LoadStatus loadStatus, final T data, final String message) {
    super();
    // A null status throws here, so getStatus never returns null on a constructed instance.
    Intrinsics.checkParameterIsNotNull(loadStatus, "loadStatus");
    this.status = loadStatus;
    this.data = data;
    this.message = message;
  }
}
