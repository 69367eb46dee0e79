/*
 * Checks that the messaging service stores each new token in Firebase_Token, and that a later
 * token replaces the earlier one instead of being kept beside it.
 */
package com.dalvetra.app

import com.dalvetra.app.fcm.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class PushTest : AppTest() {

    @Test
    fun newTokenIsSaved() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-from-firebase")
        assertEquals("token-from-firebase", preferences["Firebase_Token"])

        service.onNewToken("refreshed-token")
        assertEquals("refreshed-token", preferences["Firebase_Token"])
    }
}
