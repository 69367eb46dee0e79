/*
 * Packs LoginParams into an Android Parcel as email then password, and CREATOR rebuilds it by
 * reading the strings back in that same order.
 */
package com.dalvetra.app.activity.login.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLoginParams {
  @NonNull
  static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
    @Override
    public LoginParams createFromParcel(Parcel parcel) {
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new LoginParams(email, password);
    }

    @Override
    public LoginParams[] newArray(int size) {
      return new LoginParams[size];
    }
  };

  /**
   * The private constructor keeps the class from being instantiated outside itself, since it holds
   * only static members.
   */
  private PaperParcelLoginParams() {
  }

  /**
   * Writes email before password, and createFromParcel depends on this exact order, so a new field
   * must go in at the same position in both places.
   */
  static void writeToParcel(@NonNull LoginParams value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), parcel, flags);
  }
}
