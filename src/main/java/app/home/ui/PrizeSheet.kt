package app.home.ui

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
import w0.*
import components.InfoIconCache
import w0.f1_2
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import app.compose.lowered.UiText
import androidx.compose.ui.graphics.Color

/**
 * Renders the prize card: title and note, a winner row, extra rows only for some tournament types,
 * a divider, the total row and, for clash squad, a rule line.
 */
class PrizeSheet(
    val content: Function0<Any?>,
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
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as w0.n_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val fillMaxWidth = FillWholeMaxWidth
            val alignment = Alignment.TopStart
            // Outer box holding the icon button and the prize column
            val boxPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val boxHash = composer.P
            val boxLocals: f1_2 = composer.m()
            val boxModifier = materialize(fillMaxWidth, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // Four nodes are opened in this method (outer box, column, card, title). They are
            // closed in reverse order by the composer.p(true) calls, so adding or removing a node
            // needs a matching close.
            composer.W()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            w0.b_2.w(boxPolicy, setMeasurePolicy, composer)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            w0.b_2.w(boxLocals, setLocals, composer)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != boxHash) {
                s5.a_2.q(boxHash, composer, boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            w0.b_2.w(boxModifier, setModifier, composer)
            val scopeInstance = BoxScopeInstance
            val topEnd = Alignment.TopEnd
            val modifier = Modifier
            // The icon is aligned to the top-end corner of the outer box, so it overlaps the
            // column rather than taking space in it.
            val alignedModifier = scopeInstance.align(modifier, topEnd)
            val smallSpacing = 8f
            val iconModifier = padding(alignedModifier, smallSpacing)
            val iconContent = PrizeSheetSingletons.iconContent
            Material3.IconButton(content, iconModifier, false, null, iconContent, composer, 196608, 28)
            val mediumSpacing = 16f
            val columnModifier = padding(fillMaxWidth, mediumSpacing, 0.0f, 2)
            val arrangement = Arrangement.Top
            // Column with the prize card and the prize rows
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val columnHash = composer.P
            val columnLocals: f1_2 = composer.m()
            val columnResolved = materialize(columnModifier, composer)
            composer.W()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            w0.b_2.w(columnPolicy, setMeasurePolicy, composer)
            w0.b_2.w(columnLocals, setLocals, composer)
            if (composer.O || composer.H() != columnHash) {
                s5.a_2.q(columnHash, composer, columnHash, setHash)
            }
            w0.b_2.w(columnResolved, setModifier, composer)
            val shape = RoundedCornerShape(smallSpacing.dp)
            val cardModifier = padding(
                background(fillMaxWidth, backgroundColor, shape), 0.0f, mediumSpacing, 1)
            // Card box with the title and the note
            val cardPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val cardHash = composer.P
            val cardLocals: f1_2 = composer.m()
            val cardResolved = materialize(cardModifier, composer)
            composer.W()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            w0.b_2.w(cardPolicy, setMeasurePolicy, composer)
            w0.b_2.w(cardLocals, setLocals, composer)
            if (composer.O || composer.H() != cardHash) {
                s5.a_2.q(cardHash, composer, cardHash, setHash)
            }
            w0.b_2.w(cardResolved, setModifier, composer)
            val titlePolicy = columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 48)
            val titleHash = composer.P
            val titleLocals: f1_2 = composer.m()
            val titleResolved = materialize(fillMaxWidth, composer)
            composer.W()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            w0.b_2.w(titlePolicy, setMeasurePolicy, composer)
            w0.b_2.w(titleLocals, setLocals, composer)
            if (composer.O || composer.H() != titleHash) {
                s5.a_2.q(titleHash, composer, titleHash, setHash)
            }
            w0.b_2.w(titleResolved, setModifier, composer)
            val fontWeight = FontWeight.Black
            val fontSize = UiText.sp(20)
            val color = Color.Black
            Material3.Text("PRIZE POOL", null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
            val fontSize2 = UiText.sp(14)
            Material3.Text(prizeNote, null, color, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            // These close the title column and then the card box, so the spacer and the rows below
            // are added to the outer column.
            composer.p(true)
            composer.p(true)
            val largeSpacing = 24f
            Spacer(height(modifier, largeSpacing), composer)
            // The winner row is shown for every tournament type. Amounts are plain integers
            // followed by "Taka", so 500 gives "500 Taka".
            InfoIconCache.infoRow("\ud83d\udc51", "Winner", "$winnerPrize Taka", false, composer, 54, 8)
            // Each composer.S call here is paired with the composer.p(false) after its conditional
            // block. The pair stays even when no row is emitted, and the two keys must stay
            // distinct.
            composer.S(-580989698)
            // This is an exact, case-sensitive match. A type such as "BR Match" would show only
            // the winner and total rows.
            when (tournamentType) {
                "br match", "survival", "pro league" -> {
                    InfoIconCache.infoRow("\ud83e\udd48", "2nd Position", "$secondPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83e\udd49", "3rd Position", "$thirdPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83c\udfc5", "4th Position", "$fourthPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83c\udfc5", "5th Position", "$fifthPrize Taka", false, composer, 54, 8)
                    InfoIconCache.infoRow("\ud83d\udd25", "Per Kill", "$perKillPrize Taka", false, composer, 54, 8)
                }
            }
            composer.p(false)
            Material3.HorizontalDivider(padding(fillMaxWidth, 0.0f, 12f, 1), 1f, Color.LightGray, composer, 438, 0)
            // Unlike the other rows, the total row passes true and different trailing integers.
            InfoIconCache.infoRow("\ud83c\udfc6", "Total Prize Pool", "$totalPrize Taka", true, composer, 3126, 0)
            composer.S(-580954452)
            // Only the exact string "clash squad" adds the no-grenades line.
            if (tournamentType == "clash squad") {
                Spacer(height(modifier, 10f), composer)
                val fontStyle = UiText.TextAlign(3)
                Material3.Text("No grenades are allowed", fillMaxWidth, 0L, 0L, null, null, 0L, fontStyle, 0L, 0, false, 0, 0, null,
                    composer, 54, 0, 130556)
            }
            composer.p(false)
            Spacer(height(modifier, largeSpacing), composer)
            // These close the column and then the outer box, in reverse order of opening.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
