// Stand-in for Google Places' com.google.android.libraries.places.compat.AutocompletePrediction: a
// city whose name matches the query; the primary text is the city (the matched part styled), the
// secondary text its country.
package com.google.android.libraries.places.compat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
  private final Place place;
  private final int matchStart;
  private final int matchEnd;

  AutocompletePrediction(Place place, int matchStart, int matchEnd) {
    this.place = place;
    this.matchStart = matchStart;
    this.matchEnd = matchEnd;
  }

  public String getPlaceId() {
    return place.getId();
  }

  public CharSequence getPrimaryText(CharacterStyle matchStyle) {
    SpannableString text = new SpannableString(place.name);
    if (matchStyle != null && matchEnd > matchStart) {
      text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return text;
  }

  /** The query matches the city's name only, so no part of the country is styled. */
  public CharSequence getSecondaryText(CharacterStyle matchStyle) {
    // matchStyle is always ignored; Google Places can style matches in the secondary text too.
    return place.country;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AutocompletePrediction)) return false;
    AutocompletePrediction that = (AutocompletePrediction) other;
    return place.getId().equals(that.place.getId()) && matchStart == that.matchStart && matchEnd == that.matchEnd;
  }

  @Override
  public int hashCode() {
    return (place.getId().hashCode() * 31 + matchStart) * 31 + matchEnd;
  }

  @Override
  public String toString() {
    return "AutocompletePrediction(" + place.getId() + ", match " + matchStart + "-" + matchEnd + ")";
  }
}
