/*
 * Converts a ProfileParams to and from an Android Parcel as seven strings, each passed through
 * PaperParcel's string adapter. writeToParcel writes the fields in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order and passes them to the
 * seven-argument constructor, so the write list, the read list and the constructor's parameter
 * order must change together.
 */
package com.dalvetra.app.activity.profile.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelProfileParams {
  /**
   * The platform calls this Parcelable.Creator to rebuild a ProfileParams; it keeps no state, so
   * one shared instance serves every read.
   */
  @NonNull
  static final Parcelable.Creator<ProfileParams>
      CREATOR = new Parcelable.Creator<ProfileParams>() {
        @Override
        public ProfileParams createFromParcel(Parcel in) {
          // Reads consume the parcel in sequence and carry no field tags, so swapping two lines
          // here or in writeToParcel would put, for example, the email into the address slot
          // without any error.
          String full_name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String address = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String email = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String enrollment = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String user_type = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String life_member = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String member_id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          return new ProfileParams(full_name, address, email, enrollment, user_type, life_member, member_id);
        }

        @Override
        public ProfileParams[] newArray(int size) {
          return new ProfileParams[size];
        }
      };

  private PaperParcelProfileParams() {
  }

  /**
   * value must be non-null because its getters are called directly; flags are passed unchanged to
   * every adapter call.
   */
  static void writeToParcel(@NonNull ProfileParams value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFull_name(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEnrollment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUser_type(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLife_member(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMember_id(), dest, flags);
  }
}
