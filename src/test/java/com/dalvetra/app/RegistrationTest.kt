/*
 * Walks the two-step sign-up. Login's sign-up button leads to RegisterActivity, whose first step
 * sends the personal details and logs the user in, and whose second step records the arrival and
 * opens Home. It also checks that a taken email is refused with the server's text, that a life
 * member needs a member id, and that the same arrival form works from Home's activities list.
 * Results are read back from the server's users and arrivals arrays and from preferences.
 */
package com.dalvetra.app

import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.activity.register.RegisterActivity
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationTest : AppTest() {

    /** Sign up from Login, as the user reaches the form. */
    private fun openForm(): RegisterActivity {
        val login = start(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.btnSignUp).performClick()
        val register = start(RegisterActivity::class.java, nextStarted(login))
        // The countries spinner counts as ready once it has more than one entry. fillIn selects
        // position 1, so at least two entries are needed.
        waitFor("the countries") { register.findViewById<Spinner>(R.id.spinnerCountries)?.count ?: 0 > 1 }
        return register
    }

    private fun RegisterActivity.fillIn(email: String, lifeMember: Boolean = false) {
        findViewById<EditText>(R.id.etFullName).setText("Ilse Varn")
        findViewById<EditText>(R.id.etAddress).setText("4 Mill Road")
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText("secret")
        // Position 1 maps to the server's first country: with that country's id set to 40, the
        // stored country_id is 40.
        findViewById<Spinner>(R.id.spinnerCountries).setSelection(1)
        findViewById<RadioButton>(if (lifeMember) R.id.rbYes else R.id.rbNo).isChecked = true
        findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        findViewById<TextView>(R.id.btnNext).performClick()
    }

    private fun users() = server.data().getAsJsonArray("users").map { it.asJsonObject }

    @Test
    fun registeringThroughBothStepsLogsTheUserInAtHome() {
        // Giving the first country id 40 shows that country_id comes from the chosen country's id,
        // not from its position in the spinner.
        server.data().getAsJsonArray("countries")[0].asJsonObject.addProperty("id", 40)  // ids need not follow the list
        val register = openForm()
        register.fillIn("ilse@mail.example")
        // The arrival date field exists only in the second step, so its presence marks the end of
        // step one.
        waitFor("the second step") { register.findViewById<EditText>(R.id.etArrivalDate) != null }
        val user = users().single { it["email"].asString == "ilse@mail.example" }
        // The first step alone already logs the user in, with Tourist_Id holding the new server
        // id.
        assertEquals(user["id"].asInt, preferences.getInt("Tourist_Id"))
        assertEquals(40, user["country_id"].asInt)
        assertTrue(preferences.getBoolean("Logged_In"))

        register.findViewById<TextView>(R.id.tvTerms).performClick()
        // The terms link shows a dialog titled Terms and Conditions, whose OK closes it before the
        // form continues.
        waitFor("the terms") { dialog()?.let { texts(it.window!!.decorView).contains("Terms and Conditions") } == true }
        dialog()!!.findViewById<TextView>(R.id.btnOk).performClick()

        register.findViewById<EditText>(R.id.etArrivalDate).setText("2024-05-01")
        register.findViewById<EditText>(R.id.etLocalContact).setText("+10 555 0199")
        register.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        register.findViewById<TextView>(R.id.btnSave).performClick()
        var next: android.content.Intent? = null
        waitFor("Home") { next = nextStarted(register); next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // The newest arrival must belong to the new user and carry the date entered.
        val arrival = server.data().getAsJsonArray("arrivals").map { it.asJsonObject }.last()
        assertEquals(user["id"].asInt, arrival["tourist_id"].asInt)
        assertEquals("2024-05-01", arrival["date_of_arrival"].asString)
    }

    @Test
    fun aTakenEmailIsRefusedWithTheServersTextAndALifeMemberNeedsAnId() {
        val register = openForm()
        register.fillIn("account@mail.example")
        // An email the server already has is refused, and the server's own message appears in a
        // dialog.
        waitFor("the refusal") { dialog()?.let { texts(it.window!!.decorView).contains("The email has already been taken") } == true }
        dialog()!!.findViewById<TextView>(R.id.btnOk).performClick()

        val before = users().size
        register.fillIn("new@mail.example", lifeMember = true)
        assertEquals("Please enter your member id", register.findViewById<EditText>(R.id.etMemberId).error)
        // Choosing life member without a member id is flagged on the field. The sleep gives any
        // request that was sent time to reach the server, and the user count must not grow.
        Thread.sleep(300)
        assertEquals(before, users().size)
    }

    @Test
    fun arrivalDetailsAreAddedFromTheActivitiesList() {
        val home = home()
        home.openFromDrawer(2)
        // Waits for the list's adapter as well as the fragment before tapping the add button.
        waitFor("the activities") { home.content() is DalvetraActivitiesFragment && home.findViewById<RecyclerView>(R.id.rvDalvetraActivities)?.adapter != null }
        home.findViewById<android.view.View>(R.id.fabAdd).performClick()
        waitFor("the arrival form") { home.content() is RegistrationTwoFragment }
        home.findViewById<EditText>(R.id.etArrivalDate).setText("2024-06-02")
        home.findViewById<TextView>(R.id.btnSave).performClick()
        waitFor("the activities again") { home.content() is DalvetraActivitiesFragment }
        val arrival = server.data().getAsJsonArray("arrivals").map { it.asJsonObject }.last()
        // From Home, the arrival is stored under tourist id 1, the same id the feedback test finds
        // on its stored record.
        assertEquals(1, arrival["tourist_id"].asInt)
        assertEquals("2024-06-02", arrival["date_of_arrival"].asString)
    }
}
