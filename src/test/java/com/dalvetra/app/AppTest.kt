package com.dalvetra.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.stub.server.StubServer
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test runs the app against its own backend stand-in, started on a free port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val preferences by lazy { SharedPreferenceUtils(RuntimeEnvironment.getApplication()) }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        System.setProperty("uploads.url", server.baseUrl() + "uploads/")
        // as Android does at a process's start, the manifest's content providers are created
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServer() = server.stop()

    /** Lets background work and the main looper run until [done] holds. */
    fun waitFor(what: String = "the app", done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("Timed out waiting for $what")
    }

    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(activity, intent).setup().get()

    /** Home, as a logged-in user with id 1 of the stand-in's data. */
    fun home(intent: Intent? = null): HomeActivity {
        preferences.saveBoolean("Logged_In", true)
        preferences.saveInt("Tourist_Id", 1)
        return start(HomeActivity::class.java, intent)
    }

    fun HomeActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.flContent)

    /** Taps the drawer's row titled R.array.NavMenu[index] (the footer for "About Developer"). */
    fun HomeActivity.openFromDrawer(index: Int) {
        val title = resources.getStringArray(R.array.NavMenu)[index]
        if (index == 8) return findViewById<View>(R.id.aboutDeveloper).performClick().let { }
        val list = findViewById<RecyclerView>(R.id.drawerList)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvNavTitle).text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity [from] started, which must be [activity], started in its turn. */
    fun <T : Activity> opened(from: Activity, activity: Class<T>): T {
        val intent = nextStarted(from)
        assertEquals(activity.name, intent?.component?.className)
        return start(activity, intent)
    }

    /** The row of the list [listId] under [root] showing [text], once the answer has filled the list. */
    fun row(root: () -> View?, listId: Int, text: String): View {
        var row: View? = null
        waitFor("a row with \"$text\"") {
            val list = root()?.findViewById<RecyclerView>(listId)
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    fun HomeActivity.row(listId: Int, text: String): View = row({ content()?.view }, listId, text)

    /** Taps [row] right after its list changed, before the next layout gives it a position again. */
    fun tapBeforeLayout(row: View) {
        (row.parent as RecyclerView).adapter!!.notifyDataSetChanged()
        row.performClick()
    }

    /** A stand-in item made of these fields. */
    fun item(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v as String?) }
    }

    /** The next activity started, passing over the permission requests (their dialogs). */
    fun nextStarted(activity: Activity): Intent? {
        var intent = shadowOf(activity).nextStartedActivity
        while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = shadowOf(activity).nextStartedActivity
        return intent
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Every text shown under [view], buttons and fields included. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts(): List<String> = texts(window.decorView)
}
