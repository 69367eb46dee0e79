/*
 * Writes an EventParams into an Android Parcel and reads it back through CREATOR, one field at a
 * time in a fixed order: two ints, then six strings through the library's string adapter. A Parcel
 * keeps no field names, so writeToParcel and createFromParcel must list the fields in the same
 * order. A field added, removed or moved on only one side shifts every later read.
 */
package com.dalvetra.app.fragment.event.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEventParams {
  /**
   * Reads values in exactly the order writeToParcel wrote them, then passes them to the
   * eight-argument constructor in that same order.
   */
  @NonNull static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
    @Override
    public EventParams createFromParcel(Parcel in) {
      int event_id;
      event_id = in.readInt();
      int tourist_id;
      tourist_id = in.readInt();
      String device_id;
      device_id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String mark_as_safe_date;
      mark_as_safe_date = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String lat;
      lat = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String lang;
      lang = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String comment;
      comment = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String mark_as_saves_status;
      mark_as_saves_status = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new EventParams(
          event_id,
          tourist_id,
          device_id,
          mark_as_safe_date,
          lat,
          lang,
          comment,
          mark_as_saves_status
      );
    }

    @Override
    public EventParams[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as Parcelable.Creator
      // expects.
      return new EventParams[size];
    }
  };

  /**
   * Private so the class is never instantiated; it only holds static members.
   */
  private PaperParcelEventParams() {
  }

  static void writeToParcel(@NonNull EventParams value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getEvent_id());
    dest.writeInt(value.getTourist_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDevice_id(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_safe_date(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLat(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLang(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_saves_status(), dest, flags);
  }
}
