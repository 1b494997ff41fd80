package app.match

import com.selvovex.cmffclub.data.models.Matches
import w0.*
import util.TimeFormatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.height
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import app.compose.lowered.Graphics
import androidx.compose.ui.graphics.Color

/**
 * Card content for a match screen. Variant 0 shows the match details (built with the
 * first constructor), variant 1 shows the player's performance (built with the second).
 */
class PlayedMatchCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only 0 and 1 are ever assigned; any value other than 0 takes the performance branch.
     */
    val variant: Int
    /**
     * Variant 0 reads the value as Matches and variant 1 as Map<*, *>, so building a variant with
     * the wrong kind of state fails with a ClassCastException when drawn. Both branches force the
     * value non-null with !!, so a null value throws.
     */
    val matchState: w0.u0_2
    /**
     * In variant 0 this picks TEAM MODE (shows gameType) over PER KILL (shows perKill). In variant
     * 1 it picks the RESULT cell (isWinner) over the POSITION cell (position).
     */
    val isWinnerMode: Boolean

    /**
     * Both constructors take the same two types, and only their order selects the variant.
     * Swapping the arguments at a call site silently switches to the other card.
     */
    constructor(matchState: w0.u0_2, isWinnerMode: Boolean) {
        variant = 0
        this.matchState = matchState
        this.isWinnerMode = isWinnerMode
    }

    /**
     * Argument order (flag first) selects variant 1, the performance card.
     */
    constructor(isWinnerMode: Boolean, matchState: w0.u0_2) {
        variant = 1
        this.isWinnerMode = isWinnerMode
        this.matchState = matchState
    }

    /**
     * The first argument is unused. composerArg must be a w0.n_2 and changedArg a Number, or the casts throw. Both
     * variants return Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as w0.n_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 and comparing to 16 requires bit 0x10 set and bit 0x01 clear.
                // For example, 0x10 and 0x12 pass but 0x11 gives 17 and does not. Only then is
                // composer.x() consulted; otherwise the whole card is emitted.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val padding = 16f
                    val modifier = Modifier
                    val paddedModifier = padding(modifier, padding)
                    val spacing = 8f
                    val spacedArrangement = Arrangement.spacedBy(spacing.dp)
                    val startAlignment = Alignment.Start
                    // Every layout node below is opened the same way: measure policy, locals, key hash, modifier
                    val columnPolicy = columnMeasurePolicy(spacedArrangement, startAlignment, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    w0.b_2.w(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    w0.b_2.w(localMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.H() != keyHash) {
                        s5.a_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    w0.b_2.w(materialized, setModifier, composer)

                    // The title is the first read of the state, so a null value throws here before
                    // any field below is drawn.
                    val titleMatch = matchState.value as Matches?
                    val title = titleMatch!!.title
                    val titleStyle = Material3.typography(composer).headlineSmall
                    val boldWeight = FontWeight.Black
                    Material3.Text(title, null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    val playedMatch = matchState.value as Matches?
                    val playedOn = "Played on: " + TimeFormatter.formatTime(playedMatch?.time)
                    val subtitleStyle = Material3.typography(composer).bodyMedium
                    val labelColor = Color.Gray
                    Material3.Text(playedOn, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530)
                    Material3.HorizontalDivider(padding(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)

                    // First row: total prize, mode, entry fee
                    val fillWidth = FillWholeMaxWidth
                    val spaceBetween = Arrangement.SpaceBetween
                    val topAlignment = Alignment.Top
                    val rowPolicy = rowMeasurePolicy(spaceBetween, topAlignment, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = materialize(fillWidth, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(rowPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(rowLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != rowKeyHash) {
                        s5.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    w0.b_2.w(rowModifier, setModifier, composer)

                    // Each cell below is a column with no extra spacing and start alignment,
                    // holding a label and its value.
                    val topArrangement = Arrangement.Top
                    val prizePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val prizeKeyHash = composer.P
                    val prizeLocalMap = composer.m()
                    val prizeModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(prizePolicy, setMeasurePolicy, composer)
                    w0.b_2.w(prizeLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != prizeKeyHash) {
                        s5.a_2.q(prizeKeyHash, composer, prizeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(prizeModifier, setModifier, composer)
                    Material3.Text("TOTAL PRIZE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall,
                        composer, 390, 0, 65530)
                    val prizeMatch = matchState.value as Matches?
                    Material3.Text("${prizeMatch!!.totalPrize}\u09f3", null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, Material3.typography(composer).bodyLarge, composer, 196608, 0, 65502)
                    // Each node-opening block is paired with one composer.p(true); this one pairs
                    // with the TOTAL PRIZE cell.
                    composer.p(true)

                    val modePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val modeKeyHash = composer.P
                    val modeLocalMap = composer.m()
                    val modeModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(modePolicy, setMeasurePolicy, composer)
                    w0.b_2.w(modeLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != modeKeyHash) {
                        s5.a_2.q(modeKeyHash, composer, modeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(modeModifier, setModifier, composer)
                    val teamMode = isWinnerMode
                    // The label and the value below must use the same flag. A mismatch would show
                    // a per-kill amount under TEAM MODE.
                    val modeLabel = if (teamMode) "TEAM MODE" else "PER KILL"
                    Material3.Text(modeLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 384, 0,
                        65530)
                    val modeValue = if (teamMode) {
                        val modeMatch = matchState.value as Matches?
                        modeMatch!!.gameType
                    } else {
                        val modeMatch = matchState.value as Matches?
                        "${modeMatch!!.perKill}\u09f3"
                    }
                    Material3.Text(modeValue, null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer,
                        196608, 0, 65502)
                    composer.p(true)

                    val feePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val feeKeyHash = composer.P
                    val feeLocalMap = composer.m()
                    val feeModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(feePolicy, setMeasurePolicy, composer)
                    w0.b_2.w(feeLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != feeKeyHash) {
                        s5.a_2.q(feeKeyHash, composer, feeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(feeModifier, setModifier, composer)
                    Material3.Text("ENTRY FEE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer,
                        390, 0, 65530)
                    val feeMatch = matchState.value as Matches?
                    Material3.Text("${feeMatch!!.entryFee}\u09f3", null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false,
                        0, 0, Material3.typography(composer).bodyLarge, composer, 196608, 0, 65502)
                    // The first call pairs with the ENTRY FEE cell and the second with the first
                    // row. Adding or removing a cell needs a matching change in this count.
                    composer.p(true)
                    composer.p(true)
                    Material3.HorizontalDivider(padding(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)

                    // Second row: type, version, map
                    val secondRowPolicy = rowMeasurePolicy(spaceBetween, topAlignment, composer, 6)
                    val secondRowKeyHash = composer.P
                    val secondRowLocalMap = composer.m()
                    val secondRowModifier = materialize(fillWidth, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(secondRowPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(secondRowLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != secondRowKeyHash) {
                        s5.a_2.q(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    w0.b_2.w(secondRowModifier, setModifier, composer)

                    val typePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val typeKeyHash = composer.P
                    val typeLocalMap = composer.m()
                    val typeModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(typePolicy, setMeasurePolicy, composer)
                    w0.b_2.w(typeLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != typeKeyHash) {
                        s5.a_2.q(typeKeyHash, composer, typeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(typeModifier, setModifier, composer)
                    Material3.Text("TYPE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 390,
                        0, 65530)
                    val typeMatch = matchState.value as Matches?
                    Material3.Text(typeMatch!!.type, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Material3.typography(composer).bodyLarge, composer, 0, 0, 65534)
                    composer.p(true)

                    val versionPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val versionKeyHash = composer.P
                    val versionLocalMap = composer.m()
                    val versionModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(versionPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(versionLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != versionKeyHash) {
                        s5.a_2.q(versionKeyHash, composer, versionKeyHash, setKeyHash)
                    }
                    w0.b_2.w(versionModifier, setModifier, composer)
                    Material3.Text("VERSION", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer,
                        390, 0, 65530)
                    val versionMatch = matchState.value as Matches?
                    Material3.Text(versionMatch!!.version, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Material3.typography(composer).bodyLarge, composer, 0, 0, 65534)
                    composer.p(true)

                    val mapPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val mapKeyHash = composer.P
                    val mapLocalMap = composer.m()
                    val mapModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(mapPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(mapLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != mapKeyHash) {
                        s5.a_2.q(mapKeyHash, composer, mapKeyHash, setKeyHash)
                    }
                    w0.b_2.w(mapModifier, setModifier, composer)
                    Material3.Text("MAP", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 390,
                        0, 65530)
                    val mapMatch = matchState.value as Matches?
                    Material3.Text(mapMatch!!.map, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge,
                        composer, 0, 0, 65534)
                    // These three calls pair with the MAP cell, the second row and the outer
                    // column, in that order. Together with the earlier calls they match every
                    // node-opening block in this variant.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as w0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val fillWidth = FillWholeMaxWidth
                    val paddedModifier = padding(fillWidth, 16f)
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    w0.b_2.w(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    w0.b_2.w(localMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.H() != keyHash) {
                        s5.a_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    w0.b_2.w(materialized, setModifier, composer)

                    // ====================== PERFORMANCE SECTION (Winner/Loser) ======================
                    val headerStyle = Material3.typography(composer).titleMedium
                    val textColor = Color.White
                    Material3.Text("YOUR PERFORMANCE", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 390,
                        0, 65530)
                    val modifier = Modifier
                    // The 8f here is the only gap between the header and the stats row, because
                    // the column itself uses topArrangement with no spacing.
                    Spacer(height(modifier, 8f), composer)

                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowModifier = materialize(fillWidth, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(rowPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(rowLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != rowKeyHash) {
                        s5.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    w0.b_2.w(rowModifier, setModifier, composer)

                    // Dynamic Row - Winner/Loser or Position
                    if (isWinnerMode) {
                        // Each branch uses its own key in composer.S and pairs it with the
                        // composer.p(false) at its end. The keys differ so the two branches stay
                        // distinct when isWinnerMode flips.
                        composer.S(-2033269942)
                        // A null state throws here, and a state that is not a Map throws a
                        // ClassCastException.
                        val results = (matchState.value as Map<*, *>?)!!
                        val winnerValue = results["isWinner"]
                        // Only a Boolean true counts as a win. A missing key, null, or a string
                        // "true" all show LOSER.
                        val isWinner = (winnerValue as? Boolean) == true
                        val resultPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                        val resultKeyHash = composer.P
                        val resultLocalMap = composer.m()
                        val resultModifier = materialize(modifier, composer)
                        composer.W()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        w0.b_2.w(resultPolicy, setMeasurePolicy, composer)
                        w0.b_2.w(resultLocalMap, setLocalMap, composer)
                        if (composer.O || composer.H() != resultKeyHash) {
                            s5.a_2.q(resultKeyHash, composer, resultKeyHash, setKeyHash)
                        }
                        w0.b_2.w(resultModifier, setModifier, composer)
                        val resultLabelStyle = Material3.typography(composer).bodySmall
                        Material3.Text("RESULT", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resultLabelStyle,
                            composer, 390, 0, 65530)
                        val resultText = if (isWinner) "WINNER" else "LOSER"
                        Material3.Text(resultText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384,
                            0, 65530)
                        // p(true) pairs with the RESULT cell and p(false) with the composer.S call
                        // at the top of this branch; both are required.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.S(-2032186120)
                        val results = (matchState.value as Map<*, *>?)!!
                        val positionValue = results["position"]
                        // A missing key or a non-number falls back to 0. Fractions truncate, so
                        // 2.7 becomes 2.
                        val position = (positionValue as? Number)?.toInt() ?: 0
                        val positionPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                        val positionKeyHash = composer.P
                        val positionLocalMap = composer.m()
                        val positionModifier = materialize(modifier, composer)
                        composer.W()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        w0.b_2.w(positionPolicy, setMeasurePolicy, composer)
                        w0.b_2.w(positionLocalMap, setLocalMap, composer)
                        if (composer.O || composer.H() != positionKeyHash) {
                            s5.a_2.q(positionKeyHash, composer, positionKeyHash, setKeyHash)
                        }
                        w0.b_2.w(positionModifier, setModifier, composer)
                        val positionLabelStyle = Material3.typography(composer).bodySmall
                        Material3.Text("POSITION", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            positionLabelStyle, composer, 390, 0, 65530)
                        // Only positive positions are shown, for example 3 gives "3#". Zero,
                        // negative or missing positions show "N/A".
                        Material3.Text(if (position > 0) "$position#" else "N/A", null, textColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                        // Same pairing as the winner branch: p(true) for the POSITION cell, then
                        // p(false) for its composer.S call.
                        composer.p(true)
                        composer.p(false)
                    }

                    // Kills
                    val killsPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val killsKeyHash = composer.P
                    val killsLocalMap = composer.m()
                    val killsModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(killsPolicy, setMeasurePolicy, composer)
                    w0.b_2.w(killsLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != killsKeyHash) {
                        s5.a_2.q(killsKeyHash, composer, killsKeyHash, setKeyHash)
                    }
                    w0.b_2.w(killsModifier, setModifier, composer)
                    val killsLabelStyle = Material3.typography(composer).bodySmall
                    Material3.Text("KILLS", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, killsLabelStyle, composer,
                        390, 0, 65530)
                    // The state is re-read and re-cast for every field, so each read can throw on
                    // null or a non-Map value.
                    val killsStats = (matchState.value as Map<*, *>?)!!
                    val killsValue = killsStats["kills"]
                    // A missing or non-numeric kills value shows "0". Numbers truncate toward
                    // zero, so 4.9 shows "4".
                    Material3.Text(((killsValue as? Number)?.toInt() ?: 0).toString(), null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                    composer.p(true)

                    // Prize Won
                    val prizePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val prizeKeyHash = composer.P
                    val prizeLocalMap = composer.m()
                    val prizeModifier = materialize(modifier, composer)
                    composer.W()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    w0.b_2.w(prizePolicy, setMeasurePolicy, composer)
                    w0.b_2.w(prizeLocalMap, setLocalMap, composer)
                    if (composer.O || composer.H() != prizeKeyHash) {
                        s5.a_2.q(prizeKeyHash, composer, prizeKeyHash, setKeyHash)
                    }
                    w0.b_2.w(prizeModifier, setModifier, composer)
                    val prizeLabelStyle = Material3.typography(composer).bodySmall
                    Material3.Text("PRIZE WON", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, prizeLabelStyle,
                        composer, 390, 0, 65530)
                    val prizeStats = (matchState.value as Map<*, *>?)!!
                    val prizeValue = prizeStats["prizeWon"]
                    Material3.Text("${(prizeValue as? Number)?.toInt() ?: 0}\u09f3", null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                    // These three calls pair with the PRIZE WON cell, the stats row and the outer
                    // column. The KILLS cell was paired just above, and each winner/position
                    // branch pairs its own cell.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
