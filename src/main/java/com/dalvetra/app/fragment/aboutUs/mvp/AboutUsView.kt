/*
 * Builds the about screen's view layer: the constructor inflates fragment_about_us into this
 * FrameLayout, and callers then pick one of three setters to switch which views show and fill
 * them. Text getters and RxView click streams expose the contact views, while dial, email and
 * webPage hand a value to Utils together with the activity. The progress and response dialogs are
 * passed in and driven only through delegating methods. SharedPreferenceUtils supplies the stored
 * office details and holds the "Current_Frag" key.
 */
package com.dalvetra.app.fragment.aboutUs.mvp

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.squareup.picasso.Picasso

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_about_us.view.*

class AboutUsView(
        private val appCompatActivity: AppCompatActivity,
        private val sharedPreferenceUtils: SharedPreferenceUtils,
        private val progressDialog: ProgressDialog,
        private val responseInfoDialog: ResponseInfoDialog
) : FrameLayout(appCompatActivity){
    // Inflating with this as root attaches the layout's children here, so the synthetic view
    // properties used below only resolve once init has run.
    init{
        View.inflate(appCompatActivity, R.layout.fragment_about_us,this)
    }

    // Overwrites the "Current_Frag" preference with an empty string.
    fun setCurrentFrag(){
        sharedPreferenceUtils.save("Current_Frag","")
    }

    // The cast throws if "Office_Details" holds a non-String value, and a null value leaves the
    // text empty.
    fun setAboutUs(){
        tvAbout.visibility = View.VISIBLE
        tvAbout.text = sharedPreferenceUtils.get("Office_Details") as String?
    }

    // Each setter changes only the views it names and none resets the others, so a setAboutUs call
    // after this one still shows ivLogo and developerInfo.
    fun setAboutDeveloper(){
        tvTitle.text = "About Developer"
        ivLogo.visibility = View.VISIBLE
        Picasso.get().load(R.drawable.youngminds).into(ivLogo)
        developerInfo.visibility = View.VISIBLE
        tvAbout.visibility = View.GONE
    }


    fun setAboutDalvetra(result: OfficeData){
        tvAbout.visibility = View.GONE
        ivLogo.visibility = View.VISIBLE
        // A null or empty logo URL skips Picasso, so ivLogo keeps whatever it showed before.
        if(!result.office_logo.isNullOrEmpty()) Picasso.get().load(result.office_logo).into(ivLogo)
        tvTitle.visibility = View.GONE
        office.visibility = View.VISIBLE
        tvOfficeName.text = result.office_name
        tvOfficeEmail.text = result.office_email
        tvOfficeTel.text = result.office_number
        tvFb.text = result.office_fb_url
    }

    // Returns the NavMenu entry at index 1; developer and dalvetra read indices 8 and 5 of the
    // same array, so reordering that array changes all three results.
    fun about(): String{
        return appCompatActivity.resources.getStringArray(R.array.NavMenu)[1]
    }

    fun developer(): String{
        return appCompatActivity.resources.getStringArray(R.array.NavMenu)[8]
    }

    fun dalvetra(): String{
        return appCompatActivity.resources.getStringArray(R.array.NavMenu)[5]
    }

    // The getters read each view's current text, so the office getters return what
    // setAboutDalvetra wrote, or the layout's own text before that runs.
    fun getEmail(): String{
        return tvEmail.text.toString()
    }

    fun getWebSite(): String{
        return tvWebAddress.text.toString()
    }

    fun getNum1(): String{
        return tvNum1.text.toString()
    }

    fun getNum2(): String{
        return tvNum2.text.toString()
    }

    fun getLocal(): String{
        return tvTel.text.toString()
    }

    fun getOfficeEmail(): String{
        return tvOfficeEmail.text.toString()
    }

    fun getOfficeNum(): String{
        return tvOfficeTel.text.toString()
    }

    fun getOfficeFB(): String{
        return tvFb.text.toString()
    }

    // Each subscription sets the view's click listener and emits once per click; a second
    // subscription to the same view replaces the first one's listener.
    fun getEmailObservable(): Observable<Any> {
        return RxView.clicks(tvEmail)
    }

    fun getWebSiteObservable(): Observable<Any> {
        return RxView.clicks(tvWebAddress)
    }

    fun getNum1Observable(): Observable<Any> {
        return RxView.clicks(tvNum1)
    }

    fun getNum2Observable(): Observable<Any> {
        return RxView.clicks(tvNum2)
    }

    fun getLocalObservable(): Observable<Any> {
        return RxView.clicks(tvTel)
    }

    fun getOfficeEmailObservable(): Observable<Any>{
        return RxView.clicks(tvOfficeEmail)
    }

    fun getOfficeTelObservable(): Observable<Any> {
        return RxView.clicks(tvOfficeTel)
    }

    fun getOfficeFBObservable(): Observable<Any> {
        return RxView.clicks(tvFb)
    }

    // dial, email and webPage pass the value on unchanged, with the activity as context.
    fun dial(number : String){
        Utils.dial(appCompatActivity,number)
    }

    fun email(email: String){
        Utils.sendEmail(appCompatActivity, email)
    }

    fun webPage(url: String){
        Utils.openWebPage(appCompatActivity,url)
    }
    fun showProgressDialog(): Observable<Boolean>{
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog(){
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean>{
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String){
        responseInfoDialog.setDialogContents(title,msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any>{
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog(){
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String){
        Utils.toast(appCompatActivity,msg)
    }
}
