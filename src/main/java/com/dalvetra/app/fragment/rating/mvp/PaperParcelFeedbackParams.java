/*
 * Reads and writes FeedbackParams to an Android Parcel so it can travel as a Parcelable.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them:
 * tourist_id, date, text, rating_number.
 */
package com.dalvetra.app.fragment.rating.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedbackParams {
  @NonNull
  static final Parcelable.Creator<FeedbackParams> CREATOR = new Parcelable.Creator<FeedbackParams>() {
    @Override
    public FeedbackParams createFromParcel(Parcel parcel) {
      // The reads must mirror writeToParcel. Swapping the two int reads or the two String reads
      // would silently mix up values rather than fail.
      int tourist_id = parcel.readInt();
      String date = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rating_number = parcel.readInt();
      return new FeedbackParams(tourist_id, date, text, rating_number);
    }

    @Override
    public FeedbackParams[] newArray(int size) {
      return new FeedbackParams[size];
    }
  };

  private PaperParcelFeedbackParams() {
  }

  static void writeToParcel(@NonNull FeedbackParams value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.getTourist_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, flags);
    parcel.writeInt(value.getRating_number());
  }
}
