/*
 * Turns Firestore listener events into model objects and publishes them on the view model's state
 * flows, with one class serving four listeners chosen by callbackType. Type 0 reads a single user
 * document into userDataFlow. Type 1 reads a query of matches into matchesFlow. Type 2 reads a
 * query of finished matches, with ranked players, into historyFlow. Any other value reads one app
 * info document into appInfoFlow. Fields missing from a document get defaults instead of failing,
 * and both query branches switch loadingFlow off on success and on error.
 */
package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.Player
import com.selvovex.cmffclub.data.models.UserData

/**
 * T only tells Firestore which event type the listener takes. onEvent casts the snapshot itself,
 * so T must agree with callbackType: DocumentSnapshot for 0 and for values above 2, QuerySnapshot
 * for 1 and 2. A mismatch throws ClassCastException at the cast inside the branch, not at compile
 * time.
 */
class FirestoreCallback<T>(
    private val viewModel: MatchViewModel, // Pass viewModel to update its StateFlows
    private val callbackType: Int, // To distinguish between different listeners (0 for user, 1 for matches, 2 for history, any other for app info)
) : EventListener<T> {
    /**
     * Firestore passes either a snapshot or an error. Each branch checks the error before it reads
     * the snapshot, so a failed event never reaches the parsing code.
     */
    override fun onEvent(
        snapshot: T?,
        error: FirebaseFirestoreException?,
    ) {
        // callbackType is fixed at construction, so an instance always takes the same branch.
        // AuthStateHandler passes 0 for the signed-in user's document.
        when (callbackType) {
            0 -> { // User Data Listener
                // An error, a null snapshot or a missing document leaves userDataFlow holding its
                // previous value.
                val snapshotValue = snapshot as DocumentSnapshot?
                if (error == null && snapshotValue != null && snapshotValue.exists()) {
                    // Numeric fields arrive as Long and are narrowed with toInt, which keeps only
                    // the low 32 bits. A missing field gives 0.
                    val balance = snapshotValue.getLong("balance")?.toInt() ?: 0
                    val email = snapshotValue.getString("email") ?: ""
                    val matchPlayed = snapshotValue.getLong("matchPlayed")?.toInt() ?: 0
                    val referCount = snapshotValue.getLong("referCount")?.toInt() ?: 0
                    // The username value comes from the stored field "name".
                    val username = snapshotValue.getString("name") ?: ""
                    val paid = snapshotValue.getLong("paid")?.toInt() ?: 0
                    val totalKills = snapshotValue.getLong("totalKills")?.toInt() ?: 0
                    val referId = snapshotValue.getLong("referId")?.toInt() ?: 0
                    // A missing status becomes "active", while the other string fields default to
                    // "".
                    val status = snapshotValue.getString("status") ?: "active"

                    // UserData is built from positional arguments, so their order must match its
                    // constructor. Here status is passed before referId and totalKills, which is
                    // not the order the fields are read above.
                    val currentUserData =
                        UserData(
                            balance,
                            email,
                            matchPlayed,
                            referCount,
                            username,
                            paid,
                            status,
                            referId,
                            totalKills,
                        )
                    // Assigning the StateFlow replaces the previous user value; every later
                    // snapshot of the document overwrites it again.
                    viewModel.userDataFlow.value = currentUserData
                }
            }
            1 -> { // Matches Listener
                // The cast is nullable, so a null snapshot passes through. A non-null snapshot of
                // another type throws here.
                val matchesSnapshot = snapshot as QuerySnapshot?
                if (error != null) {
                    // On error, matchesFlow keeps its last list and only loading is turned off.
                    Log.e("FirebaseViewmodel", "Error fetching matches: ${error.message}")
                    viewModel.loadingFlow.value = false
                } else {
                    // A null or empty query result publishes an empty list, so matches shown
                    // earlier are cleared when the query later returns nothing.
                    val matchesList =
                        if (matchesSnapshot != null && !matchesSnapshot.isEmpty()) {
                            // Each document is parsed inside its own try block. A document that
                            // throws is logged and becomes null, and mapNotNull drops it while the
                            // other matches are still published.
                            matchesSnapshot.documents.mapNotNull { documentSnapshot ->
                                try {
                                    val matchId = documentSnapshot.id
                                    // "players" is read as a list of maps. An absent field, or one
                                    // that is not a list, yields no players.
                                    val players =
                                        (documentSnapshot.get("players") as? List<Map<String, Any>>)
                                            ?: emptyList()
                                    val playerList =
                                        players.mapNotNull { playerMap ->
                                            val playerId = playerMap["id"] as? String
                                            val playerName = playerMap["name"] as? String
                                            // An entry without a string id or a string name is
                                            // skipped, so the result can be shorter than the
                                            // stored array. For example, entries {id "a", name
                                            // "A"} and {id "b"} yield one Player.
                                            if (playerId != null && playerName != null) {
                                                Player(playerId, playerName)
                                            } else {
                                                null
                                            }
                                        }

                                    // Named arguments make the order free. filledSpots is not
                                    // passed, so the constructor's default applies. roomId and
                                    // roomPassword stay null when absent, and a missing gameType
                                    // becomes "classic".
                                    Matches(
                                        id = matchId,
                                        entryFee = documentSnapshot.getLong("entryFee")?.toInt() ?: 0,
                                        winnerPrize = documentSnapshot.getLong("winnerPrize")?.toInt() ?: 0,
                                        secondPrize = documentSnapshot.getLong("secondPrize")?.toInt() ?: 0,
                                        thirdPrize = documentSnapshot.getLong("thirdPrize")?.toInt() ?: 0,
                                        fourthPrize = documentSnapshot.getLong("fourthPrize")?.toInt() ?: 0,
                                        fifthPrize = documentSnapshot.getLong("fifthPrize")?.toInt() ?: 0,
                                        type = documentSnapshot.getString("type") ?: "",
                                        version = documentSnapshot.getString("version") ?: "",
                                        totalPrize = documentSnapshot.getLong("totalPrize")?.toInt() ?: 0,
                                        totalSpots = documentSnapshot.getLong("totalSpots")?.toInt() ?: 0,
                                        title = documentSnapshot.getString("title") ?: "",
                                        time = documentSnapshot.getTimestamp("time"),
                                        perKill = documentSnapshot.getLong("perKill")?.toInt() ?: 0,
                                        map = documentSnapshot.getString("map") ?: "",
                                        gameType = documentSnapshot.getString("gameType") ?: "classic",
                                        registration = documentSnapshot.getString("registration") ?: "",
                                        roomId = documentSnapshot.getString("roomId"),
                                        roomPassword = documentSnapshot.getString("roomPassword"),
                                        players = playerList,
                                        tournamentType = documentSnapshot.getString("tournamentType") ?: "",
                                    )
                                } catch (e: Exception) {
                                    Log.e("FirebaseViewmodel", "Error parsing match: ${e.message}")
                                    null
                                }
                            }
                        } else {
                            Log.e("FirebaseViewmodel", "No matches found")
                            emptyList()
                        }
                    // matchesFlow is written before loadingFlow. Code that reads matchesFlow after
                    // seeing loading turn false therefore gets the new list.
                    viewModel.matchesFlow.value = matchesList
                    viewModel.loadingFlow.value = false
                }
            }
            2 -> { // History Listener
                // The same nullable cast as the matches branch: null passes, and a wrong snapshot
                // type throws.
                val historySnapshot = snapshot as QuerySnapshot?
                if (error != null) {
                    // On failure, errorFlow gets the message, loading stops and
                    // onHistoryListenFailed runs. The return skips the snapshot handling, so
                    // historyFlow keeps its last list.
                    viewModel.errorFlow.value = "Listen failed: ${error.message}"
                    viewModel.loadingFlow.value = false
                    viewModel.onHistoryListenFailed()
                    return
                }

                if (historySnapshot != null) {
                    // A QuerySnapshot can be iterated over its documents directly. Values are read
                    // from the raw data map with safe casts, so a field stored with an unexpected
                    // type falls back to its default instead of throwing.
                    val matches = historySnapshot.mapNotNull { doc ->
                        val rawData = doc.data as HashMap<*, *>
                        val id = doc.id
                        val title = rawData["title"] as? String ?: ""
                        // Reading through Number accepts both whole and decimal stored values.
                        // toInt truncates a decimal toward zero, so 12.9 becomes 12.
                        val entryFee = (rawData["entryFee"] as? Number)?.toInt() ?: 0
                        val totalPrize = (rawData["totalPrize"] as? Number)?.toInt() ?: 0
                        val perKill = (rawData["perKill"] as? Number)?.toInt() ?: 0
                        val winnerPrize = (rawData["winnerPrize"] as? Number)?.toInt() ?: 0
                        val secondPrize = (rawData["secondPrize"] as? Number)?.toInt() ?: 0
                        val thirdPrize = (rawData["thirdPrize"] as? Number)?.toInt() ?: 0
                        val fourthPrize = (rawData["fourthPrize"] as? Number)?.toInt() ?: 0
                        val fifthPrize = (rawData["fifthPrize"] as? Number)?.toInt() ?: 0
                        val type = rawData["type"] as? String ?: ""
                        val version = rawData["version"] as? String ?: ""
                        val totalSpots = (rawData["totalSpots"] as? Number)?.toInt() ?: 0
                        val filledSpots = (rawData["filledSpots"] as? Number)?.toInt() ?: 0
                        // time stays null when it is absent or not stored as a Timestamp.
                        val timestamp = rawData["time"] as? Timestamp
                        val mapName = rawData["map"] as? String ?: ""
                        // gameType defaults to "" here, while the matches branch uses "classic". A
                        // history match without gameType therefore takes the kills ordering below.
                        val gameType = rawData["gameType"] as? String ?: ""
                        // roomId and roomPassword default to "" here, while the matches branch
                        // leaves them null.
                        val roomId = rawData["roomId"] as? String ?: ""
                        val roomPassword = rawData["roomPassword"] as? String ?: ""
                        val registration = rawData["registration"] as? String ?: ""
                        // tournamentType defaults to "ff" here, while the matches branch uses "".
                        val tournamentType = rawData["tournamentType"] as? String ?: "ff"

                        // The match is built with no players first. The ranked players from
                        // "results" are attached afterwards with copy, once gameType is known.
                        val matchObject = Matches(
                            id = id,
                            title = title,
                            entryFee = entryFee,
                            winnerPrize = winnerPrize,
                            secondPrize = secondPrize,
                            thirdPrize = thirdPrize,
                            fourthPrize = fourthPrize,
                            fifthPrize = fifthPrize,
                            perKill = perKill,
                            registration = registration,
                            type = type,
                            version = version,
                            totalPrize = totalPrize,
                            totalSpots = totalSpots,
                            filledSpots = filledSpots,
                            time = timestamp,
                            map = mapName,
                            gameType = gameType,
                            tournamentType = tournamentType,
                            roomId = roomId,
                            roomPassword = roomPassword,
                            players = emptyList(),
                        )

                        // Players come from "results", not from "players". Every entry is kept: a
                        // missing id or name becomes "", and missing numbers become 0. This
                        // differs from the matches branch, which drops incomplete entries.
                        val playersList = ((rawData["results"] as? List<Map<String, Any>>) ?: emptyList())
                            .map { playerMap ->
                                Player(
                                    playerMap["id"] as? String ?: "",
                                    playerMap["name"] as? String ?: "",
                                    (playerMap["kills"] as? Number)?.toInt() ?: 0,
                                    (playerMap["position"] as? Number)?.toInt() ?: 0,
                                    (playerMap["prizeWon"] as? Number)?.toInt() ?: 0,
                                    playerMap["isWinner"] as? Boolean ?: false,
                                )
                            }

                        // gameType is compared as a whole string, ignoring case, so "clash squad"
                        // ranks by prizeWon but "Clash Squads" does not. For example, prizeWon 0,
                        // 50, 20 ranks as 50, 20, 0.
                        val finalSortedPlayers = if (matchObject.gameType.equals("Clash Squad", ignoreCase = true) ||
                            matchObject.gameType.equals("Lone Wolf", ignoreCase = true)
                        ) {
                            // The sort is descending and stable: the largest key comes first, and
                            // players with equal keys keep their order from "results". For
                            // example, kills 5, 2, 5 sort to 5, 5, 2.
                            playersList.sortedWith(compareByDescending { it.prizeWon })
                        } else {
                            // Every other game type, including the empty default, ranks by kills.
                            // The stored position value plays no part in the order.
                            playersList.sortedWith(compareByDescending { it.kills })
                        }

                        // copy replaces only players; every other field keeps the value
                        // built above.
                        matchObject.copy(players = finalSortedPlayers)
                    }
                    // The whole history list is replaced on each event, with documents kept in the
                    // order the query returned them.
                    viewModel.historyFlow.value = matches
                    viewModel.loadingFlow.value = false
                } else {
                    // A null snapshot with no error publishes empty history and stops loading,
                    // whereas the user branch keeps its old value in that case.
                    viewModel.historyFlow.value = emptyList()
                    viewModel.loadingFlow.value = false
                }
            }
            else -> { // App Info Listener
                // This branch handles every callbackType other than 0, 1 and 2, and reads one
                // document.
                val appInfoSnapshot = snapshot as DocumentSnapshot?
                if (error != null) {
                    // An error is only logged: appInfoFlow keeps its previous value, and
                    // loadingFlow is not touched.
                    Log.e("FirebaseViewmodel", "Error fetching app info: ${error.message}")
                } else {
                    if (appInfoSnapshot != null && appInfoSnapshot.exists()) {
                        // Missing notice fields get fixed placeholder text instead of null.
                        val noticeTitle = appInfoSnapshot.getString("noticeTitle") ?: "Title"
                        val noticeDescription = appInfoSnapshot.getString("noticeDescription") ?: "Description"
                        // A missing appVersion or appLink falls back to a fixed literal.
                        val appVersion = appInfoSnapshot.getString("appVersion") ?: "2.1"
                        val appLink = appInfoSnapshot.getString("appLink") ?: "app-downloads.example"
                        // getBoolean returns a nullable Boolean; comparing it with true turns a
                        // missing field into false.
                        val forceUpdate = appInfoSnapshot.getBoolean("forceAppUpdate") == true
                        val classicGameRules = appInfoSnapshot.getString("classicGameRules") ?: "No rules updated yet"
                        val clashSquadGameRules = appInfoSnapshot.getString("clashSquadGameRules") ?: "No rules updated yet"
                        val loneWolfGameRules = appInfoSnapshot.getString("loneWolfGameRules") ?: "No rules updated yet"
                        // marqueeText and the slider, social and terms fields have no fallback, so
                        // each stays null when absent.
                        val marqueeText = appInfoSnapshot.getString("marqueeText")

                        val firstSliderImage = appInfoSnapshot.getString("firstSliderImage")
                        val secondSliderImage = appInfoSnapshot.getString("secondSliderImage")
                        val thirdSliderImage = appInfoSnapshot.getString("thirdSliderImage")
                        val fourthSliderImage = appInfoSnapshot.getString("fourthSliderImage")
                        val fifthSliderImage = appInfoSnapshot.getString("fifthSliderImage")
                        val firstSliderLink = appInfoSnapshot.getString("firstSliderLink")
                        val secondSliderLink = appInfoSnapshot.getString("secondSliderLink")
                        val thirdSliderLink = appInfoSnapshot.getString("thirdSliderLink")
                        val fourthSliderLink = appInfoSnapshot.getString("fourthSliderLink")
                        val fifthSliderLink = appInfoSnapshot.getString("fifthSliderLink")
                        // The three payment number fields default to "N/A" when absent.
                        val bkashNumber = appInfoSnapshot.getString("bkashNumber") ?: "N/A"
                        val nagadNumber = appInfoSnapshot.getString("nagadNumber") ?: "N/A"
                        val rocketNumber = appInfoSnapshot.getString("rocketNumber") ?: "N/A"
                        val telegramLink = appInfoSnapshot.getString("telegramLink")
                        val facebookLink = appInfoSnapshot.getString("facebookLink")
                        val whatsappLink = appInfoSnapshot.getString("whatsappLink")
                        // The video fields default to "" when absent.
                        val addMoneyVideo = appInfoSnapshot.getString("addMoneyVideo") ?: ""
                        val roomIdVideo = appInfoSnapshot.getString("roomIdVideo") ?: ""
                        val joinMatchVideo = appInfoSnapshot.getString("joinMatchVideo") ?: ""
                        val termsAndConditionsLink = appInfoSnapshot.getString("termsAndConditionsLink")
                        // Named arguments let this order differ from AppInfo's constructor.
                        val updatedAppInfo =
                            AppInfo(
                                noticeTitle = noticeTitle,
                                noticeDescription = noticeDescription,
                                appVersion = appVersion,
                                appLink = appLink,
                                forceAppUpdate = forceUpdate,
                                classicGameRules = classicGameRules,
                                clashSquadGameRules = clashSquadGameRules,
                                loneWolfGameRules = loneWolfGameRules,
                                marqueeText = marqueeText,
                                termsAndConditionsLink = termsAndConditionsLink,
                                firstSliderImage = firstSliderImage,
                                secondSliderImage = secondSliderImage,
                                thirdSliderImage = thirdSliderImage,
                                fourthSliderImage = fourthSliderImage,
                                fifthSliderImage = fifthSliderImage,
                                firstSliderLink = firstSliderLink,
                                secondSliderLink = secondSliderLink,
                                thirdSliderLink = thirdSliderLink,
                                fourthSliderLink = fourthSliderLink,
                                fifthSliderLink = fifthSliderLink,
                                bkashNumber = bkashNumber,
                                nagadNumber = nagadNumber,
                                rocketNumber = rocketNumber,
                                telegramLink = telegramLink,
                                facebookLink = facebookLink,
                                whatsappLink = whatsappLink,
                                addMoneyVideo = addMoneyVideo,
                                roomIdVideo = roomIdVideo,
                                joinMatchVideo = joinMatchVideo,
                            )
                        viewModel.appInfoFlow.value = updatedAppInfo
                    } else {
                        // A missing document clears appInfoFlow to null, while an error leaves it
                        // unchanged.
                        Log.e("FirebaseViewmodel", "No app info found")
                        viewModel.appInfoFlow.value = null // Ensure state is cleared if no data
                    }
                }
            }
        }
    }
}
