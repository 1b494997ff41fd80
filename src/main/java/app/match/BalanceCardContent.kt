/*
 * Draws a balance card as a composable body run by hand against a Composer: a column holding a
 * label, a row with the total and an icon button, then three action rows split by dividers. The
 * column and row nodes are each opened with startReusableNode, given a measure policy, composition
 * locals, key hash and modifier, and closed with endNode, so the calls must stay balanced and in
 * this order. The onNavigate callback is remembered once as the button's click action and is also
 * handed to each row's content lambda. The hand-coins and gift icons are built from path data on
 * first use and stored in shared cache fields that later calls read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.match

import app.compose.lowered.rememberComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import app.compose.lowered.ImageVectorBuilder
import app.compose.lowered.addPath
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.ActionRows
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import app.ui.controls.GiftIcon
import app.ui.controls.HandCoinsIcon
import app.ui.controls.WithdrawIcon
import java.util.ArrayList
import androidx.compose.ui.graphics.SolidColor
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

/**
 * Callable content for a card; paid and balance feed the figures shown, and onNavigate is the one
 * callback every clickable part here receives.
 */
class BalanceCardContent(
  val paid: Int,
  val balance: Int,
  val onNavigate: (Any?) -> Any?
): (Any?, Any?, Any?) -> Any? {
  /**
   * The Compose runtime passes the composer and change flags as untyped arguments; scope is never
   * read.
   */
  override fun invoke(
    scope: Any?,
    composerArg: Any?,
    changedArg: Any?
  ): Any? {
    val composer = composerArg as Composer
    // changedArg must be a Number, or this cast throws before anything is drawn.
    val changed = (changedArg as Number).toInt()
    // Nothing changed and skipping is allowed: reuse the previous content
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val cardModifier = padding(Modifier, 16f)
      // The policy, key hash, locals and materialized modifier are all read before the node
      // starts, so they describe this call site and are written into the node right after it is
      // created or reused.
      val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      val columnKeyHash = composer.compoundKeyHash
      val columnLocals = composer.currentCompositionLocalMap
      val columnModifier = materialize(cardModifier, composer)
      val nodeFactory = ComposeUiNode.Constructor
      // Opens the column node; its matching endNode is the last call in the else branch, after the
      // referral row, so every child below lands inside this column.
      composer.startReusableNode()
      // While inserting there is no node at this slot yet, so one is made from the factory; on
      // recomposition the existing node is reused instead.
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
      app.compose.lowered.RuntimeInternals.set(columnPolicy, setMeasurePolicy, composer)
      val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
      app.compose.lowered.RuntimeInternals.set(columnLocals, setLocalMap, composer)
      val setKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is written only on first insertion or when the stored value differs, which
      // avoids resetting it on every recomposition.
      if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        app.compose.lowered.RuntimeInternals.setUnchecked(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = ComposeUiNode.SetModifier
      app.compose.lowered.RuntimeInternals.set(columnModifier, setModifier, composer)
      val labelStyle = Material3.typography(composer).labelMedium
      // Static label in the column's first slot, using the medium label style and the
      // on-surface-variant color.
      Material3.Text("TOTAL BALANCE", null, Material3.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
        labelStyle, composer, 6, 0, 65530)

      // Row with the total amount and the trailing icon button
      val rowModifier = padding(FillWholeMaxWidth, 0.0f, 8f, 1)
      // SpaceBetween sets the amount at the row's start and the icon button at its end, with both
      // centered vertically.
      val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
      val rowKeyHash = composer.compoundKeyHash
      val rowLocals = composer.currentCompositionLocalMap
      val rowNodeModifier = materialize(rowModifier, composer)
      // Second node, nested in the column; it is set up in the same order as the column and closed
      // after the icon button.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      app.compose.lowered.RuntimeInternals.set(rowPolicy, setMeasurePolicy, composer)
      app.compose.lowered.RuntimeInternals.set(rowLocals, setLocalMap, composer)
      if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
        app.compose.lowered.RuntimeInternals.setUnchecked(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      app.compose.lowered.RuntimeInternals.set(rowNodeModifier, setModifier, composer)
      // The figure is paid plus balance, e.g. 300 paid and 50 balance give 350, joined
      // with the symbol. This is plain Int addition, so it wraps past Int.MAX_VALUE.
      val amountText = "${balance + paid}\u09f3"
      val amountStyle = Material3.typography(composer).headlineMedium
      val weight = FontWeight.Bold
      Material3.Text(amountText, null, Material3.colorScheme(composer).primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
        amountStyle, composer, 196608, 0, 65498)
      // The replace group gives the remembered click action a fixed slot, so the lookup below
      // reads the same value on each pass.
      composer.startReplaceGroup(5004770)
      val callback = onNavigate
      val callbackChanged = composer.changed(callback)
      var action = composer.rememberedValue()
      // A new TaggedAction, tagged 5, is made only when onNavigate changed or nothing is stored
      // yet; otherwise the same instance is reused, so the button sees an unchanged onClick.
      if (callbackChanged || action === Composer.Empty) {
        action = TaggedAction(5, callback)
        composer.updateRememberedValue(action)
      }
      // The cast holds only because TaggedAction is itself a no-argument function.
      val onClick = action as () -> Any?
      composer.endReplaceGroup()
      Material3.IconButton(onClick, null, false, null, null, null, ComposableParts.iconContent, composer, 805306368, 510)
      // Closes the row, so the dividers and action rows that follow are children of the column
      // again.
      composer.endNode()

      Material3.HorizontalDivider(null, 0.0f, Material3.colorScheme(composer).outlineVariant, composer, 0, 3)
      // The withdraw row shows paid, and the deposit row below shows balance.
      ActionRows.actionRow(WithdrawIcon.get(), "WITHDRAW BALANCE", Material3.primary(Material3.colorScheme(composer)), paid,
        rememberComposableLambda(-1006702075, BalanceActionContent(0, callback), composer), composer, 24624, 0)
      Material3.HorizontalDivider(null, 0.0f, Material3.colorScheme(composer).outlineVariant, composer, 0, 3)

      // Icon is built once and cached
      var handCoins = HandCoinsIcon.cached
      // The first call builds the 24 by 24 icon and stores it; every later call skips straight to
      // the deposit row.
      if (handCoins == null) {
        val builder = ImageVectorBuilder("HandCoins", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color(4278190080L))
        val path = ArrayList<Any>(32)
        path.add(MoveTo(11.0f, 15.0f))
        path.add(RelativeHorizontalTo(2.0f))
        path.add(RelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 0.0f, -4.0f))
        path.add(RelativeHorizontalTo(-3.0f))
        path.add(RelativeCurveTo(-0.6f, 0.0f, -1.1f, 0.2f, -1.4f, 0.6f))
        path.add(LineTo(3.0f, 17.0f))
        // Each stroke is its own list passed to addPath, so the shapes stay separate paths and are
        // not joined.
        addPath(builder, path, null, fill, 2.0f, 1, 1)
        val fill1 = SolidColor(Color(4278190080L))
        val path1 = ArrayList<Any>(32)
        path1.add(MoveTo(7.0f, 21.0f))
        path1.add(RelativeLineTo(1.6f, -1.4f))
        path1.add(RelativeCurveTo(0.3f, -0.4f, 0.8f, -0.6f, 1.4f, -0.6f))
        path1.add(RelativeHorizontalTo(4.0f))
        path1.add(RelativeCurveTo(1.1f, 0.0f, 2.1f, -0.4f, 2.8f, -1.2f))
        path1.add(RelativeLineTo(4.6f, -4.4f))
        path1.add(RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, -2.75f, -2.91f))
        path1.add(RelativeLineTo(-4.2f, 3.9f))
        addPath(builder, path1, null, fill1, 2.0f, 1, 1)
        val fill2 = SolidColor(Color(4278190080L))
        val path2 = ArrayList<Any>(32)
        path2.add(MoveTo(2.0f, 16.0f))
        path2.add(RelativeLineTo(6.0f, 6.0f))
        addPath(builder, path2, null, fill2, 2.0f, 1, 1)
        val fill3 = SolidColor(Color(4278190080L))
        val path3 = ArrayList<Any>(32)
        path3.add(MoveTo(18.9f, 9.0f))
        path3.add(ArcTo(2.9f, 2.9f, 0.0f, false, true, 16.0f, 11.9f))
        path3.add(ArcTo(2.9f, 2.9f, 0.0f, false, true, 13.1f, 9.0f))
        path3.add(ArcTo(2.9f, 2.9f, 0.0f, false, true, 18.9f, 9.0f))
        // One Close node is shared by both circle paths, path3 and path4.
        val close = PathNode.Close
        path3.add(close)
        addPath(builder, path3, null, fill3, 2.0f, 1, 1)
        val fill4 = SolidColor(Color(4278190080L))
        val path4 = ArrayList<Any>(32)
        path4.add(MoveTo(9.0f, 5.0f))
        path4.add(ArcTo(3.0f, 3.0f, 0.0f, false, true, 6.0f, 8.0f))
        path4.add(ArcTo(3.0f, 3.0f, 0.0f, false, true, 3.0f, 5.0f))
        path4.add(ArcTo(3.0f, 3.0f, 0.0f, false, true, 9.0f, 5.0f))
        path4.add(close)
        addPath(builder, path4, null, fill4, 2.0f, 1, 1)
        // Stored right after building so the null check above fails on later passes.
        handCoins = builder.build()
        HandCoinsIcon.cached = handCoins
      }
      // Deposit row, index 1, in the secondary color.
      ActionRows.actionRow(handCoins, "DEPOSIT CASH", Material3.secondary(Material3.colorScheme(composer)), balance,
        rememberComposableLambda(-883662162, BalanceActionContent(1, callback), composer), composer, 24624, 0)
      Material3.HorizontalDivider(null, 0.0f, Material3.colorScheme(composer).outlineVariant, composer, 0, 3)

      // Icon is built once and cached
      var gift = GiftIcon.cached
      // Same lazy build as the hand-coins icon, kept in its own cache.
      if (gift == null) {
        val builder = ImageVectorBuilder("Gift", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color(4278190080L))
        // PathBuilder gives the same node list as the hand-filled lists; this outline is a box
        // from x 3 to 21 and y 8 to 12 with radius-1 corners, traced clockwise from (4, 8).
        val outline = PathBuilder()
        outline.moveTo(4.0f, 8.0f)
        outline.horizontalLineTo(20.0f)
        outline.arcTo(1.0f, 1.0f, 0.0f, false, true, 21.0f, 9.0f)
        outline.verticalLineTo(11.0f)
        outline.arcTo(1.0f, 1.0f, 0.0f, false, true, 20.0f, 12.0f)
        outline.horizontalLineTo(4.0f)
        outline.arcTo(1.0f, 1.0f, 0.0f, false, true, 3.0f, 11.0f)
        outline.verticalLineTo(9.0f)
        outline.arcTo(1.0f, 1.0f, 0.0f, false, true, 4.0f, 8.0f)
        outline.close()
        addPath(builder, outline.nodes, null, fill, 2.0f, 1, 1)
        val fill1 = SolidColor(Color(4278190080L))
        val path = ArrayList<Any>(32)
        path.add(MoveTo(12.0f, 8.0f))
        // A single vertical stroke from (12, 8) down to (12, 21), splitting the box below.
        path.add(RelativeVerticalTo(13.0f))
        addPath(builder, path, null, fill1, 2.0f, 1, 1)
        val fill2 = SolidColor(Color(4278190080L))
        val path1 = ArrayList<Any>(32)
        // The box traced here runs from x 5 to 19 and y 12 to 21, with radius-2 bottom corners.
        // HorizontalTo is absolute, so it moves to x 7.
        path1.add(MoveTo(19.0f, 12.0f))
        path1.add(RelativeVerticalTo(7.0f))
        path1.add(RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f))
        path1.add(HorizontalTo(7.0f))
        path1.add(RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f))
        path1.add(RelativeVerticalTo(-7.0f))
        addPath(builder, path1, null, fill2, 2.0f, 1, 1)
        val fill3 = SolidColor(Color(4278190080L))
        val path2 = ArrayList<Any>(32)
        // Two loops that meet at (12, 8): from (7.5, 8) up to (7.5, 3), across to (12, 8), then to
        // (16.5, 3) and back down to (16.5, 8).
        path2.add(MoveTo(7.5f, 8.0f))
        path2.add(RelativeArcTo(2.5f, 2.5f, 0.0f, false, true, 0.0f, -5.0f))
        path2.add(ArcTo(4.8f, 8.0f, 0.0f, false, true, 12.0f, 8.0f))
        path2.add(RelativeArcTo(4.8f, 8.0f, 0.0f, false, true, 4.5f, -5.0f))
        path2.add(RelativeArcTo(2.5f, 2.5f, 0.0f, false, true, 0.0f, 5.0f))
        addPath(builder, path2, null, fill3, 2.0f, 1, 1)
        gift = builder.build()
        GiftIcon.cached = gift
      }
      // The referral row passes null where the other rows pass an amount, and its last argument is
      // 8 where theirs is 0.
      ActionRows.actionRow(gift, "REFER AND EARN", Material3.tertiary(Material3.colorScheme(composer)), null,
        rememberComposableLambda(-1368607411, BalanceActionContent(2, callback), composer), composer, 24624, 8)
      // Closes the column opened before the label, which balances the two startReusableNode calls.
      composer.endNode()
    }
    // Both branches fall through to return Unit; skipping adds no nodes, while the other branch
    // draws the full card.
    return Unit
  }

}
