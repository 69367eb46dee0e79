/*
 * Serializes a RegistrationParams into an Android Parcel and rebuilds it from one, using
 * PaperParcel's static string adapter for the eleven String fields and a raw int for country_id.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order:
 * full_name, email, password, country_id, address, enrollment, user_type, life_member, status,
 * member_id, register_date, fcm_token. A Parcel stores no field names, so a field added, removed
 * or reordered on one side only would shift every later read.
 */
package com.dalvetra.app.fragment.registrationOne.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRegistrationParams {
    /**
     * Creator the Android framework calls to rebuild a RegistrationParams, or an array of them,
     * from a Parcel.
     */
    @NonNull
    static final Parcelable.Creator<RegistrationParams> CREATOR =
            new Parcelable.Creator<RegistrationParams>() {
                @Override
                public RegistrationParams createFromParcel(Parcel parcel) {
                    // Each read takes the next value from the parcel, so the order of these
                    // statements is the wire format and must mirror writeToParcel.
                    String full_name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String password = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // country_id is a primitive read with readInt rather than through an adapter,
                    // so it takes one 4-byte int slot between password and address.
                    int country_id = parcel.readInt();
                    String address = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String enrollment = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String user_type = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String life_member = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String status = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String member_id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String register_date = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String fcm_token = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // Arguments are passed by position in the order they were read, so this list
                    // must also match the constructor's parameter order.
                    return new RegistrationParams(
                            full_name,
                            email,
                            password,
                            country_id,
                            address,
                            enrollment,
                            user_type,
                            life_member,
                            status,
                            member_id,
                            register_date,
                            fcm_token);
                }

                @Override
                public RegistrationParams[] newArray(int size) {
                    // Returns an array of the requested size holding only nulls, as the
                    // Parcelable.Creator contract expects.
                    return new RegistrationParams[size];
                }
            };

    /**
     * Private constructor: the class holds only static members and is never instantiated.
     */
    private PaperParcelRegistrationParams() {}

    /**
     * Writes each field in the order createFromParcel reads them; parcelFlags goes to every string
     * adapter call but is not used for the int.
     */
    static void writeToParcel(
            @NonNull RegistrationParams registrationParams, @NonNull Parcel parcel, int parcelFlags) {
        String localfull_name = registrationParams.getFull_name();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localfull_name, parcel, parcelFlags);
        String localemail = registrationParams.getEmail();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localemail, parcel, parcelFlags);
        String localpassword = registrationParams.getPassword();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localpassword, parcel, parcelFlags);
        int localcountry_id = registrationParams.getCountry_id();
        // Paired with parcel.readInt in createFromParcel; changing either side to another type
        // would misalign every field after it.
        parcel.writeInt(localcountry_id);
        String localAddress = registrationParams.getAddress();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localAddress, parcel, parcelFlags);
        String localEnrollment = registrationParams.getEnrollment();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localEnrollment, parcel, parcelFlags);
        String localUserType = registrationParams.getUser_type();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localUserType, parcel, parcelFlags);
        String localLifeMember = registrationParams.getLife_member();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localLifeMember, parcel, parcelFlags);
        String localStatus = registrationParams.getStatus();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localStatus, parcel, parcelFlags);
        String localMemberId = registrationParams.getMember_id();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localMemberId, parcel, parcelFlags);
        String localRegisterDate = registrationParams.getRegister_date();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localRegisterDate, parcel, parcelFlags);
        String localFcmToken = registrationParams.getFcm_token();
        StaticAdapters.STRING_ADAPTER.writeToParcel(localFcmToken, parcel, parcelFlags);
    }
}
