/*
 * Declares the app's Retrofit HTTP calls, each returning an RxJava Observable that emits the
 * response body converted to the named DTO. Retrofit makes the request when the Observable is
 * subscribed. No method fixes its path in the annotation: every one takes the full target as a
 * @Url argument. GET calls send only that URL. Plain POST calls send a params object as the body.
 * The complaint calls send a multipart form built from a field map plus zero, one or two file
 * parts.
 */
package com.dalvetra.app.api

import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceInnerDetailDto
import com.dalvetra.app.activity.detail.mvp.ComplaintCommentsDto
import com.dalvetra.app.activity.detail.mvp.MarkAsSafeCommentsDto
import com.dalvetra.app.activity.home.mvp.EmergencyNumDto
import com.dalvetra.app.activity.home.mvp.HighlightsDto
import com.dalvetra.app.activity.login.mvp.AboutUsDto
import com.dalvetra.app.activity.login.mvp.ChangePasswordDto
import com.dalvetra.app.activity.login.mvp.ChangePasswordParams
import com.dalvetra.app.activity.login.mvp.LoginDto
import com.dalvetra.app.activity.login.mvp.LoginParams
import com.dalvetra.app.activity.profile.mvp.ProfileDto
import com.dalvetra.app.activity.profile.mvp.ProfileParams
import com.dalvetra.app.activity.register.mvp.CountriesDto
import com.dalvetra.app.activity.splashScreen.mvp.TokenDto
import com.dalvetra.app.fragment.aboutUs.mvp.OfficeDto
import com.dalvetra.app.fragment.branches.mvp.BranchesDto
import com.dalvetra.app.fragment.complaint.mvp.ComplaintDto
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetailDto
import com.dalvetra.app.fragment.conference.mvp.ConferenceDto
import com.dalvetra.app.fragment.event.mvp.EventDto
import com.dalvetra.app.fragment.event.mvp.EventParams
import com.dalvetra.app.fragment.event.mvp.MarkAsSafeDto
import com.dalvetra.app.fragment.locationList.mvp.LocationDto
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersDto
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesDto
import com.dalvetra.app.fragment.notices.mvp.NoticeDto
import com.dalvetra.app.fragment.notification.mvp.NotificationDto
import com.dalvetra.app.fragment.rating.mvp.FeedbackDto
import com.dalvetra.app.fragment.rating.mvp.FeedbackParams
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationDto
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationParams
import com.dalvetra.app.fragment.registrationTwo.mvp.AgreementDto
import com.dalvetra.app.fragment.registrationTwo.mvp.ArrivalDetailDto
import com.dalvetra.app.fragment.registrationTwo.mvp.ArrivalDetailParams
import com.dalvetra.app.fragment.resource.mvp.ResourceDto
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, so each
 * method's parameters must carry exactly one Retrofit annotation.
 */
interface WebService {

    /**
     * Posts the TokenParams email and password as the request body and converts the reply into a
     * TokenDto.
     */
    @POST
    fun getToken(@Url url: String, @Body tokenParams: TokenParams): Observable<TokenDto>

    @GET
    fun getTermsAndConditions(@Url url: String): Observable<AgreementDto>

    @GET
    fun getAboutUs(@Url url: String): Observable<AboutUsDto>

    @GET
    fun getDalvetraActivities(@Url url: String): Observable<DalvetraActivitiesDto>

    @GET
    fun getEmergencyNumber(@Url url: String): Observable<EmergencyNumDto>

    @GET
    fun getHighlights(@Url url: String): Observable<HighlightsDto>

    @GET
    fun getMouPartners(@Url url: String): Observable<MouPartnersDto>

    @GET
    fun getNotice(@Url url: String): Observable<NoticeDto>

    @GET
    fun getConferences(@Url url: String): Observable<ConferenceDto>

    @GET
    fun getOffice(@Url url: String): Observable<OfficeDto>

    @GET
    fun getBranches(@Url url: String): Observable<BranchesDto>

