/*
 * Android view for the rating screen, built in code as a FrameLayout that inflates fragment_rating
 * into itself. It exposes the form fields, the submit button's click stream and the two injected
 * dialogs through small methods, so the presenter never touches widgets directly. The tourist id
 * comes from SharedPreferenceUtils and the date from Utils.
 */
package com.dalvetra.app.fragment.rating.mvp

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable

class RatingView(private val appCompatActivity: AppCompatActivity,
                 private val progressDialog: ProgressDialog,
                 private val responseInfoDialog: ResponseInfoDialog,
                 private val sharedPreferenceUtils: SharedPreferenceUtils) :
    FrameLayout(appCompatActivity) {

    /**
     * Inflation must happen in init, before any accessor runs, because each accessor looks up its
     * widget by id every time it is called.
     */
    init {
        View.inflate(appCompatActivity, R.layout.fragment_rating, this)
    }

    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    fun getFeedback(): String =
        findViewById<EditText>(R.id.etFeedback).text.toString()

    fun getRating(): Float = findViewById<RatingBar>(R.id.ratingBar).rating

    fun setFeedback(feedback: String) {
        findViewById<EditText>(R.id.etFeedback).setText(feedback)
    }

    fun setRating(rating: Float) {
        findViewById<RatingBar>(R.id.ratingBar).rating = rating
    }

    /**
     * Each call creates a new click Observable over btnSubmit that emits once per tap, so the
     * presenter subscribes to it once in onCreateView.
     */
    fun getSubmitBtnObservable(): Observable<Any> =
        RxView.clicks(findViewById<MaterialButton>(R.id.btnSubmit))

    /**
     * Reads the int stored under "Tourist_Id". What comes back when nothing was saved depends on
     * SharedPreferenceUtils.
     */
    fun getTouristId(): Int =
        sharedPreferenceUtils.getInt("Tourist_Id")

    fun getCurrentDate(): String = Utils.getCurrentDate()

    /**
     * Returns the dialog's Observable without subscribing, and the presenter supplies the
     * subscriber.
     */
    fun showProgressDialog(): Observable<Boolean> = progressDialog.showDialog()

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> = responseInfoDialog.showDialog()

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    /**
     * Returns the OK button's stream from the info dialog, and the presenter turns each emission
     * into dismissResponseDialog.
     */
    fun getResponseDialogOkBtn(): Observable<Any> = responseInfoDialog.getBtnOkObservable()


    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun showSuccessToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

}
