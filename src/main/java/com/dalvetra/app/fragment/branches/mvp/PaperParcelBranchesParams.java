/*
 * Converts a BranchesParams to and from an Android Parcel. writeToParcel writes two ints, then six
 * strings through PaperParcel's shared string adapter. CREATOR reads them back in that same order
 * to call the eight-argument constructor. The two sides share no state, so the field order is the
 * only contract between them.
 */
package com.dalvetra.app.fragment.branches.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelBranchesParams {

  /**
   * Private, so the class serves only as a holder for CREATOR and writeToParcel.
   */
  private PaperParcelBranchesParams() {
  }

  @NonNull
  static final Parcelable.Creator<BranchesParams> CREATOR = new Parcelable.Creator<BranchesParams>() {
    @Override
    public BranchesParams createFromParcel(Parcel source) {
      // Each read consumes the next value written by writeToParcel, so reordering either side, or
      // adding a field to only one side, shifts every later value into the wrong constructor
      // argument.
      final int value$branches_id = source.readInt();
      final int value$tourist_id = source.readInt();
      final String value$device_id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String value$mark_as_safe_date = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String value$lat = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String value$lang = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String value$comment = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String value$mark_as_saves_status = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new BranchesParams(
          value$branches_id,
          value$tourist_id,
          value$device_id,
          value$mark_as_safe_date,
          value$lat,
          value$lang,
          value$comment,
          value$mark_as_saves_status
      );
    }

    @Override
    public BranchesParams[] newArray(int size) {
      // Returns an array of the requested size whose elements are all null.
      return new BranchesParams[size];
    }
  };

  static void writeToParcel(@NonNull BranchesParams value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getBranches_id());
    dest.writeInt(value.getTourist_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDevice_id(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_safe_date(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLat(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLang(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_saves_status(), dest, flags);
  }
}
