// Stand-in for Google Places' com.google.android.libraries.places.compat.AutocompleteFilter: which
// kinds of place the predictions may be (the stand-in knows cities only).
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {
  public static final int TYPE_FILTER_CITIES = 5;

  private final int typeFilter;

  private AutocompleteFilter(int typeFilter) {
    this.typeFilter = typeFilter;
  }

  /** No type filter (0) or the cities filter lets cities through. */
  boolean acceptsCities() {
    // Other filters give no predictions here; Google Places returns places of that type.
    return typeFilter == 0 || typeFilter == TYPE_FILTER_CITIES;
  }

  public static final class Builder {
    private int typeFilter;

    public Builder setTypeFilter(int typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public AutocompleteFilter build() {
      return new AutocompleteFilter(typeFilter);
    }
  }
}
