package com.dalvetra.app.api

object ApiUrls{

    //BASE URL
    const val BASE_URL = "https://api.example/"

    //login
    const val GET_TOKEN = "api/auth/gettoken"
    const val LOGIN = "api/auth/applogin"
    const val REGISTER = "api/auth/register"
    const val CHANGE_PASSWORD = "api/auth/password/reset"

    //profile
    const val PROFILE = "api/auth/appuser/"
    /**
     * Paths that end in a slash, like this one and PROFILE, expect the caller to append a further
     * segment; with nothing appended the request goes to the bare path.
     */
    const val PROFILE_UPDATE = "api/auth/appuser/update/"

    //HELP DESK
    const val EMERGENCY_NUMBER = "api/emergencynum"

    //Complaints
    const val COMPLAINTS = "api/appcomplaints/store"
    const val COMPLAINT_COMMENTS = "api/appcomplaints/response/"

    //TERMS AND AGREEMENTS
    const val TERMS_AND_CONDITIONS = "api/termsandconditions"

    //HIGHLIGHTS
    const val HIGHLIGHTS = "api/auth/highlights"

    //NOTICES
    const val NOTICES = "api/auth/notices"

    //ACTIVITIES
    const val DALVETRA_ACTIVITIES = "api/auth/activities/"

    //MOU Partners
    const val MOU_PARTNERS = "api/auth/moupartners"

    //CONFERENCES
    const val CONFERENCES = "api/auth/conferences"
    /**
     * CONFERENCES_DETAIL_TITLES extends this path with one fixed titles/ segment, so text appended
     * here ends up at the same depth as that segment.
     */
    const val CONFERENCES_DETAIL = "api/auth/conferencedetail/"
    const val CONFERENCES_DETAIL_TITLES = "api/auth/conferencedetail/titles/"

    //OFFICES
    const val OFFICES = "api/offices"

    //Office
    const val OFFICE = "api/auth/office"

    //Branches
    const val BRANCHES = "api/auth/branches"

    //Countries
    const val GET_COUNTRIES = "api/auth/countries"

    //Events Page
    const val EVENT = "api/auth/events"

    //Resources Page
    const val RESOURCES = "api/auth/eduresources/"

    //NOTIFICATION
    const val NOTIFICATION = "api/auth/notifications/notice"

    //ABOUT US
    const val ABOUT_US = "api/auth/about"


    //Registration ARRIVAL DETAIL
    const val ARRIVAL_DETAIL_STORE = "api/arrivalDetails/store"

    //Feedback
    const val FEEDBACK = "api/feedback"

    //Mark as safe
    const val MARK_SAFE = "api/markassafe"
    /**
     * Unlike COMPLAINT_COMMENTS, this has no trailing slash, so anything appended joins the last
     * segment instead of starting a new one.
     */
    const val MARK_SAFE_COMMENTS = "api/markassafecomments"

}
