/*
 * Turns a ComplaintParams into Parcel data and back so it can travel through Android's Parcelable
 * machinery. writeToParcel stores the tourist id as an int, followed by the date, latitude,
 * longitude and details strings. CREATOR reads those five values in that same order and rebuilds
 * the object through its constructor.
 */
package com.dalvetra.app.fragment.complaint.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Generated adapter for {@link ComplaintParams}.
 */
final class PaperParcelComplaintParams {
  @NonNull static final Parcelable.Creator<ComplaintParams> CREATOR =
      new Parcelable.Creator<ComplaintParams>() {
        @Override public ComplaintParams createFromParcel(Parcel source) {
          final int tourist_id;
          final String complaint_date;
          final String complaint_latitude;
          final String complaint_longitude;
          final String complaint_details;
          // Reads must follow the exact order writeToParcel uses: one int, then four strings.
          // Swapping two string reads would silently put, say, the latitude into the date.
          tourist_id = source.readInt();
          complaint_date = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          complaint_latitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          complaint_longitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          complaint_details = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new ComplaintParams(tourist_id, complaint_date, complaint_latitude, complaint_longitude, complaint_details);
        }

        @Override public ComplaintParams[] newArray(int size) {
          return new ComplaintParams[size];
        }
      };

  private PaperParcelComplaintParams() {
  }

  /**
   * Must stay in step with createFromParcel, so a field added here needs a matching read at the
   * same position there.
   */
  static void writeToParcel(@NonNull ComplaintParams value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getTourist_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComplaint_date(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComplaint_latitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComplaint_longitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComplaint_details(), dest, flags);
  }
}
