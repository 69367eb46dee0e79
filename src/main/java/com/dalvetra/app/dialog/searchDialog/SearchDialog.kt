/*
 * Presents a full-width, undimmed search bar pinned to the top of the screen and hands a non-empty
 * keyword to a SearchListener. Once the Observable from showDialog is subscribed, it sizes and
 * shows the window and installs the keyboard action handler. Pressing search on the keyboard calls
 * searchListener and then dismissDialog, which clears the field. The back and Go buttons are
 * exposed as click streams for callers to handle.
 */
package com.dalvetra.app.dialog.searchDialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable

/**
 * A simple dialog to get a search keyword from user and pass it to the listener
 */
class SearchDialog(private val appCompatActivity: AppCompatActivity) {
    private var dialog = Dialog(appCompatActivity)
    private val ibBack: ImageButton
    private val btnGo: MaterialButton
    private val etSearch: EditText
    /**
     * Must be set before the user presses search with text in the field, or the !! in the editor
     * handler throws.
     */
    var searchListener: SearchListener? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.search_dialog)

        ibBack = dialog.findViewById(R.id.ibBack)
        btnGo = dialog.findViewById(R.id.btnGo)
        etSearch = dialog.findViewById(R.id.etSearch)
    }

    fun showDialog(): Observable<Boolean> {
        return Observable.create {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.TOP
            // Clears the FLAG_DIM_BEHIND bit and keeps every other flag, so the screen behind is
            // not darkened.
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            dialog.window!!.attributes = lp
            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An outside tap cancels the dialog directly and bypasses dismissDialog, so the typed
            // text is kept for the next show.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            setKeywordListener()
        }
    }

    private fun setKeywordListener() {
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text is consumed and the dialog stays open. Whitespace-only text is
                    // not empty and passes through.
                    if (etSearch.text.toString().isEmpty()) {
                        return true
                    }

                    searchListener!!.search(etSearch.text.toString())
                    dismissDialog()
                    false
                } else {
                    true
                }
            }
        })
    }

    fun getBtnBackObservable(): Observable<Any> {
        return RxView.clicks(ibBack)
    }

    fun getBtnOkObservable(): Observable<Any> {
        return RxView.clicks(btnGo)
    }

    fun dismissDialog() {
        etSearch.setText("")
        dialog.dismiss()
    }
}
