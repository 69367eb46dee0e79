/*
 * Drives the rating screen end to end. It opens the screen from Home's drawer, enters feedback
 * text and a four-star rating, and submits. It then waits for the thank-you toast and checks the
 * one feedback record the server stored.
 */
package com.dalvetra.app

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.dalvetra.app.fragment.rating.RatingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTest() {

    @Test
    fun feedbackWithStarsIsSentAndThanked() {
        val home = home()
        home.openFromDrawer(16)
        waitFor("the feedback screen") { home.content() is RatingFragment }
        val screen = home.content()!!.requireView()
        screen.findViewById<EditText>(R.id.etFeedback).setText("Quick help at the harbour office.")
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        screen.findViewById<View>(R.id.btnSubmit).performClick()

        waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == "Thank you for your feedback" }
        // single() fails the test if the submit stored no record or more than one. Each field is
        // read back as a string, so the 4f rating must come back reading exactly "4".
        val stored = server.data().getAsJsonArray("feedback").single().asJsonObject
        assertEquals(listOf("Quick help at the harbour office.", "4", "1"),
                listOf("text", "rating_number", "tourist_id").map { stored[it].asString })
    }
}
