/*
 * Writes ArrivalDetailParams into an Android Parcel and reads it back, using one int followed by
 * four strings that go through the PaperParcel string adapter. A Parcel holds no field names, so
 * writeToParcel and CREATOR must use the same field order: tourist id, date of arrival, mode of
 * transport, local contact number, then purpose of visit.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelArrivalDetailParams {
  @NonNull
  static final Parcelable.Creator<ArrivalDetailParams> CREATOR = new Parcelable.Creator<ArrivalDetailParams>(){
    @Override
    public ArrivalDetailParams createFromParcel(Parcel parcel) {
      // Fields are read in the order writeToParcel writes them. If two string reads were swapped,
      // the mode of transport would silently land in the date field, with no error.
      ArrivalDetailParams __result = new ArrivalDetailParams(
          parcel.readInt(),//typeTouristId
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),//typeDateOfArrival
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),//typeModeOfTransport
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),//typeLocalContactNo
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)//typePurposeOfVisit
      );
      return __result;
    }

    @Override
    public ArrivalDetailParams[] newArray(int size) {
      return new ArrivalDetailParams[size];
    }
  };

  /**
   * The private constructor means this class only holds static members and is never instantiated.
   */
  private PaperParcelArrivalDetailParams() {
  }

  /**
   * The same parcelFlags value is passed unchanged to each string adapter call.
   */
  static void writeToParcel(@NonNull ArrivalDetailParams value, @NonNull Parcel parcel,
      int parcelFlags) {
    parcel.writeInt(value.getTourist_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDate_of_arrival(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMode_of_transport(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocal_contact_number(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurpose_of_visit(), parcel, parcelFlags);
  }
}