    @GET
    fun getConferenceDetail(@Url url: String): Observable<ConferenceDetailDto>

    @GET
    fun getConferenceInnerDetail(@Url url: String): Observable<ConferenceInnerDetailDto>

    @GET
    fun getCountries(@Url url: String): Observable<CountriesDto>

    @GET
    fun getOfficeLocations(@Url url: String): Observable<LocationDto>

    @GET
    fun getEvents(@Url url: String): Observable<EventDto>

    @GET
    fun getNotifications(@Url url: String): Observable<NotificationDto>

    @GET
    fun getResource(@Url url: String):Observable<ResourceDto>

    @GET
    fun getProfileData(@Url url: String):Observable<ProfileDto>

    /**
     * Returns the same DTO type as getProfileData, so an update reply can be read like a fresh
     * profile load.
     */
    @POST
    fun updateProfileData(@Url url: String, @Body profileParams : ProfileParams):Observable<ProfileDto>

    /**
     * Registration, arrival details, password change, feedback, login and event marking all follow
     * this pattern: one params object as the body, one DTO back.
     */
    @POST
    fun registerUser(@Url url: String, @Body registrationParams : RegistrationParams):Observable<RegistrationDto>

    @POST
    fun arrivalDetails(@Url url: String, @Body arrivalDetailParams : ArrivalDetailParams):Observable<ArrivalDetailDto>

    @POST
    fun changePassword(@Url url: String, @Body changePasswordParams : ChangePasswordParams):Observable<ChangePasswordDto>

    @POST
    fun sendFeedback(@Url url: String, @Body feedbackParams: FeedbackParams):Observable<FeedbackDto>

    @POST
    fun login(@Url url: String, @Body loginParams: LoginParams):Observable<LoginDto>

    @POST
    fun setEventMark(@Url url: String, @Body eventParams: EventParams):Observable<MarkAsSafeDto>

    /**
     * Each map entry becomes one form part named by its key; a null key or value makes Retrofit
     * throw IllegalArgumentException while building the request. The two file parts are raw
     * MultipartBody.Part values, so their field names and filenames come from how the caller built
     * them, and Retrofit leaves out a part passed as null.
     */
    @Multipart
    @POST
    fun setComplaints(@Url url: String, @PartMap complaintParams: HashMap<String, RequestBody>, @Part uploadImage: MultipartBody.Part?, @Part uploadVideo: MultipartBody.Part?):Observable<ComplaintDto>

    /**
     * Same form as setComplaints but with only a video part in the request.
     */
    @Multipart
    @POST
    fun setComplaintsWithoutImage(@Url url: String, @PartMap complaintParams: HashMap<String, RequestBody>, @Part uploadVideo: MultipartBody.Part?):Observable<ComplaintDto>

    /**
     * Same form as setComplaints but with only an image part in the request.
     */
    @Multipart
    @POST
    fun setComplaintsWithoutVideo(@Url url: String, @PartMap complaintParams: HashMap<String, RequestBody>, @Part uploadImage: MultipartBody.Part?):Observable<ComplaintDto>

    /**
     * Still sent as multipart/form-data even with no files, so the server gets the same form
     * encoding as the other complaint variants.
     */
    @Multipart
    @POST
    fun setComplaintsWithoutAttachments(@Url url: String, @PartMap complaintParams: HashMap<String, RequestBody>):Observable<ComplaintDto>

    /**
     * GET call that returns a ComplaintCommentsDto; because COMPLAINT_COMMENTS ends in a slash,
     * any identifier must be appended to the url string before the call.
     */
    @GET
    fun getComplaintComments(@Url url: String):Observable<ComplaintCommentsDto>

    /**
     * GET call that returns a MarkAsSafeCommentsDto; it is built in the same url-only way as
     * getComplaintComments.
     */
    @GET
    fun getEventsComments(@Url url: String):Observable<MarkAsSafeCommentsDto>



}
