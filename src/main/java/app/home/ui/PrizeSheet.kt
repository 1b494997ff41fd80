/*
 * Builds the prize pool panel: a close button in the top-end corner, together with a padded column
 * holding a rounded colored card with a title and a note, the prize rows and a total. Which prize
 * rows appear depends on tournamentType. The whole tree is emitted by hand through the composer as
 * nested layout nodes. Each startReusableNode is matched by an endNode in reverse order, and each
 * startReplaceGroup by an endReplaceGroup, so the composer's slots line up the same way on every
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.BoxScopeInstance
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.align
import app.compose.lowered.background
import app.compose.lowered.height
import app.compose.lowered.materialize
import app.compose.lowered.padding
import components.InfoIconCache
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import app.compose.lowered.UiText
import androidx.compose.ui.graphics.Color

/**
 * Each prize is an Int shown as is and followed by " Taka", so 500 becomes "500 Taka", with no
 * digit grouping. backgroundColor is a raw Long passed to the card's background modifier.
 */
class PrizeSheet(
    val onClose: Function0<Any?>,
    val backgroundColor: Long,
    val winnerPrize: Int,
    val tournamentType: String,
    val secondPrize: Int,
    val thirdPrize: Int,
    val fourthPrize: Int,
    val fifthPrize: Int,
    val perKillPrize: Int,
    val totalPrize: Int,
    val prizeNote: String
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composerArg must be a Composer and changedArg a Number; scope is not read.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // If the change flags pass this mask test and the composer allows skipping, the previous
        // content is kept and nothing below runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxWidth = FillWholeMaxWidth
            val alignment = Alignment.TopStart
            // Outer box holding the icon button and the prize column
            val boxPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val boxModifier = materialize(fillMaxWidth, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // Four nodes are opened in this method (outer box, column, card, title). They are
            // closed in reverse order by the composer.endNode() calls, so adding or removing a node
            // needs a matching close.
            composer.startReusableNode()
            // A node is created only on first insertion, and later recompositions reuse the node
            // already in this slot. The same pattern repeats for each of the nodes below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            app.compose.lowered.RuntimeInternals.set(boxPolicy, setMeasurePolicy, composer)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            app.compose.lowered.RuntimeInternals.set(boxLocals, setLocals, composer)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion and otherwise only when the remembered value
            // differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                app.compose.lowered.RuntimeInternals.setUnchecked(boxHash, composer, boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            app.compose.lowered.RuntimeInternals.set(boxModifier, setModifier, composer)
            val scopeInstance = BoxScopeInstance
            val topEnd = Alignment.TopEnd
            val modifier = Modifier
            // Aligning through the box scope puts the close button in the top-end corner, while
            // the box's own top-start alignment applies to the column.
            val alignedModifier = scopeInstance.align(modifier, topEnd)
            val smallSpacing = 8f
            val iconModifier = padding(alignedModifier, smallSpacing)
            val iconContent = PrizeSheetSingletons.iconContent
            // onClose goes straight to the button, so a tap runs the caller's callback; the
            // button's icon comes from a shared singleton.
            Material3.IconButton(onClose, iconModifier, false, null, iconContent, composer, 196608, 28)
            val mediumSpacing = 16f
            // The column fills the width with 16 of padding; as a child of the outer box it is
            // laid out in the same area as the close button.
            val columnModifier = padding(fillMaxWidth, mediumSpacing, 0.0f, 2)
            val arrangement = Arrangement.Top
            // Column with the prize card and the prize rows
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnResolved = materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composer)
            app.compose.lowered.RuntimeInternals.set(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                app.compose.lowered.RuntimeInternals.setUnchecked(columnHash, composer, columnHash, setHash)
            }
            app.compose.lowered.RuntimeInternals.set(columnResolved, setModifier, composer)
            // The 8 used for the button padding also sets the card's corner radius.
            val shape = RoundedCornerShape(smallSpacing.dp)
            // The background comes before the padding, so the 16 of padding lies inside the
            // colored, rounded area.
            val cardModifier = padding(
                background(fillMaxWidth, backgroundColor, shape), 0.0f, mediumSpacing, 1)
            // Card box with the title and the note
            val cardPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val cardHash = composer.compoundKeyHash
            val cardLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val cardResolved = materialize(cardModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            app.compose.lowered.RuntimeInternals.set(cardPolicy, setMeasurePolicy, composer)
            app.compose.lowered.RuntimeInternals.set(cardLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != cardHash) {
                app.compose.lowered.RuntimeInternals.setUnchecked(cardHash, composer, cardHash, setHash)
            }
            app.compose.lowered.RuntimeInternals.set(cardResolved, setModifier, composer)
            // The title column centres its children horizontally, so both texts sit in the middle
            // of the card.
            val titlePolicy = columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 48)
            val titleHash = composer.compoundKeyHash
            val titleLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val titleResolved = materialize(fillMaxWidth, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            app.compose.lowered.RuntimeInternals.set(titlePolicy, setMeasurePolicy, composer)
            app.compose.lowered.RuntimeInternals.set(titleLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != titleHash) {
                app.compose.lowered.RuntimeInternals.setUnchecked(titleHash, composer, titleHash, setHash)
            }
            app.compose.lowered.RuntimeInternals.set(titleResolved, setModifier, composer)
            val fontWeight = FontWeight.Black
            val fontSize = UiText.sp(20)
            val color = Color.Black
            // The heading text and its color are fixed; only the note below comes from the
            // constructor.
            Material3.Text("PRIZE POOL", null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
            val fontSize2 = UiText.sp(14)
            Material3.Text(prizeNote, null, color, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            // The first endNode closes the title column and the second closes the card box, which
            // returns the emission point to the outer column for the rows.
            composer.endNode()
            composer.endNode()
            val largeSpacing = 24f
            // 24 of vertical space separates the card from the rows, and the same gap closes the
            // column at the end.
            Spacer(height(modifier, largeSpacing), composer)
            // The winner row is shown for every tournament type.
            InfoIconCache.infoRow("\ud83d\udc51", "Winner", "$winnerPrize Taka", false, composer, 54, 8)
            // Each composer.startReplaceGroup call here is paired with the composer.endReplaceGroup() after its conditional
            // block. The pair stays even when no row is emitted, and the two keys must stay
            // distinct.
            composer.startReplaceGroup(-580989698)
            // Matching is exact and case sensitive: "survival" adds the four placing rows and the
            // per-kill row, while "Survival" or "clash squad" adds none.
            when (tournamentType) {
                "br match", "survival", "pro league" -> {
                    InfoIconCache.infoRow("\ud83e\udd48", "2nd Position", "$secondPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83e\udd49", "3rd Position", "$thirdPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83c\udfc5", "4th Position", "$fourthPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83c\udfc5", "5th Position", "$fifthPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83d\udd25", "Per Kill", "$perKillPrize Taka", false, composer, 54, 8)
                }
            }
            composer.endReplaceGroup()
            // A light gray divider of thickness 1, with 12 of padding, separates the prize rows
            // from the total.
            Material3.HorizontalDivider(padding(fillMaxWidth, 0.0f, 12f, 1), 1f, Color.LightGray, composer, 438, 0)
            // The total row passes true where every other row passes false.
            InfoIconCache.infoRow("\ud83c\udfc6", "Total Prize Pool", "$totalPrize Taka", true, composer, 3126, 0)
            composer.startReplaceGroup(-580954452)
            // Only "clash squad" gets the grenade note. For example, a "pro league" sheet shows
            // six prize rows before the total and no note, while a "clash squad" sheet shows the
            // winner row, the total and the note.
            if (tournamentType == "clash squad") {
                Spacer(height(modifier, 10f), composer)
                val textAlign = UiText.TextAlign(3)
                Material3.Text("No grenades are allowed", fillMaxWidth, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                    composer, 54, 0, 130556)
            }
            composer.endReplaceGroup()
            Spacer(height(modifier, largeSpacing), composer)
            // These close the outer column and then the outer box, the first two nodes opened
            // above.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
