/*
 * Tests LoginActivity against the test server. A successful login saves the user and office
 * details into preferences and opens Home. Other tests cover the forgotten-password reset in a
 * dialog, the developer link, local field checks, server refusals and an unreachable server. Login
 * loads the office about answer when it opens, under a progress dialog, so login() waits for that
 * dialog to close before any field is touched. Dialogs are found by a view they contain, because
 * the progress dialog may be the one shown last.
 */
package com.dalvetra.app

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.login.LoginActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /** A user of the test's own, in the stand-in; returns its id. */
    private fun addUser(email: String, password: String): Int = server.add("users", JsonObject().apply {
        // The full name holds two words; after login it is expected back split into First_Name and
        // Last_Name.
        addProperty("full_name", "Ilka Brenn"); addProperty("email", email)
        addProperty("password", password); addProperty("country_id", 1)
    }).get("id").asInt

    /** Login opened, its about answer arrived (the progress dialog is gone). */
    private fun login(): LoginActivity =
            start(LoginActivity::class.java).also { waitFor("the about answer") { dialog() == null } }

    private fun LoginActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(R.id.btnLogin).performClick()
    }

    /** The showing dialog holding view [id] (the progress dialog may be the latest one). */
    private fun shown(id: Int): Dialog? =
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Collects the texts under the dialog's whole window. The tests take the first two as title,
     * then message.
     */
    private fun Dialog.texts() = texts(window!!.decorView)

    private fun Dialog.field(id: Int) = findViewById<EditText>(id)

    @Test
    fun logInSavesTheUserAndOpensHome() {
        val id = addUser("ilka@mail.example", "s3cret")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = login()
        // the phone, SMS and storage permissions are still asked for
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).nextStartedActivity?.action)
        login.logIn("ilka@mail.example", "s3cret")

        var next: Intent? = null
        // nextStarted is polled on every wait step and kept in next, because the login answer
        // arrives asynchronously.
        waitFor("Home to open") { next = nextStarted(login); next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(preferences.getBoolean("Logged_In"))
        // Tourist_Id must equal the id the server assigned to this test's user.
        assertEquals(id, preferences.getInt("Tourist_Id"))
        // the office details come from api/auth/about, loaded when Login opened
        assertTrue(preferences["Office_Details"].startsWith("The association helps visitors travel safely"))
        // First and last name come from the user's full name. Office_Sms and Office_Email come
        // from the about answer loaded when Login opened.
        assertEquals(listOf("Ilka", "Brenn", "ilka@mail.example", "+105550142", "help@association.example"),
                listOf("First_Name", "Last_Name", "Email", "Office_Sms", "Office_Email").map { preferences[it] })
    }

    @Test
    fun anAboutAnswerWithoutContentOrSmsNumberStillSavesTheOfficeEmail() {
        // Removing content and office_sms_number from the about answer checks that Login stores
        // empty strings for them instead of failing. Office_Email, still present, is saved as
        // usual.
        server.data().getAsJsonObject("about").apply { remove("content"); remove("office_sms_number") }
        addUser("ilka@mail.example", "s3cret")
        val login = login()
        login.logIn("ilka@mail.example", "s3cret")
        waitFor("Home to open") { nextStarted(login) != null }
        assertEquals(listOf("", "", "help@association.example"),
                listOf("Office_Details", "Office_Sms", "Office_Email").map { preferences[it] })
    }

    @Test
    fun forgotPasswordResetsItAndTheNewOneLogsIn() {
        addUser("ilka@mail.example", "old-one")
        val login = login()
        login.findViewById<View>(R.id.forgetPassword).performClick()
        // Tapping forgot password first loads the countries under a progress dialog. The reset
        // dialog is located by its confirm field only after that dialog has closed.
        waitFor("the countries answer") { dialog() == null }
        val reset = shown(R.id.etConfirmPassword)!!
        reset.field(R.id.etEmail).setText("ilka@mail.example")
        reset.field(R.id.etPassword).setText("new-one")
        reset.field(R.id.etConfirmPassword).setText("new-one")
        reset.findViewById<View>(R.id.btnOk).performClick()

        waitFor("the answer dialog") { shown(R.id.tvMsg) != null }
        // A successful reset closes the reset dialog and shows a separate message dialog, title
        // first and then text. Its OK only dismisses it, and the new password must then open Home.
        assertFalse(reset.isShowing)
        assertEquals(listOf("Change Password", "Password changed successfully"),
                shown(R.id.tvMsg)!!.texts().take(2))

        shown(R.id.tvMsg)!!.findViewById<View>(R.id.btnOk).performClick()
        login.logIn("ilka@mail.example", "new-one")
        waitFor("Home to open") { nextStarted(login)?.component?.className == HomeActivity::class.java.name }
    }

    @Test
    fun developedByOpensTheDevelopersSiteInTheBrowser() {
        val login = login()
        login.findViewById<View>(R.id.tvDevelopedBy).performClick()

        val browser = nextStarted(login)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("http://www.appmaker.example"), browser.data)
    }

    @Test
    fun loginFieldsAreCheckedBeforeAnythingIsSent() {
        val login = login()
        val email = login.findViewById<EditText>(R.id.etEmail)
        val password = login.findViewById<EditText>(R.id.etPassword)
        // Each row holds the email, the password, the field that must carry the error, and the
        // error text. Errors are cleared first so that a leftover from the previous row cannot
        // satisfy the assert. An email without a dot in its domain counts as invalid.
        for ((mail, pass, field, error) in listOf(
                listOf("", "s3cret", email, "Please enter email"),
                listOf("ilka@mail", "s3cret", email, "Email not valid"),
                listOf("ilka@mail.example", "", password, "Please enter password"))) {
            email.error = null; password.error = null
            login.logIn(mail as String, pass as String)
            assertEquals(error, (field as TextView).error?.toString())
            assertNull("nothing is sent (no progress dialog) for $error", dialog())
        }
        // No progress dialog in any row and no started component prove that validation stops
        // before any request is made.
        assertNull("no screen opened", nextStarted(login)?.component)
    }

    @Test
    fun resetPasswordFieldsAreCheckedOnTheDialog() {
        addUser("ilka@mail.example", "old-one")
        login().findViewById<View>(R.id.forgetPassword).performClick()
        waitFor("the countries answer") { dialog() == null }
        val reset = shown(R.id.etConfirmPassword)!!
        // Same shape as the login checks, plus the confirm field. The last row has two different
        // passwords and must flag the confirm field. The reset dialog must stay open in every
        // case.
        for ((mail, pass, confirm, field, error) in listOf(
                listOf("", "new-one", "new-one", R.id.etEmail, "Please enter email"),
                listOf("ilka@", "new-one", "new-one", R.id.etEmail, "Email not valid"),
                listOf("ilka@mail.example", "", "", R.id.etPassword, "Please enter password"),
                listOf("ilka@mail.example", "new-one", "new-two", R.id.etConfirmPassword, "Password doesn't match"))) {
            listOf(R.id.etEmail, R.id.etPassword, R.id.etConfirmPassword).forEach { reset.field(it).error = null }
            reset.field(R.id.etEmail).setText(mail as String)
            reset.field(R.id.etPassword).setText(pass as String)
            reset.field(R.id.etConfirmPassword).setText(confirm as String)
            reset.findViewById<View>(R.id.btnOk).performClick()
            assertEquals(error, reset.field(field as Int).error?.toString())
            assertTrue(reset.isShowing)
            assertNull("nothing is sent (no progress dialog) for $error", dialog())
        }
    }

    @Test
    fun serverRefusalsAreShownInADialogWithTheirText() {
        addUser("ilka@mail.example", "s3cret")
        val login = login()
        // A wrong password gets the server's refusal text in a dialog titled Login Failed. No
        // screen opens, Logged_In stays false, and OK closes the dialog.
        login.logIn("ilka@mail.example", "wrong")
        waitFor("the refusal") { shown(R.id.tvMsg) != null }
        assertEquals(listOf("Login Failed", "Invalid email or password"), shown(R.id.tvMsg)!!.texts().take(2))
        assertNull("no screen opened", nextStarted(login)?.component)
        assertFalse(preferences.getBoolean("Logged_In"))

        shown(R.id.tvMsg)!!.findViewById<View>(R.id.btnOk).performClick()
        assertNull(shown(R.id.tvMsg))
    }

    @Test
    fun unreachableServerGivesOneNoNetworkToastOnOpenAndOnLogin() {
        // With the server stopped, both the about request on open and the login request fail. Each
        // failure must give exactly one toast, so the count goes 1, then 2. A retry or a doubled
        // toast would break the final count.
        server.stop()
        val login = start(LoginActivity::class.java)
        waitFor("the open's toast") { ShadowToast.shownToastCount() > 0 }
        assertEquals("No Network Connection", ShadowToast.getTextOfLatestToast())
        assertNull("the progress dialog is gone, not asking again", dialog())

        login.logIn("account@mail.example", "PASSWORD_PLACEHOLDER")
        waitFor("the login's toast") { ShadowToast.shownToastCount() > 1 }
        assertEquals("No Network Connection", ShadowToast.getTextOfLatestToast())
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull("the progress dialog is gone", dialog())
        assertNull("no screen opened", nextStarted(login)?.component)
        assertFalse(preferences.getBoolean("Logged_In"))
    }
}
