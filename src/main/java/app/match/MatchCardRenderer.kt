/*
 * Builds match screens as Compose UI by driving a Composer by hand. There are three bodies: a
 * Material3 scaffold with a top bar and content, a banner box with a logo, titles and a label
 * badge, and a card for one Matches with a button. An instance is called as a three-argument
 * function. The second argument must be the Composer and the third the changed-flags number, and
 * kind decides how captured and extra are read. Each layout node is opened with
 * startReusableNode(), created or reused, given its measure policy, locals, key hash and modifier,
 * and later closed with endNode(). Anything emitted between those two calls becomes that node's
 * child, so the order of start and end calls fixes the tree shape.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.match

import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.lowered.painterResource
import androidx.compose.foundation.layout.FillElement
import cards.MatchCardSingletons
import cards.MatchCardStyle
import com.selvovex.cmffclub.R
import com.selvovex.cmffclub.data.models.Matches
import components.TopBarContent
import theme.AppColors
import util.Colors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.Image
import app.compose.lowered.LayoutPolicies.BoxScopeInstance
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.Spacer
import app.compose.lowered.align
import app.compose.lowered.background
import app.compose.lowered.height
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.size
import app.compose.lowered.width
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import app.compose.lowered.UiText
import androidx.compose.ui.graphics.Color

/**
 * Renders one of three bodies chosen by kind. captured and extra are cast differently per kind, so
 * a mismatched pair throws at the cast. Kind 0 needs a Function0 and a androidx.compose.runtime.MutableState<Any?>, and kind 1 needs a
 * p1.f0_2 brush and a String label. Any other kind needs a Function0 click handler and a Matches.
 */
