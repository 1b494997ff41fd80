package com.selvovex.cmffclub

import auth.ResetCooldown
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File

/** Points the Firebase stand-in at the test data file and starts it afresh. */
object TestData {
    fun load() {
        System.setProperty("firestore.data", File(TestData::class.java.getResource("/firestore/app.json")!!.toURI()).path)
        FirebaseFirestore.resetStandIn()
        FirebaseAuth.resetStandIn()
        ResetCooldown.nextAllowedTime = 0
    }
}
