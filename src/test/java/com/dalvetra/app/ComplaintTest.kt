/*
 * Tests the complaint screen, R.array.NavMenu index 13. The first test attaches a missing picture,
 * then a real picture and a video through the gallery choice. It submits and checks the text and
 * uploaded bytes that the server stored. The second test checks that an empty complaint is
 * refused. It also checks that a long complaint is sent as a multipart SMS to the office number
 * saved in preferences.
 */
package com.dalvetra.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.fragment.complaint.ComplaintFragment
import com.dalvetra.app.fragment.resource.ResourceFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.io.File
import java.net.URL

class ComplaintTest : AppTest() {

    private fun complaintScreen(): HomeActivity {
        val home = home()
        home.openFromDrawer(13)
        waitFor("the complaint screen") { home.content() is ComplaintFragment }
        return home
    }

    /** Picks [file] from the gallery offered by the button [button] of the complaint screen. */
    private fun HomeActivity.attach(button: Int, file: File) {
        findViewById<View>(button).performClick()
        val sources = (dialog() as AlertDialog).listView
        sources.performItemClick(null, 0, 0)  // the gallery
        val asked = nextStarted(this)!!
        // The picked file comes back as a RESULT_OK result whose data is the file's Uri, the same
        // as a gallery pick.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The name is passed as the suffix, so ".png" or ".mp4" becomes the file's extension.
     */
    private fun tempFile(name: String, bytes: ByteArray) = File.createTempFile("complaint", name).apply { writeBytes(bytes); deleteOnExit() }

    @Test
    fun complaintWithPhotoAndVideoIsIssuedAndTheResourcesOpen() {
        // Each byte is the index cut down by toByte, so it wraps: index 256 gives 0 and index 200
        // gives -56.
        val video = tempFile(".mp4", ByteArray(3000) { it.toByte() })
        val home = complaintScreen()
        // This file does not exist, so the attach has to fail with the toast checked below.
        home.attach(R.id.btnCamera, File("no-such-picture.png"))
        assertEquals("The picture could not be attached", ShadowToast.getTextOfLatestToast())
        home.findViewById<EditText>(R.id.etComplaint).setText("My bag was taken at the bus station.")
        // A copy of a drawable from the app's resources, so the attached picture is a real PNG.
        home.attach(R.id.btnCamera, tempFile(".png", File("src/main/res/drawable/complaint.png").readBytes()))
        home.attach(R.id.btnVideo, video)
        home.findViewById<View>(R.id.btnSubmit).performClick()

        // After a successful submit the app switches to ResourceFragment, and the toast confirms
        // the complaint.
        waitFor("the complaint to be issued") { home.content() is ResourceFragment }
        assertEquals("Your complaint has been issued.", ShadowToast.getTextOfLatestToast())
        val stored = server.data().getAsJsonArray("complaints").last().asJsonObject
        assertEquals("My bag was taken at the bus station.", stored["complaint_details"].asString)
        // Each stored field holds the uploaded file's name, and its bytes are read back from the
        // server's uploads path.
        val uploaded = { part: String -> URL(server.baseUrl() + "uploads/" + stored[part].asString).readBytes() }
        // Only the video is compared byte for byte. The photo only has to be non-empty.
        assertTrue(uploaded("complaint_photo").isNotEmpty())
        assertArrayEquals(video.readBytes(), uploaded("complaint_video"))
    }

    @Test
    fun emptyComplaintIsRefusedAndTheSmsButtonTextsItToTheOffice() {
        // Both permissions are granted in advance, so the SMS path does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        // The test reads the SmsManager of subscription 7, so the app has to send through this
        // active subscription.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager::class.java))
                .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(7).buildSubscriptionInfo())
        preferences.save("Office_Sms", "+10 555 0101")  // saved at login
        val sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(7))
        val home = complaintScreen()
        val text = home.findViewById<EditText>(R.id.etComplaint)

        // With empty text, submit only sets the field's error and shows no dialog, and the SMS
        // button sends nothing.
        home.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please enter message.", text.error)
        assertNull("nothing is sent", dialog())
        home.findViewById<View>(R.id.btnSendSms).performClick()
        assertNull(sms.lastSentMultipartTextMessageParams)

        // The phrase is 31 characters long, so eight copies make 248 characters and have to be
        // split into more than one part.
        val long = "Taxi refused to use the meter. ".repeat(8)  // longer than one SMS
        text.setText(long)
        home.findViewById<View>(R.id.btnSendSms).performClick()
        assertEquals("+10 555 0101", sms.lastSentMultipartTextMessageParams.destinationAddress)
        assertTrue(sms.lastSentMultipartTextMessageParams.parts.size > 1)
        // Joined back in order, the parts must give the original text exactly.
        assertEquals(long, sms.lastSentMultipartTextMessageParams.parts.joinToString(""))
    }
}
