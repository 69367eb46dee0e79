/*
 * Shows a title-less Dialog holding a RotateLoading indicator, which an outside touch does not
 * close. The indicator starts just before the dialog is shown, when the Observable from showDialog
 * is subscribed, and dismissDialog stops it before closing the dialog.
 */
package com.dalvetra.app.dialog.progressDialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.R
import com.dalvetra.app.widget.loading.RotateLoading
import io.reactivex.Observable

/**
 * A dialog showing a loading indicator
 */
class ProgressDialog(private val appCompatActivity: AppCompatActivity) {
    private var dialog = Dialog(appCompatActivity)
    private var rotateLoading: RotateLoading? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_progress)

        // Later calls depend on this lookup succeeding: if the rotateLoading id is missing, the !!
        // in showDialog and in dismissDialog throws.
        rotateLoading = dialog.findViewById(R.id.rotateLoading)
    }

    fun showDialog(): Observable<Boolean> {
        return Observable.create {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp
            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.setCanceledOnTouchOutside(false)
            rotateLoading!!.start()
            dialog.show()
        }
    }

    fun dismissDialog() {
        rotateLoading!!.stop()
        dialog.dismiss()
    }
}
