/*
 * Builds the resource screen as a FrameLayout: it inflates the complaint-history layout into
 * itself, retitles the toolbar, and exposes view operations to its caller. Those operations fill
 * the resource list, toggle the empty text and show or dismiss the progress and response dialogs.
 * Stored user IDs are read from shared preferences. Item clicks travel from the adapter's click
 * stream out through resourceDetailObservable, and the dialog methods hand back Observables so
 * callers can chain on them.
 */
package com.dalvetra.app.fragment.resource.mvp

import android.view.View
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_complaint_history.view.*

class ResourceView(private val appCompatActivity: AppCompatActivity,
                    private val resourceAdapter: ResourceAdapter,

                   private val progressDialog: ProgressDialog,
                   private val responseInfoDialog: ResponseInfoDialog,
                   private val sharedPreferenceUtils: SharedPreferenceUtils)
    : FrameLayout(appCompatActivity) {

    // Inflation must come before tvTitle is touched, because the synthetic property looks the view
    // up among this layout's children, which exist only after inflate.
    init {

        // Inflate view layout..
        View.inflate(appCompatActivity,R.layout.fragment_complaint_history,this@ResourceView)

        // Set Toolbar title..
        tvTitle.text = "Resources"
    }

    // The data goes to the adapter before the adapter is attached, so the first layout already
    // shows the full list and the fall-down animation plays over those items.
    fun initRecyclerView(resourceList: java.util.ArrayList<ResourceList>) {

        // Create Layout Manger for Recycler View
        val layoutManager = LinearLayoutManager(appCompatActivity)

        // Submit Data to Adapter
        resourceAdapter.showResourceList(resourceList)

        // Initialize RecyclerView.
        rvResource.adapter = resourceAdapter
        rvResource.layoutManager = layoutManager

        // Add layout Animation for rv Item
        val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        rvResource.layoutAnimation = controller
    }

    // Reads the same stored int as getTouristId and returns it as text, so a stored 42 comes back
    // as "42".
    fun getUserId(): String {
        return sharedPreferenceUtils.getInt("Tourist_Id").toString()
    }

    fun setCurrentFrag(){
        // Writes an empty value under "Current_Frag", overwriting whatever was stored there
        // before.
        sharedPreferenceUtils.save("Current_Frag","")
    }

    fun showEmptyText(toShow:Boolean) {
        // GONE rather than INVISIBLE, so the hidden text takes up no space in the layout.
        if(toShow) tvEmpty.visibility = VISIBLE
        else tvEmpty.visibility = GONE
    }

    fun getTouristId(): Int {
        return sharedPreferenceUtils.getInt("Tourist_Id")
    }

    // Show Progress Dialog
    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    // Dismiss Progress Dialog
    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    // Show Response Info Dialog
    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    // Set Info Dialog Content ( Title & Message )
    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title,msg)
    }

    // Get Info Dialog Ok Button Click Observable
    fun getResponseDialogOkBtn(): Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    // Dismiss Info Dialog
    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    // Hands out the adapter's own stream, so subscribers receive resource item clicks without
    // holding the adapter.
    fun resourceDetailObservable(): Observable<ResourceList> {
        return resourceAdapter.clickDetailObservable
    }

    // Show Toast
    fun showToast(msg: String) {
        Utils.toast(appCompatActivity,msg)
    }

}
