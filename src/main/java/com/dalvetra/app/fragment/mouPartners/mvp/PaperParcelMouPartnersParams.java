/*
 * Writes a MouPartnersParams into an Android Parcel and rebuilds it from one, as two ints followed
 * by six strings. writeToParcel and the CREATOR must agree field for field, because a Parcel
 * carries no field names. Adding, removing or reordering a field in one without the other shifts
 * every later read.
 */
package com.dalvetra.app.fragment.mouPartners.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMouPartnersParams {
    private PaperParcelMouPartnersParams() {}

    @NonNull
    static final Parcelable.Creator<MouPartnersParams> CREATOR =
            new Parcelable.Creator<MouPartnersParams>() {
                @Override
                public MouPartnersParams createFromParcel(Parcel source) {

                    // Constructor arguments follow the read order, so the MouPartnersParams
                    // constructor must take its two ints first and then the strings in this
                    // sequence.
                    return new MouPartnersParams(
                            source.readInt(),//mouPartners_id
                            source.readInt(),//tourist_id
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source),//device_id
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source),//mark_as_safe_date
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source),//lat
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source),//lang
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source),//comment
                            StaticAdapters.STRING_ADAPTER.readFromParcel(source)//mark_as_saves_status
                    );
                }

                @Override
                public MouPartnersParams[] newArray(int size) {
                    // Returns an array of the requested length with every slot null, as Android
                    // expects for typed Parcelable arrays.
                    return new MouPartnersParams[size];
                }
            };

    static void writeToParcel(@NonNull final MouPartnersParams value, @NonNull Parcel dest,
            int flags) {
        dest.writeInt(value.getMouPartners_id());
        dest.writeInt(value.getTourist_id());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDevice_id(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_safe_date(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLat(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLang(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMark_as_saves_status(), dest,
                flags);

    }
}
