package com.selvovex.cmffclub

import auth.ResetCooldown
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File

/** Points the Firebase stand-in at a test data file (src/test/resources/firestore/<name>.json) and starts it afresh. */
object TestData {
    fun load(name: String = "app") {
        System.setProperty("firestore.data", File(TestData::class.java.getResource("/firestore/$name.json")!!.toURI()).path)
        FirebaseFirestore.resetStandIn()
        FirebaseAuth.resetStandIn()
        ResetCooldown.nextAllowedTime = 0
    }
}
