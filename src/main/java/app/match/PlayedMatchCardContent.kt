/*
 * Draws one of two card bodies by driving a Compose Composer directly rather than through
 * composable calls: a match-details card read from a Matches value, or a performance card read
 * from a Map of stats. Which constructor runs fixes the variant, and invoke dispatches on it; both
 * branches read matchState again for each field they draw. Every layout node follows one fixed
 * sequence: compute the policy, key hash, locals and modifier, open with startReusableNode, create
 * or reuse the node, set those values, emit children, then endNode. The opens and closes must
 * balance exactly in each branch. A flag test on the changed argument lets an unchanged
 * recomposition skip the whole card.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.match

import com.selvovex.cmffclub.data.models.Matches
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
    val matchState: androidx.compose.runtime.MutableState<Any?>
    /**
     * In variant 0 this picks TEAM MODE (shows gameType) over PER KILL (shows perKill). In variant
     * 1 it picks the RESULT cell (isWinner) over the POSITION cell (position).
     */
    val isWinnerMode: Boolean

    /**
     * Both constructors take the same two types, and only their order selects the variant.
     * Swapping the arguments at a call site silently switches to the other card.
     */
    constructor(matchState: androidx.compose.runtime.MutableState<Any?>, isWinnerMode: Boolean) {
        // Zero sends invoke to the match-details branch. Because variant is a val, a built
        // instance can never switch cards; a different card needs a new instance.
        variant = 0
        // The state object itself is kept, not a snapshot of its value, so each later read inside
        // invoke sees whatever value it holds at that moment.
        this.matchState = matchState
        this.isWinnerMode = isWinnerMode
    }

    /**
     * Argument order (flag first) selects variant 1, the performance card.
     */
    constructor(isWinnerMode: Boolean, matchState: androidx.compose.runtime.MutableState<Any?>) {
        // Any non-zero value lands in the else branch of invoke, so this 1 selects the performance
        // card.
        variant = 1
        // The same flag is read in both variants but chooses different cells in each, so its
        // meaning depends on the constructor used.
        this.isWinnerMode = isWinnerMode
        this.matchState = matchState
    }

    /**
     * The first argument is unused. composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or the casts throw. Both
     * variants return Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The two branches share no locals. Helpers such as nodeFactory and the ComposeUiNode
        // setters are fetched again inside each branch, so a change to one branch does not reach
        // the other.
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only the two low flag bits of this number are tested below. The rest of the
                // value is not read anywhere in this branch.
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 and comparing to 16 requires bit 0x10 set and bit 0x01 clear.
                // For example, 0x10 and 0x12 pass but 0x11 gives 17 and does not. Only then is
                // composer.skipping consulted; otherwise the whole card is emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // On this path no node is opened, so no endNode call is needed. The nodes
                    // emitted by the last full run stay in place unchanged.
                    composer.skipToGroupEnd()
                } else {
                    // The same 16f padding is used by variant 1, but there it is applied to the
                    // full-width modifier.
                    val padding = 16f
                    val modifier = Modifier
                    val paddedModifier = padding(modifier, padding)
                    // This 8f value does two jobs. It is the gap between the column's children and
                    // also the second argument of the padding around both dividers.
                    val spacing = 8f
                    // With spacedBy, the 8dp gap goes between every pair of children: title, date
                    // line, dividers and both rows.
                    val spacedArrangement = Arrangement.spacedBy(spacing.dp)
                    val startAlignment = Alignment.Start
                    // Every layout node below is opened the same way: measure policy, locals, key hash, modifier
                    val columnPolicy = columnMeasurePolicy(spacedArrangement, startAlignment, composer, 6)
                    // The key hash and the locals are read before startReusableNode. They are then
                    // handed to the node being opened, and every node below repeats this order.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // materialize turns the padded modifier into the form the node setter takes,
                    // using this composer. The result is set on the node last.
                    val materialized = materialize(paddedModifier, composer)
                    // This one factory is used for the outer column and for every row and cell
                    // node in this branch.
                    val nodeFactory = ComposeUiNode.Constructor
                    // Each startReusableNode here must be matched by exactly one
                    // composer.endNode() further down. An extra or missing close shifts every
                    // later node to the wrong parent.
                    composer.startReusableNode()
                    // On the first composition at this position a new node is created. On later
                    // passes useNode reuses the node already sitting in this slot, so its state
                    // carries over.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy is pushed onto the current node through the setter chosen
                    // by setMeasurePolicy. The locals and the modifier use the same call shape.
                    app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    app.compose.lowered.RuntimeInternals.set(localMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is new, or when the value held in the
                    // slot differs from the current hash. A recomposition at the same position
                    // therefore skips this write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is set last, after the policy, the locals and the key hash, and
                    // every node below keeps that order.
                    app.compose.lowered.RuntimeInternals.set(materialized, setModifier, composer)

                    // The title is the first read of the state, so a null value throws here before
                    // any field below is drawn.
                    val titleMatch = matchState.value as Matches?
                    val title = titleMatch!!.title
                    // Typography is fetched again through the composer for each text, so a theme
                    // change reaches every style on the next recomposition.
                    val titleStyle = Material3.typography(composer).headlineSmall
                    // FontWeight.Black is used for the title and for the value text in every
                    // first-row cell. The second-row values pass null for weight instead.
                    val boldWeight = FontWeight.Black
                    Material3.Text(title, null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    val playedMatch = matchState.value as Matches?
                    val playedOn = "Played on: " + TimeFormatter.formatTime(playedMatch?.time)
                    val subtitleStyle = Material3.typography(composer).bodyMedium
                    // Gray is the color of the date line and of every cell label in this variant.
                    // The values keep the default text color.
                    val labelColor = Color.Gray
                    Material3.Text(playedOn, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530)
                    // The divider sits between the date line and the first row, and a second
                    // divider between the rows uses the same arguments.
                    Material3.HorizontalDivider(padding(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)

                    // First row: total prize, mode, entry fee
                    val fillWidth = FillWholeMaxWidth
                    // SpaceBetween pins the first cell to the start and the last cell to the end
                    // of the full-width row, and splits the remaining space evenly around the
                    // middle cell.
                    val spaceBetween = Arrangement.SpaceBetween
                    val topAlignment = Alignment.Top
                    val rowPolicy = rowMeasurePolicy(spaceBetween, topAlignment, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = materialize(fillWidth, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(rowPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(rowLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(rowModifier, setModifier, composer)

                    // Each cell below is a column with no extra spacing and start alignment,
                    // holding a label and its value.
                    val topArrangement = Arrangement.Top
                    val prizePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val prizeKeyHash = composer.compoundKeyHash
                    val prizeLocalMap = composer.currentCompositionLocalMap
                    // Cells use a bare Modifier, so each one is only as wide as its content. Their
                    // positions come entirely from the row's SpaceBetween arrangement.
                    val prizeModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(prizePolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(prizeLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != prizeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(prizeKeyHash, composer, prizeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(prizeModifier, setModifier, composer)
                    // This label text is fixed, while the mode cell's label next to it changes
                    // with isWinnerMode.
                    Material3.Text("TOTAL PRIZE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall,
                        composer, 390, 0, 65530)
                    // totalPrize is put into a string template followed by a fixed suffix
                    // character. The entry fee and per-kill values are formatted the same way.
                    val prizeMatch = matchState.value as Matches?
                    Material3.Text("${prizeMatch!!.totalPrize}\u09f3", null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, Material3.typography(composer).bodyLarge, composer, 196608, 0, 65502)
                    // Each node-opening block is paired with one composer.endNode(); this one pairs
                    // with the TOTAL PRIZE cell.
                    composer.endNode()

                    val modePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val modeKeyHash = composer.compoundKeyHash
                    val modeLocalMap = composer.currentCompositionLocalMap
                    val modeModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(modePolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(modeLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != modeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(modeKeyHash, composer, modeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modeModifier, setModifier, composer)
                    // Copied once so that the label and the value below both read the same flag.
                    val teamMode = isWinnerMode
                    // The label and the value below must use the same flag. A mismatch would show
                    // a per-kill amount under TEAM MODE.
                    val modeLabel = if (teamMode) "TEAM MODE" else "PER KILL"
                    Material3.Text(modeLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 384, 0,
                        65530)
                    // gameType is shown as stored, with no suffix. perKill is treated like the
                    // money cells and gets the suffix.
                    val modeValue = if (teamMode) {
                        val modeMatch = matchState.value as Matches?
                        modeMatch!!.gameType
                    } else {
                        val modeMatch = matchState.value as Matches?
                        "${modeMatch!!.perKill}\u09f3"
                    }
                    Material3.Text(modeValue, null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer,
                        196608, 0, 65502)
                    composer.endNode()

                    // The entry-fee cell is the third and last cell of the first row, so
                    // SpaceBetween places it at the row's end edge.
                    val feePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val feeKeyHash = composer.compoundKeyHash
                    val feeLocalMap = composer.currentCompositionLocalMap
                    val feeModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(feePolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(feeLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != feeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(feeKeyHash, composer, feeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(feeModifier, setModifier, composer)
                    Material3.Text("ENTRY FEE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer,
                        390, 0, 65530)
                    val feeMatch = matchState.value as Matches?
                    Material3.Text("${feeMatch!!.entryFee}\u09f3", null, 0L, 0L, boldWeight, null, 0L, null, 0L, 0, false,
                        0, 0, Material3.typography(composer).bodyLarge, composer, 196608, 0, 65502)
                    // The first call pairs with the ENTRY FEE cell and the second with the first
                    // row. Adding or removing a cell needs a matching change in this count.
                    composer.endNode()
                    composer.endNode()
                    // A second divider separates the money row from the type, version and map row.
                    Material3.HorizontalDivider(padding(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)

                    // Second row: type, version, map
                    val secondRowPolicy = rowMeasurePolicy(spaceBetween, topAlignment, composer, 6)
                    val secondRowKeyHash = composer.compoundKeyHash
                    val secondRowLocalMap = composer.currentCompositionLocalMap
                    val secondRowModifier = materialize(fillWidth, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(secondRowPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(secondRowLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(secondRowModifier, setModifier, composer)

                    val typePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val typeKeyHash = composer.compoundKeyHash
                    val typeLocalMap = composer.currentCompositionLocalMap
                    val typeModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(typePolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(typeLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != typeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(typeKeyHash, composer, typeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(typeModifier, setModifier, composer)
                    // Second-row labels keep the gray bodySmall style used by the first row.
                    Material3.Text("TYPE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 390,
                        0, 65530)
                    val typeMatch = matchState.value as Matches?
                    Material3.Text(typeMatch!!.type, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Material3.typography(composer).bodyLarge, composer, 0, 0, 65534)
                    composer.endNode()

                    val versionPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val versionKeyHash = composer.compoundKeyHash
                    val versionLocalMap = composer.currentCompositionLocalMap
                    val versionModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(versionPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(versionLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != versionKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(versionKeyHash, composer, versionKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(versionModifier, setModifier, composer)
                    Material3.Text("VERSION", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer,
                        390, 0, 65530)
                    val versionMatch = matchState.value as Matches?
                    Material3.Text(versionMatch!!.version, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Material3.typography(composer).bodyLarge, composer, 0, 0, 65534)
                    composer.endNode()

                    val mapPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val mapKeyHash = composer.compoundKeyHash
                    val mapLocalMap = composer.currentCompositionLocalMap
                    val mapModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(mapPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(mapLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != mapKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(mapKeyHash, composer, mapKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(mapModifier, setModifier, composer)
                    Material3.Text("MAP", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodySmall, composer, 390,
                        0, 65530)
                    val mapMatch = matchState.value as Matches?
                    Material3.Text(mapMatch!!.map, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge,
                        composer, 0, 0, 65534)
                    // These three calls pair with the MAP cell, the second row and the outer
                    // column, in that order. Together with the earlier calls they match every
                    // node-opening block in this variant.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                // This branch always returns Unit, whether it skipped or drew the card.
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // This is the same skip test as variant 0. With 0x10 set and 0x01 clear, a
                // composer that reports skipping drops the whole performance card.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = FillWholeMaxWidth
                    // Here the 16f padding wraps FillWholeMaxWidth, while variant 0 pads a bare
                    // Modifier.
                    val paddedModifier = padding(fillWidth, 16f)
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // The last argument is 0 here, where variant 0's outer column passed 6, and
                    // the arrangement adds no gap between children.
                    val columnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    app.compose.lowered.RuntimeInternals.set(localMap, setLocalMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    app.compose.lowered.RuntimeInternals.set(materialized, setModifier, composer)

                    // ====================== PERFORMANCE SECTION (Winner/Loser) ======================
                    val headerStyle = Material3.typography(composer).titleMedium
                    // White is used for the header and for every value in this card. Each label
                    // passes the same color with 0.7f through Graphics.copy.
                    val textColor = Color.White
                    Material3.Text("YOUR PERFORMANCE", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 390,
                        0, 65530)
                    // A bare Modifier is declared here for the Spacer and for the three cells,
                    // since the column above used the padded full-width modifier.
                    val modifier = Modifier
                    // The 8f here is the only gap between the header and the stats row, because
                    // the column itself uses topArrangement with no spacing.
                    Spacer(height(modifier, 8f), composer)

                    // The stats row always holds three cells: result or position, then kills, then
                    // prize won. SpaceBetween spreads them across the full width.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = materialize(fillWidth, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(rowPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(rowLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(rowModifier, setModifier, composer)

                    // Dynamic Row - Winner/Loser or Position
                    if (isWinnerMode) {
                        // Each branch uses its own key in composer.startReplaceGroup and pairs it with the
                        // composer.endReplaceGroup() at its end. The keys differ so the two branches stay
                        // distinct when isWinnerMode flips.
                        composer.startReplaceGroup(-2033269942)
                        // A null state throws here, and a state that is not a Map throws a
                        // ClassCastException.
                        val results = (matchState.value as Map<*, *>?)!!
                        // Indexing a Map that lacks the key returns null, which the check below
                        // treats as a loss.
                        val winnerValue = results["isWinner"]
                        // Only a Boolean true counts as a win. A missing key, null, or a string
                        // "true" all show LOSER.
                        val isWinner = (winnerValue as? Boolean) == true
                        // Both branches build their first cell with the same policy and bare
                        // modifier, so switching modes changes only the texts and the group key.
                        val resultPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                        val resultKeyHash = composer.compoundKeyHash
                        val resultLocalMap = composer.currentCompositionLocalMap
                        val resultModifier = materialize(modifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        app.compose.lowered.RuntimeInternals.set(resultPolicy, setMeasurePolicy, composer)
                        app.compose.lowered.RuntimeInternals.set(resultLocalMap, setLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != resultKeyHash) {
                            app.compose.lowered.RuntimeInternals.setUnchecked(resultKeyHash, composer, resultKeyHash, setKeyHash)
                        }
                        app.compose.lowered.RuntimeInternals.set(resultModifier, setModifier, composer)
                        val resultLabelStyle = Material3.typography(composer).bodySmall
                        Material3.Text("RESULT", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, resultLabelStyle,
                            composer, 390, 0, 65530)
                        // For example, {isWinner=true} shows WINNER, while {isWinner=false} or an
                        // empty map shows LOSER.
                        val resultText = if (isWinner) "WINNER" else "LOSER"
                        Material3.Text(resultText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384,
                            0, 65530)
                        // endNode() pairs with the RESULT cell and endReplaceGroup() with the composer.startReplaceGroup call
                        // at the top of this branch; both are required.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2032186120)
                        val results = (matchState.value as Map<*, *>?)!!
                        // This reads only the position key. isWinner is ignored in this mode, even
                        // when it is present.
                        val positionValue = results["position"]
                        // A missing key or a non-number falls back to 0. Fractions truncate, so
                        // 2.7 becomes 2.
                        val position = (positionValue as? Number)?.toInt() ?: 0
                        // This cell takes the same first slot in the row that the RESULT cell uses
                        // in winner mode.
                        val positionPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                        val positionKeyHash = composer.compoundKeyHash
                        val positionLocalMap = composer.currentCompositionLocalMap
                        val positionModifier = materialize(modifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        app.compose.lowered.RuntimeInternals.set(positionPolicy, setMeasurePolicy, composer)
                        app.compose.lowered.RuntimeInternals.set(positionLocalMap, setLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != positionKeyHash) {
                            app.compose.lowered.RuntimeInternals.setUnchecked(positionKeyHash, composer, positionKeyHash, setKeyHash)
                        }
                        app.compose.lowered.RuntimeInternals.set(positionModifier, setModifier, composer)
                        val positionLabelStyle = Material3.typography(composer).bodySmall
                        Material3.Text("POSITION", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            positionLabelStyle, composer, 390, 0, 65530)
                        // Only positive positions are shown, for example 3 gives "3#". Zero,
                        // negative or missing positions show "N/A".
                        Material3.Text(if (position > 0) "$position#" else "N/A", null, textColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                        // Same pairing as the winner branch: endNode() for the POSITION cell, then
                        // endReplaceGroup() for its composer.startReplaceGroup call.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }

                    // Kills
                    val killsPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val killsKeyHash = composer.compoundKeyHash
                    val killsLocalMap = composer.currentCompositionLocalMap
                    val killsModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(killsPolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(killsLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != killsKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(killsKeyHash, composer, killsKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(killsModifier, setModifier, composer)
                    val killsLabelStyle = Material3.typography(composer).bodySmall
                    Material3.Text("KILLS", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, killsLabelStyle, composer,
                        390, 0, 65530)
                    // The state is re-read and re-cast for every field, so each read can throw on
                    // null or a non-Map value.
                    val killsStats = (matchState.value as Map<*, *>?)!!
                    // The value is looked up under the key kills. Any other key name leaves the
                    // cell at its fallback.
                    val killsValue = killsStats["kills"]
                    // A missing or non-numeric kills value shows "0". Numbers truncate toward
                    // zero, so 4.9 shows "4".
                    Material3.Text(((killsValue as? Number)?.toInt() ?: 0).toString(), null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                    composer.endNode()

                    // Prize Won
                    val prizePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val prizeKeyHash = composer.compoundKeyHash
                    val prizeLocalMap = composer.currentCompositionLocalMap
                    val prizeModifier = materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(prizePolicy, setMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(prizeLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != prizeKeyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(prizeKeyHash, composer, prizeKeyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(prizeModifier, setModifier, composer)
                    val prizeLabelStyle = Material3.typography(composer).bodySmall
                    Material3.Text("PRIZE WON", null, Graphics.copy(0.7f, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, prizeLabelStyle,
                        composer, 390, 0, 65530)
                    val prizeStats = (matchState.value as Map<*, *>?)!!
                    val prizeValue = prizeStats["prizeWon"]
                    // As with kills, a missing or non-numeric prizeWon shows 0, and fractions
                    // truncate, so 12.8 shows 12. The fixed suffix character from variant 0
                    // follows.
                    Material3.Text("${(prizeValue as? Number)?.toInt() ?: 0}\u09f3", null, textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, Material3.typography(composer).bodyLarge, composer, 384, 0, 65530)
                    // These three calls pair with the PRIZE WON cell, the stats row and the outer
                    // column. The KILLS cell was paired just above, and each winner/position
                    // branch pairs its own cell.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                // As in variant 0, Unit is returned whether the card was skipped or drawn.
                return Unit
            }
        }
    }
}
