/*
 * Writes TokenParams to an Android Parcel as two strings, email then password, through the
 * PaperParcel string adapter. CREATOR rebuilds an instance by reading the strings back in the same
 * order that writeToParcel wrote them.
 */
package com.dalvetra.app.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTokenParams {
  @NonNull
  static final Parcelable.Creator<TokenParams>
      CREATOR =
      new Parcelable.Creator<TokenParams>() {
        @Override
        public TokenParams createFromParcel(Parcel parcel) {
          // These reads must follow the order in writeToParcel. Swapping these two lines would put
          // the password into the email field.
          String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String password = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          return new TokenParams(email, password);
        }

        @Override
        public TokenParams[] newArray(int size) {
          return new TokenParams[size];
        }
      };

  private PaperParcelTokenParams() {}

  static void writeToParcel(@NonNull TokenParams value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), parcel, flags);
  }
}
