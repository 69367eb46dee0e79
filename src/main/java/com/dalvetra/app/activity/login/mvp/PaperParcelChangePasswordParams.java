/*
 * Converts ChangePasswordParams to and from an Android Parcel as two strings, email and then
 * password. writeToParcel and CREATOR must keep the same field order, because the parcel holds no
 * field names.
 */
package com.dalvetra.app.activity.login.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelChangePasswordParams {
  @NonNull
  static final Parcelable.Creator<ChangePasswordParams> CREATOR
      = new Parcelable.Creator<ChangePasswordParams>() {
    @Override
    public ChangePasswordParams createFromParcel(Parcel parcel) {
      // Reads in the order writeToParcel wrote, email first and then password, and swapping the
      // two reads would silently exchange the values.
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new ChangePasswordParams(email, password);
    }

    @Override
    public ChangePasswordParams[] newArray(int size) {
      return new ChangePasswordParams[size];
    }
  };

  private PaperParcelChangePasswordParams() {
  }

  static void writeToParcel(@NonNull ChangePasswordParams value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), parcel, flags);
  }
}