class MatchCardRenderer(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : Function3 {

    // kind selects which of the three composable bodies is rendered
    override fun a(p0: Any?, p1: Any?, p2: Any?): Any? {
        // baseModifier is the empty Modifier companion. Chains built on it, such as
        // size(baseModifier, 40f), carry only the settings added to them, unlike the fill
        // modifiers used for the outer nodes.
        val baseModifier = Modifier
        // Any kind other than 0 or 1 falls to the else branch, including negative values. Every
        // branch casts p1 to Composer and p2 to Number first, so wrong argument types throw before
        // anything is emitted.
        when (kind) {
            0 -> {
                val it = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                // 0b10001 is 17 and 0b10000 is 16, so the test holds only when bit 4 of changed is
                // set and bit 0 is clear. With changed = 16 and x() true, only skipToGroupEnd() runs. With
                // changed = 17 or 0, the body is always built.
                if ((changed and 0b10001) == 0b10000 && it.x()) {
                    // Kind 0 calls it.x() and it.N() where kinds 1 and 2 call skipping and
                    // skipToGroupEnd().
                    it.N()
                } else {
                    // captured and extra are cast only on this path. When the skip test passes, a
                    // mismatched pair does not throw on that call.
                    val content = captured as Function0
                    val scrollState = extra as androidx.compose.runtime.MutableState<Any?>
                    // Both slots are filled by rememberComposableLambda with fixed integer keys,
                    // 320508676 and -1705836145. content is wrapped in TopBarContent with 15, and
                    // scrollState in ScaffoldContent with 3.
                    Material3.Scaffold(
                        null,
                        app.compose.lowered.rememberComposableLambda(320508676, TopBarContent(content, 15), it),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        app.compose.lowered.rememberComposableLambda(-1705836145, ScaffoldContent(scrollState, 3), it),
                        it,
                        805306416,
                        509
                    )
                }
                // Kind 0 returns Unit whether it skipped or built the scaffold.
                return Unit
            }
            // Kind 1 builds a box filling its parent. Inside it are a cropped background image, a
            // brush overlay of the same size, a top-start row with the logo and two text lines,
            // and a top-end badge showing label.
            1 -> {
                val fillTransparent = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0b10001) == 0b10000 && fillTransparent.skipping) {
                    fillTransparent.skipToGroupEnd()
                } else {
                // The same modifier is given to the box, the background image and the overlay, so
                // all three cover the same area.
                val modifier: FillElement = FillWholeMaxSize
                val brush = captured as p1.f0_2
                val label = extra as String
                // Each layout node is emitted by hand: start, create or reuse, then set policy, locals, key and modifier
                val boxPolicy: f2.h0_2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash is read before the node is started. On reuse, q runs only when O is
                // set or rememberedValue() no longer equals it, so an unchanged hash triggers no update. Every
                // node below repeats this pattern.
                val boxKeyHash = fillTransparent.compoundKeyHash
                // The locals and materialized modifier are read before startReusableNode(). The
                // values passed to the setters therefore come from the parent's position, not from
                // inside the new node.
                val boxLocals: androidx.compose.runtime.CompositionLocalMap = fillTransparent.currentCompositionLocalMap
                // SetModifier receives this materialized result. The plain modifier value is
                // passed on unchanged to the image and overlay below.
                val boxNodeModifier: Modifier = materialize(modifier, fillTransparent)
                // The factory is read once and reused by all four nodes of this body, because each
                // of them is created from ComposeUiNode.Constructor.
                val nodeFactory: h2.i_2 = ComposeUiNode.Constructor
                fillTransparent.startReusableNode()
                // inserting is true while this part is composed for the first time, so a new node
                // is created. On later passes useNode() takes the node already in the tree, and
                // the setters below act on it.
                if (fillTransparent.inserting) {
                    fillTransparent.createNode(nodeFactory)
                } else {
                    fillTransparent.useNode()
                }
                // The four setter handles are fetched here once and reused for the row, column and
                // badge nodes further down.
                val setMeasurePolicy: h2.h_2 = ComposeUiNode.SetMeasurePolicy
                app.compose.lowered.RuntimeInternals.set(boxPolicy, setMeasurePolicy, fillTransparent)
                val setLocals: h2.h_2 = ComposeUiNode.SetResolvedCompositionLocals
                app.compose.lowered.RuntimeInternals.set(boxLocals, setLocals, fillTransparent)
                val setKeyHash: h2.h_2 = ComposeUiNode.SetCompositeKeyHash
                if (fillTransparent.inserting || fillTransparent.rememberedValue() != boxKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(boxKeyHash, fillTransparent, boxKeyHash, setKeyHash)
                }
                val setModifier: h2.h_2 = ComposeUiNode.SetModifier
                app.compose.lowered.RuntimeInternals.set(boxNodeModifier, setModifier, fillTransparent)
                // The background image is the box's first child. Children emitted after it
                // (overlay, row, badge) are placed in the box after it and draw over it.
                Image(
                    painterResource(R.drawable.freefire_background_card_image, fillTransparent, 0),
                    "Free Fire Matches",
                    modifier,
                    null,
                    ContentScale.Crop,
                    0.0f,
                    fillTransparent,
                    24960,
                    104
                )
                // brush is used only here. It is combined with the same full-size modifier as the
                // background image.
                b0.p_2.a(androidx.compose.foundation.a_2.a(modifier, brush, null, 6), fillTransparent, 6)
                val topStart: i1.g_2 = i1.b_2.n
                val boxScope = BoxScopeInstance
                // align() comes from the box scope, so it acts only because this row is a direct
                // child of the box opened above. The 12 padding then applies on all sides inside
                // that position.
                val rowModifier: Modifier =
                    padding(boxScope.align(baseModifier, topStart), 12f)
                val centerVertically: i1.f = Alignment.CenterVertically
                // The row lays out its children from the start and centres the logo, spacer and
                // title column vertically against each other.
                val rowPolicy: b0.p1_2 = rowMeasurePolicy(Arrangement.Start, centerVertically, fillTransparent, 48)
                val rowKeyHash = fillTransparent.compoundKeyHash
                val rowLocals: androidx.compose.runtime.CompositionLocalMap = fillTransparent.currentCompositionLocalMap
                val rowNodeModifier: Modifier = materialize(rowModifier, fillTransparent)
                fillTransparent.startReusableNode()
                if (fillTransparent.inserting) {
                    fillTransparent.createNode(nodeFactory)
                } else {
                    fillTransparent.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(rowPolicy, setMeasurePolicy, fillTransparent)
                app.compose.lowered.RuntimeInternals.set(rowLocals, setLocals, fillTransparent)
                if (fillTransparent.inserting || fillTransparent.rememberedValue() != rowKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(rowKeyHash, fillTransparent, rowKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(rowNodeModifier, setModifier, fillTransparent)
                // smallRadius 8 sets the logo's corner radius here. It is also passed twice into
                // the badge's first padding call.
                val logo: u1.b_2 = painterResource(R.drawable.freefire_logo, fillTransparent, 0)
                val logoModifier: Modifier = size(baseModifier, 40f)
                val smallRadius = 8f
                Image(
                    logo,
                    "Free Fire Matches icon",
                    i9.b_2.r(logoModifier, RoundedCornerShape(smallRadius.dp)),
                    null,
                    null,
                    0.0f,
                    fillTransparent,
                    0,
                    120
                )
                // gap 10 gives the spacer width between logo and text. It is reused as the badge's
                // corner radius and as its inner padding.
                val gap = 10f
                Spacer(width(baseModifier, gap), fillTransparent)
                // The column is materialized from baseModifier, so it has no size or padding of
                // its own. It wraps the two text lines stacked from the top.
                val columnPolicy: b0.y_2 = columnMeasurePolicy(Arrangement.Top, Alignment.Start, fillTransparent, 0)
                val columnKeyHash = fillTransparent.compoundKeyHash
                val columnLocals: androidx.compose.runtime.CompositionLocalMap = fillTransparent.currentCompositionLocalMap
                val columnNodeModifier: Modifier = materialize(baseModifier, fillTransparent)
                fillTransparent.startReusableNode()
                if (fillTransparent.inserting) {
                    fillTransparent.createNode(nodeFactory)
                } else {
                    fillTransparent.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, fillTransparent)
                app.compose.lowered.RuntimeInternals.set(columnLocals, setLocals, fillTransparent)
                if (fillTransparent.inserting || fillTransparent.rememberedValue() != columnKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(columnKeyHash, fillTransparent, columnKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(columnNodeModifier, setModifier, fillTransparent)
                // bold holds FontWeight.Black, the heaviest weight, and is reused for the badge
                // label. semiBold below holds FontWeight.Bold.
                val titleColor = Color.White
                val bold: FontWeight = FontWeight.Black
                Material3.Text(
                    "Free Fire Matches",
                    null,
                    titleColor,
                    UiText.sp(18),
                    bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    fillTransparent,
                    200064,
                    0,
                    131026
                )
                // The second line uses the accent colour at 10 sp, smaller than the 18 sp title.
                val accentColor = AppColors.accentColor
                val semiBold: FontWeight = FontWeight.Bold
                Material3.Text(
                    "JOIN THE BATTLE",
                    null,
                    accentColor,
                    UiText.sp(10),
                    semiBold,
                    null,
                    UiText.sp(1),
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    fillTransparent,
                    12782976,
                    0,
                    130898
                )
                // These two endNode() calls end the title column and then the row. The box stays
                // open, so the badge below is still its child.
                fillTransparent.endNode()
                fillTransparent.endNode()
                // The chain is built inside out: align to TopEnd, padding, background in
                // badgeColor with a 10-radius rounded shape, then padding again. In Compose
                // modifier order, the first padding sits outside the background and stays
                // uncovered. The last padding sits inside it and is filled with badgeColor around
                // the label.
                val badgeModifier: Modifier = padding(
                    background(
                        padding(
                            boxScope.align(baseModifier, Alignment.TopEnd),
                            0.0f,
                            smallRadius,
                            smallRadius,
                            0.0f,
                            9
                        ),
                        AppColors.badgeColor,
                        RoundedCornerShape(gap.dp)
                    ),
                    gap,
                    4
                )
                // The badge box centres its single child, the label text, within the coloured
                // area.
                val badgePolicy: f2.h0_2 = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val badgeKeyHash = fillTransparent.compoundKeyHash
                val badgeLocals: androidx.compose.runtime.CompositionLocalMap = fillTransparent.currentCompositionLocalMap
                val badgeNodeModifier: Modifier = materialize(badgeModifier, fillTransparent)
                fillTransparent.startReusableNode()
                if (fillTransparent.inserting) {
                    fillTransparent.createNode(nodeFactory)
                } else {
                    fillTransparent.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(badgePolicy, setMeasurePolicy, fillTransparent)
                app.compose.lowered.RuntimeInternals.set(badgeLocals, setLocals, fillTransparent)
                if (fillTransparent.inserting || fillTransparent.rememberedValue() != badgeKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(badgeKeyHash, fillTransparent, badgeKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(badgeNodeModifier, setModifier, fillTransparent)
                // label is drawn in black at 12 sp with FontWeight.Black. Its content comes
                // entirely from extra.
                Material3.Text(
                    label,
                    null,
                    Color.Black,
                    UiText.sp(12),
                    bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    fillTransparent,
                    200064,
                    0,
                    131026
                )
                // Ends the badge node, then the box. Four nodes were started in this body (box,
                // row, column, badge) and four endNode() calls end them.
                fillTransparent.endNode()
                fillTransparent.endNode()
                }
                return Unit
            }
            else -> {
                // Any other kind builds one card as a column. It holds a header row (icon plus
                // title column), the time row, a row of two chips, and a full-width button, with
                // spacers between them.
                val composing = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0b10001) == 0b10000 && composing.skipping) {
                    composing.skipToGroupEnd()
                } else {
                val fillWidth: FillElement = FillWholeMaxWidth
                // spacing 12 is used as the column padding, the icon corner radius and the spacer
                // after the icon. It is also the height of two vertical gaps and an argument to
                // the button's padding call.
                val spacing = 12f
                val columnModifier: Modifier = padding(fillWidth, spacing)
                // As in kind 0, these casts run only when the body is built, so a wrong captured
                // or extra type surfaces only on that path.
                val onClick = captured as Function0
                val match = extra as Matches
                val top: b0.c_2 = Arrangement.Top
                val start: i1.e_2 = Alignment.Start
                // top and start are kept in locals because the nested title column reuses them.
                val columnPolicy: b0.y_2 = columnMeasurePolicy(top, start, composing, 0)
                val columnKeyHash = composing.compoundKeyHash
                val columnLocals: androidx.compose.runtime.CompositionLocalMap = composing.currentCompositionLocalMap
                val columnNodeModifier: Modifier = materialize(columnModifier, composing)
                // As in kind 1, the factory and setter handles are read once and shared by the
                // five nodes of this card.
                val nodeFactory: h2.i_2 = ComposeUiNode.Constructor
                composing.startReusableNode()
                if (composing.inserting) {
                    composing.createNode(nodeFactory)
                } else {
                    composing.useNode()
                }
                val setMeasurePolicy: h2.h_2 = ComposeUiNode.SetMeasurePolicy
                app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composing)
                val setLocals: h2.h_2 = ComposeUiNode.SetResolvedCompositionLocals
                app.compose.lowered.RuntimeInternals.set(columnLocals, setLocals, composing)
                val setKeyHash: h2.h_2 = ComposeUiNode.SetCompositeKeyHash
                if (composing.inserting || composing.rememberedValue() != columnKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(columnKeyHash, composing, columnKeyHash, setKeyHash)
                }
                val setModifier: h2.h_2 = ComposeUiNode.SetModifier
                app.compose.lowered.RuntimeInternals.set(columnNodeModifier, setModifier, composing)
                val centerVertically: i1.f = Alignment.CenterVertically
                // startArrangement and centerVertically are shared by the header row and the time
                // row, so both align their children the same way.
                val startArrangement: b0.u0_2 = Arrangement.Start
                val headerPolicy: b0.p1_2 = rowMeasurePolicy(startArrangement, centerVertically, composing, 48)
                val headerKeyHash = composing.compoundKeyHash
                val headerLocals: androidx.compose.runtime.CompositionLocalMap = composing.currentCompositionLocalMap
                val headerNodeModifier: Modifier = materialize(baseModifier, composing)
                composing.startReusableNode()
                if (composing.inserting) {
                    composing.createNode(nodeFactory)
                } else {
                    composing.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(headerPolicy, setMeasurePolicy, composing)
                app.compose.lowered.RuntimeInternals.set(headerLocals, setLocals, composing)
                if (composing.inserting || composing.rememberedValue() != headerKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(headerKeyHash, composing, headerKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(headerNodeModifier, setModifier, composing)
                // The game icon is 60 in size with a 12-radius rounded shape. It is larger than
                // the 40 logo in the banner.
                Image(
                    painterResource(R.drawable.freefire_logo, composing, 0),
                    "Game Icon",
                    i9.b_2.r(size(baseModifier, 60f), RoundedCornerShape(spacing.dp)),
                    null,
                    null,
                    0.0f,
                    composing,
                    48,
                    120
                )
                Spacer(width(baseModifier, spacing), composing)
                // The title column is nested inside the header row, to the right of the icon and
                // its spacer.
                val titlePolicy: b0.y_2 = columnMeasurePolicy(top, start, composing, 0)
                val titleKeyHash = composing.compoundKeyHash
                val titleLocals: androidx.compose.runtime.CompositionLocalMap = composing.currentCompositionLocalMap
                val titleNodeModifier: Modifier = materialize(baseModifier, composing)
                composing.startReusableNode()
                if (composing.inserting) {
                    composing.createNode(nodeFactory)
                } else {
                    composing.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(titlePolicy, setMeasurePolicy, composing)
                app.compose.lowered.RuntimeInternals.set(titleLocals, setLocals, composing)
                if (composing.inserting || composing.rememberedValue() != titleKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(titleKeyHash, composing, titleKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(titleNodeModifier, setModifier, composing)
                // textColor from MatchCardStyle is used for both the title and the id line. The
                // two lines differ only in size (18 vs 14 sp) and weight.
                val title = match.title
                val textColor = MatchCardStyle.titleColor
                val bold: FontWeight = FontWeight.Black
                Material3.Text(
                    title,
                    null,
                    textColor,
                    UiText.sp(18),
                    bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composing,
                    200064,
                    0,
                    131026
                )
                val idText = "No. " + xi.i_2.X(6, match.id)
                val semiBold: FontWeight = FontWeight.Bold
                Material3.Text(
                    idText,
                    null,
                    textColor,
                    UiText.sp(14),
                    semiBold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composing,
                    200064,
                    0,
                    131026
                )
                // The first endNode() closes the title column and the second the header row. The
                // spacer that follows is therefore a child of the outer column.
                composing.endNode()
                composing.endNode()
                // This 12 gap separates the header from the time row. The same gap follows the
                // time row.
                Spacer(height(baseModifier, spacing), composing)
                val datePolicy: b0.p1_2 = rowMeasurePolicy(startArrangement, centerVertically, composing, 48)
                val dateKeyHash = composing.compoundKeyHash
                val dateLocals: androidx.compose.runtime.CompositionLocalMap = composing.currentCompositionLocalMap
                val dateNodeModifier: Modifier = materialize(baseModifier, composing)
                composing.startReusableNode()
                if (composing.inserting) {
                    composing.createNode(nodeFactory)
                } else {
                    composing.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(datePolicy, setMeasurePolicy, composing)
                app.compose.lowered.RuntimeInternals.set(dateLocals, setLocals, composing)
                if (composing.inserting || composing.rememberedValue() != dateKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(dateKeyHash, composing, dateKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(dateNodeModifier, setModifier, composing)
                val dateIcon: ImageVector = xa.b_2.O()
                val secondaryColor = MatchCardStyle.secondaryColor
                // The icon is sized 14 and tinted with secondaryColor. That colour is shared with
                // the time text so both read as one unit.
                Material3.Icon(
                    dateIcon,
                    "Date",
                    size(baseModifier, 14f),
                    secondaryColor,
                    composing,
                    3504,
                    0
                )
                Spacer(width(baseModifier, 4f), composing)
                // The time string is Colors.formatTime applied to match.time. The weight slot is
                // null, unlike the title and id lines.
                Material3.Text(
                    Colors.formatTime(match.time),
                    null,
                    secondaryColor,
                    UiText.sp(12),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composing,
                    3456,
                    0,
                    131058
                )
                // This closes the time row, so the next spacer and the chips row sit in the outer
                // column.
                composing.endNode()
                Spacer(height(baseModifier, spacing), composing)
                val chipSpacing = 8f
                // spacedBy(8.dp) puts 8 dp between the two chips. chipSpacing is reused as the
                // button's corner radius.
                val chipsPolicy: b0.p1_2 = rowMeasurePolicy(Arrangement.spacedBy(chipSpacing.dp), centerVertically, composing, 54)
                val chipsKeyHash = composing.compoundKeyHash
                val chipsLocals: androidx.compose.runtime.CompositionLocalMap = composing.currentCompositionLocalMap
                val chipsNodeModifier: Modifier = materialize(baseModifier, composing)
                composing.startReusableNode()
                if (composing.inserting) {
                    composing.createNode(nodeFactory)
                } else {
                    composing.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(chipsPolicy, setMeasurePolicy, composing)
                app.compose.lowered.RuntimeInternals.set(chipsLocals, setLocals, composing)
                if (composing.inserting || composing.rememberedValue() != chipsKeyHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(chipsKeyHash, composing, chipsKeyHash, setKeyHash)
                }
                app.compose.lowered.RuntimeInternals.set(chipsNodeModifier, setModifier, composing)
                // The mode chip is built from match.gameType with modeChipColor, and the type chip
                // from match.type with typeChipColor.
                MatchCardStyle.InfoChip(
                    i5.g_2.g("Mode: ", x7.h_2.l(match.gameType)),
                    MatchCardStyle.modeChipColor,
                    composing,
                    48
                )
                MatchCardStyle.InfoChip(
                    i5.g_2.g("Type: ", x7.h_2.l(match.type)),
                    MatchCardStyle.typeChipColor,
                    composing,
                    48
                )
                // This closes the chips row. The 16 gap after it is wider than the 12 gaps between
                // the earlier sections.
                composing.endNode()
                Spacer(height(baseModifier, 16f), composing)
                // buttonColors is built from MatchCardStyle.buttonColor and used only by the
                // button below.
                val buttonColors: s0.t_2 = s0.u_2.a(MatchCardStyle.buttonColor, 0L, 0L, composing, 14)
                // onClick is the captured Function0, passed straight to the button. fillWidth
                // makes the button span the card. MatchCardSingletons.buttonContent supplies its
                // content, so every card passes that same content lambda.
                Material3.Button(
                    onClick,
                    fillWidth,
                    false,
                    RoundedCornerShape(chipSpacing.dp),
                    buttonColors,
                    null,
                    null,
                    androidx.compose.foundation.layout.a_2.a(0.0f, spacing, 1),
                    MatchCardSingletons.buttonContent,
                    composing,
                    817889328,
                    356
                )
                // Ends the outer column. Five nodes were started in this body (column, header row,
                // title column, date row, chip row) and five endNode() calls end them in total.
                composing.endNode()
                }
                return Unit
            }
        }
    }
}
