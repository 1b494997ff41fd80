/*
 * Provides composable UI pieces and two icon builders that work directly against a Composer: a
 * balance section with an optional amount and a content slot, guide cards, a how-to list of three
 * guide cards, a stats card, a wallet screen and a payment card. Every composable opens a restart
 * group and folds per-parameter change bits into a dirty mask. It skips its body when that mask
 * shows nothing changed and the composer is skipping; otherwise it emits layout nodes or calls
 * Material3 pieces. After endRestartGroup each one stores a restart block built from its own
 * arguments and flags. HowToSection feeds GuideCard, WalletScreen resolves a MatchViewModel
 * through Koin when none is passed, and the two vectors are built once and kept in companion
 * fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose


import app.compose.lowered.collectAsState
import app.compose.lowered.rememberComposableLambda
import app.compose.lowered.updateScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import app.compose.lowered.ImageVectorBuilder
import app.compose.lowered.addPath
import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.PaymentResponse
import com.selvovex.cmffclub.data.models.UserData
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.LayoutPolicies.weight
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.size
import app.firebase.MatchViewModel
import app.home.ui.CallbackContent
import app.home.ui.GuideCardContent
import app.match.VideoLinkAction
import app.match.BalanceCardContent
import app.match.TitledContent
import app.match.UiSingletons
import app.match.WalletContent
import app.match.PaymentItemContent
import androidx.compose.ui.graphics.vector.ImageVector
import org.koin.viewmodel.defaultExtras
import app.compose.lowered.LocalViewModelStoreOwner
import org.koin.viewmodel.resolveViewModel
import app.compose.lowered.currentKoinScope
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.SolidColor
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

abstract class AppUiHelpers {
    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Null until arrowLeftVector() first runs; from then on that method returns this same
         * instance instead of rebuilding the paths, and setting it back to null makes the next
         * call build a fresh icon.
         */
        @JvmField
        var arrowLeftIcon: ImageVector? = null

        /**
         * Null until clipboardVector() first runs; later calls return this instance, and assigning
         * null forces the next call to rebuild both paths.
         */
        @JvmField
        var clipboardIcon: ImageVector? = null

        /**
         * Lays out a column: an optional amount line, then a full-width row holding the icon, a
         * text column with the title and a small icon button, and a padded box that hosts content.
         * changed carries the caller's per-parameter bits and defaults marks omitted parameters;
         * the 8 bit of defaults means amount was omitted, so it is treated as null.
         */
        @JvmStatic
        fun BalanceSection(
            icon: ImageVector,
            title: String,
            tint: Long,
            amount: Int?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-2048236917)
            // Each compared parameter owns a group of bits in dirty: icon uses 2/4, tint 128/256,
            // amount 1024/2048, where the higher value means the composer saw a new value. title
            // and content are never compared here, so only the caller's changed supplies their
            // bits.
            val baseDirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(tint)) 256 else 128)
            val amountDefault = defaults and 8
            var shownAmount = amount
            // An omitted amount ORs in 0xc00 (1024 | 2048) instead of asking the composer; masked
            // with 0x2493 that leaves 1024, so in the skip test it counts like an unchanged
            // amount.
            val dirty =
                if (amountDefault != 0) {
                    baseDirty or 0xc00
                } else {
                    baseDirty or (if (composer.changed(amount)) 2048 else 1024)
                }
            // 0x2493 keeps the 1, 2, 16, 128, 1024 and 8192 bits, and 9362 is all of them except
            // 1. Example: unchanged icon and tint give 2 | 128, an unchanged or omitted amount
            // gives 1024, and the caller must supply 16 and 8192 with the 1 bit clear. A new icon
            // gives 4 instead of 2, the comparison fails and the body runs.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The default is resolved only on the composing path; on the skip path shownAmount
                // keeps whatever was passed, and that value is what the restart block below
                // receives.
                if (amountDefault != 0) {
                    shownAmount = null
                }
                // The same 12f value goes to the outer column's padding call and, further down, to
                // the text column's padding call, in different argument positions.
                val padding = 12f
                val modifier = Modifier
                val columnModifier = padding(modifier, 0.0f, padding, 1)
                val verticalArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // The Top arrangement and Start alignment read here are reused later for the
                // nested text column's policy.
                val columnPolicy = columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // Hash, locals and the materialized modifier are all read before the node is
                // opened, then written into it by the setters that follow.
                val columnMaterialized = materialize(columnModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                // On first composition a new layout node is created from constructor; on later
                // passes the node already at this position is reused, so the setters below update
                // it in place.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                app.compose.lowered.RuntimeInternals.set(columnPolicy, setPolicy, composer)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                app.compose.lowered.RuntimeInternals.set(columnLocals, setLocals, composer)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash setter runs when composer.inserting is true or the stored value differs, so an
                // unchanged hash is not applied again. Each layout node below repeats this order:
                // policy, locals, hash, modifier.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(columnHash, composer, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                app.compose.lowered.RuntimeInternals.set(columnMaterialized, setModifier, composer)
                composer.startReplaceGroup(1775196520)
                // The amount line exists only for a non-null amount. Its composer.startReplaceGroup/endReplaceGroup() group
                // is emitted either way.
                if (shownAmount != null) {
                    // String concatenation turns shownAmount into its decimal text after a fixed
                    // prefix and a space, e.g. 250 is shown as the prefix, a space and 250, in
                    // FontWeight.Black.
                    Material3.Text(
                        "\u09f3 " + shownAmount, null, 0L, 0L, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131038,
                    )
                }
                composer.endReplaceGroup()

                // Second child of the outer column: a full-width row with Start arrangement whose
                // children are centred vertically.
                val fill = FillWholeMaxWidth
                val centerVertically = Alignment.CenterVertically
                val startArrangement = Arrangement.Start
                val rowPolicy = rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = materialize(fill, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(rowPolicy, setPolicy, composer)
                app.compose.lowered.RuntimeInternals.set(rowLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(rowHash, composer, rowHash, setHash)
                }
                app.compose.lowered.RuntimeInternals.set(rowMaterialized, setModifier, composer)
                // The icon's flags are forwarded from dirty: dirty and 0xe keeps the icon bits,
                // and dirty shl 3 masked with 0x1c00 moves tint's 128/256 to 1024/2048, the slot
                // of Icon's fourth parameter. Example: a changed tint sets 256, which becomes
                // 2048, so Icon also sees tint as changed.
                Material3.Icon(icon, null, size(modifier, 24f), tint, composer, (dirty and 0xe) or 0x1b0 or ((dirty shl 3) and 0x1c00), 0)

                // The text column's modifier starts from weight() instead of the bare Modifier and
                // receives the shared 12f padding value.
                val textColumnModifier = padding(weight(), padding, 0.0f, 2)
                val textColumnPolicy = columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                val textColumnHash = composer.compoundKeyHash
                val textColumnLocals = composer.currentCompositionLocalMap
                val textColumnMaterialized = materialize(textColumnModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(textColumnPolicy, setPolicy, composer)
                app.compose.lowered.RuntimeInternals.set(textColumnLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(textColumnHash, composer, textColumnHash, setHash)
                }
                app.compose.lowered.RuntimeInternals.set(textColumnMaterialized, setModifier, composer)

                // Title row: the title text and the icon button sit side by side, centred
                // vertically, and materialize receives the bare Modifier, so the row adds no
                // padding of its own.
                val titleRowPolicy = rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                val titleRowHash = composer.compoundKeyHash
                val titleRowLocals = composer.currentCompositionLocalMap
                val titleRowMaterialized = materialize(modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(titleRowPolicy, setPolicy, composer)
                app.compose.lowered.RuntimeInternals.set(titleRowLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != titleRowHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(titleRowHash, composer, titleRowHash, setHash)
                }
                app.compose.lowered.RuntimeInternals.set(titleRowMaterialized, setModifier, composer)
                // Typography and color scheme are read from composition locals inside the
                // composing branch, so the title's style and color come from whatever theme is
                // current at each recomposition.
                val titleStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).bodyMedium
                Material3.Text(
                    title, null, (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 65530,
                )
                // The click lambda is created only when the slot holds Composer.Empty, which
                // happens on first composition; later passes get the same instance back, so
                // IconButton receives an equal argument each time.
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                if (remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = {}
                    composer.updateRememberedValue(remembered)
                }
                val onIconClick = remembered as Function0<*>
                composer.endReplaceGroup()
                Material3.IconButton(onIconClick, size(modifier, 20f), false, null, UiSingletons.iconButtonContent, composer, 196662, 28)
                // Five nodes are opened with composer.startReusableNode(). These two endNode() close the title row
                // and text column; the three after content close the box, outer row and column.
                // Opens and closes must stay paired.
                composer.endNode()
                composer.endNode()

                // The box gets 8f in the first of the four side arguments and 0 in the other
                // three.
                val boxModifier = padding(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = materialize(boxModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(boxPolicy, setPolicy, composer)
                app.compose.lowered.RuntimeInternals.set(boxLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(boxHash, composer, boxHash, setHash)
                }
                app.compose.lowered.RuntimeInternals.set(boxMaterialized, setModifier, composer)
                // content is invoked with changed 6 after the box node's setters have run, so
                // whatever it emits becomes a child of this box.
                content.invoke(composer, 6)
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            // endRestartGroup returns null when no restart is needed for this group; otherwise
            // TitledContent, built from the same icon, title, tint, shownAmount, content and
            // flags, is stored as the scope's restart block.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = TitledContent(icon, title, tint, shownAmount, content, changed, defaults)
            }
        }

        /**
         * Draws a full-width elevated card on the surfaceVariant color whose body is
         * GuideCardContent built from onClick, title and subtitle.
         */
        @JvmStatic
        fun GuideCard(
            title: String,
            subtitle: String,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(689056678)
            // Only onClick is compared (128/256); title and subtitle rely on the caller's bits.
            // With mask 0x93 the target 146 is 128 | 16 | 2, so skipping needs changed to carry 2
            // and 16 with the 1 bit clear and onClick to be the same instance.
            if (((changed or (if (composer.changedInstance(onClick)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Material3.ElevatedCard(
                    padding(FillWholeMaxWidth, 0.0f, 6f, 1), null,
                    Material3.elevatedCardColors((composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).surfaceVariant, composer), null,
                    rememberComposableLambda(639387723, GuideCardContent(onClick, title, subtitle, 3), composer), composer,
                    24582, 10,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block ORs the 1 bit into changed before updateChangedFlags; while
                // that bit survives, the skip test above fails and the card body runs again.
                scope.updateScope = { c, _ -> GuideCard(title, subtitle, onClick, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Column of three GuideCards, each given as onClick a VideoLinkAction built from info, the
         * current Context and the index 0, 1 or 2, followed by a note in the error color.
         */
        @JvmStatic
        fun HowToSection(
            info: AppInfo,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1781425434)
            // Only info is compared: 4 when changed, 2 when not. (dirty and 3) == 2 needs the 2
            // bit set and the 1 bit clear. Example: changed 0 with an unchanged info gives 2 and a
            // skipping composer skips; a changed info gives 4, masked to 0, and the column is
            // recomposed.
            val dirty = changed or (if (composer.changed(info)) 4 else 2)
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Context is read here so that a different Context instance can invalidate each
                // remembered action below.
                val context = composer.consume(LocalContext) as Context
                val padding = 16f
                val modifier = Modifier
                val columnModifier = padding(modifier, padding, 0.0f, 2)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = materialize(columnModifier, composer)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                app.compose.lowered.RuntimeInternals.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                app.compose.lowered.RuntimeInternals.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    app.compose.lowered.RuntimeInternals.setUnchecked(columnHash, composer, columnHash, setHash)
                }
                app.compose.lowered.RuntimeInternals.set(columnMaterialized, ComposeUiNode.SetModifier, composer)
                composer.startReplaceGroup(-1633490746)
                // infoBits is 4 when info was reported changed; in that case, or when the Context
                // instance differs, each of the three actions is rebuilt.
                val infoBits = dirty and 0xe
                val addMoneyInvalid = (infoBits == 4) or composer.changedInstance(context)
                var rememberedAddMoney = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // A new action is also built when the slot holds Composer.Empty on first
                // composition; it is stored, so later passes with the same info and context reuse
                // that instance.
                if (addMoneyInvalid || rememberedAddMoney === empty) {
                    rememberedAddMoney = VideoLinkAction(info, context, 0)
                    composer.updateRememberedValue(rememberedAddMoney)
                }
                val onAddMoney = rememberedAddMoney as Function0<*>
                composer.endReplaceGroup()
                // changed 54 contains 2 and 16 with the 1 bit clear, so GuideCard's skip test then
                // turns only on whether onAddMoney is a new instance.
                GuideCard(
                    "HOW TO ADD MONEY?",
                    "\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u099f\u09be\u0995\u09be \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09ac\u09c7\u09a8",
                    onAddMoney, composer, 54,
                )
                // This group and the next repeat the same remember steps with indexes 1 and 2 for
                // the next two actions.
                composer.startReplaceGroup(-1633490746)
                val roomIdInvalid = (infoBits == 4) or composer.changedInstance(context)
                var rememberedRoomId = composer.rememberedValue()
                if (roomIdInvalid || rememberedRoomId === empty) {
                    rememberedRoomId = VideoLinkAction(info, context, 1)
                    composer.updateRememberedValue(rememberedRoomId)
                }
                val onRoomId = rememberedRoomId as Function0<*>
                composer.endReplaceGroup()
                GuideCard(
                    "HOW TO COLLECT ROOM ID?",
                    "\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u09b0\u09c1\u09ae \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09ac\u09c7\u09a8",
                    onRoomId, composer, 54,
                )
                composer.startReplaceGroup(-1633490746)
                val joinMatchInvalid = (infoBits == 4) or composer.changedInstance(context)
                var rememberedJoinMatch = composer.rememberedValue()
                if (joinMatchInvalid || rememberedJoinMatch === empty) {
                    rememberedJoinMatch = VideoLinkAction(info, context, 2)
                    composer.updateRememberedValue(rememberedJoinMatch)
                }
                val onJoinMatch = rememberedJoinMatch as Function0<*>
                composer.endReplaceGroup()
                GuideCard(
                    "HOW TO JOIN IN A MATCH?",
                    "\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09ac\u09c7\u09a8",
                    onJoinMatch, composer, 54,
                )
                // The note uses bodySmall in the scheme's error color, padded with 8f and the
                // shared 16f in two of its side arguments.
                val noteStyle = (composer.consume(Material3Locals.LocalTypography) as Typography).bodySmall
                val noteColor = (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).error
                Material3.Text(
                    "*\u099f\u09be\u0995\u09be \u0985\u09cd\u09af\u09be\u09a1 \u09a8\u09be \u09b9\u09b2\u09c7 \u098f\u0996\u09be\u09a8\u09c7 \u099f\u09c7\u0995\u09cd\u09b8\u099f \u0995\u09b0\u09c1\u09a8\u0964",
                    padding(modifier, 0.0f, 8f, 0.0f, padding, 5), noteColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, noteStyle, composer, 54, 0, 65528,
                )
                // Closes the single column node opened above; the three GuideCards and the note
                // are its children.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = { c, _ -> HowToSection(info, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Wraps BalanceCardContent, built from paid, balance and navigate, in a full-width
         * elevated card padded by 16f on the surface color.
         */
        @JvmStatic
        fun StatsCard(
            balance: Int,
            paid: Int,
            navigate: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1391360293)
            // balance (2/4), paid (16/32) and navigate (128/256) are all compared, and mask 0x93
            // must equal 146. Example: changed 0 with none of the three changed gives 2 | 16 | 128
            // = 146 and the card is skipped; a new balance gives 4 instead of 2 and it is
            // recomposed.
            if ((((if (composer.changed(balance)) 4 else 2) or changed or (if (composer.changed(paid)) 32 else 16) or
                    (if (composer.changedInstance(navigate)) 256 else 128)) and 0x93) == 146 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val modifier = padding(FillWholeMaxWidth, 16f)
                val elevation = Material3.elevatedCardElevation()
                Material3.ElevatedCard(
                    modifier, null, Material3.elevatedCardColors((composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).surface, composer), elevation,
                    rememberComposableLambda(2080246474, BalanceCardContent(paid, balance, navigate as (Any?) -> Any?), composer), composer, 24582, 2,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block repeats the call with the same three arguments and the 1 bit
                // ORed into changed.
                scope.updateScope = { c, _ -> StatsCard(balance, paid, navigate, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Scaffold screen whose second slot gets CallbackContent around backPress and whose body
         * gets WalletContent with balance, paid, navigate and the collected appInfo state. When no
         * view model is supplied, one is resolved through Koin from the current
         * ViewModelStoreOwner and scope.
         */
        @JvmStatic
        fun WalletScreen(
            backPress: Function0<*>,
            viewModel: MatchViewModel?,
            navigate: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(2036246168)
            var shownViewModel = viewModel
            // viewModel is never compared; 0x10 marks it unchanged, so skipping depends on
            // backPress (2/4), navigate (128/256) and the caller's 1 bit.
            if (((changed or (if (composer.changedInstance(backPress)) 4 else 2) or 0x10 or (if (composer.changedInstance(navigate)) 256 else 128)) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // With bit 0 of changed set and composer.defaultsInvalid false, the passed viewModel is kept.
                // Otherwise a new one is obtained, which throws IllegalStateException when no
                // ViewModelStoreOwner is provided.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    // This skipToGroupEnd skips only the defaults group, leaving shownViewModel as
                    // passed.
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1614864554)
                    val owner = LocalViewModelStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner)
                    val scope = currentKoinScope(composer)
                    // The owner's viewModelStore, its default extras and the current Koin scope
                    // select the instance; the cast below throws ClassCastException if a different
                    // type comes back.
                    val created = @OptIn(KoinInternalApi::class) resolveViewModel(MatchViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
                    composer.endReplaceGroup()
                    shownViewModel = created as MatchViewModel
                }
                composer.endDefaults()
                // !! throws NullPointerException when a null viewModel was passed and kept by the
                // branch above.
                val resolved = shownViewModel!!
                val userState = collectAsState(resolved.userData, composer)
                // A null UserData gives null for both balance and paid through the safe calls;
                // userState.value is read once per field.
                val balance = (userState.value as UserData?)?.balance
                val paid = (userState.value as UserData?)?.paid
                val screenState = collectAsState(resolved.appInfo, composer)
                // The body lambda captures screenState itself rather than its value, so the
                // appInfo value is read inside WalletContent.
                Material3.Scaffold(
                    null, rememberComposableLambda(2130405204, CallbackContent(backPress, 17), composer), null, null, null, 0, 0L, 0L, null,
                    rememberComposableLambda(-798149207, WalletContent(balance, paid, navigate, screenState), composer), composer, 805306416, 509,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block passes shownViewModel together with the 1 bit in changed, so
                // while defaultsInvalid stays false the view model resolved earlier is kept
                // instead of being resolved again.
                scope.updateScope = { c, _ -> WalletScreen(backPress, shownViewModel, navigate, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Card with 16.dp rounded corners on the surface color, made full width after the caller's
         * modifier, whose body is PaymentItemContent given the item and whether it is a deposit.
         */
        @JvmStatic
        fun PaymentItem(
            item: PaymentResponse,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(553364493)
            // item is compared by instance (2/4) and modifier by value (16/32); mask 0x13 must
            // equal 18, i.e. both unchanged with the 1 bit clear.
            if ((((if (composer.changedInstance(item)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Exact, case-sensitive comparison: any other type value, including one differing
                // only in case, gives false.
                val isDeposit = item.type == "deposit"
                Material3.Card(
                    modifier.then(FillWholeMaxWidth), RoundedCornerShape(16.dp), Material3.cardColors((composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).surface, composer, 0), Material3.cardElevation(62, 0), null,
                    rememberComposableLambda(1605986907, PaymentItemContent(2, item, isDeposit), composer), composer, 196608, 16,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = { c, _ -> PaymentItem(item, modifier, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds a 24 by 24 left-arrow icon from two stroked paths on the first call and caches it
         * in arrowLeftIcon.
         */
        @JvmStatic
        fun arrowLeftVector(): ImageVector {
            val cached = arrowLeftIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("ArrowLeft", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
            // Head and shaft each get their own SolidColor from the same color value, and both are
            // stroked at width 2.0f.
            val headStroke = SolidColor(Color(4278190080L))
            val head = ArrayList<Any?>(32)
            // Head: from (12,19) a line by (-7,-7) to (5,12), then by (7,-7) to (12,5), a chevron
            // with its tip on the left.
            head.add(PathNode.MoveTo(12.0f, 19.0f))
            head.add(PathNode.RelativeLineTo(-7.0f, -7.0f))
            head.add(PathNode.RelativeLineTo(7.0f, -7.0f))
            addPath(builder, head, null, headStroke, 2.0f, 1, 1)
            val shaftStroke = SolidColor(Color(4278190080L))
            val shaft = ArrayList<Any?>(32)
            // Shaft: from (19,12) horizontally to x 5, so it meets the chevron's tip at (5,12).
            shaft.add(PathNode.MoveTo(19.0f, 12.0f))
            shaft.add(PathNode.HorizontalTo(5.0f))
            addPath(builder, shaft, null, shaftStroke, 2.0f, 1, 1)
            val icon = builder.build()
            // Stored before returning, so later calls leave through the cache check at the top.
            arrowLeftIcon = icon
            return icon
        }

        /**
         * Same caching scheme as arrowLeftVector, with PathBuilder producing the node lists passed
         * to addPath.
         */
        @JvmStatic
        fun clipboardVector(): ImageVector {
            val cached = clipboardIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Clipboard", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
            val clipStroke = SolidColor(Color(4278190080L))
            val clip = PathBuilder()
            // Clip: a rectangle from (8,2) to (16,6) whose corners are rounded by radius-1 arcs,
            // closed back to its start.
            clip.moveTo(9.0f, 2.0f)
            clip.horizontalLineTo(15.0f)
            clip.arcTo(1.0f, 1.0f, 0.0f, false, true, 16.0f, 3.0f)
            clip.verticalLineTo(5.0f)
            clip.arcTo(1.0f, 1.0f, 0.0f, false, true, 15.0f, 6.0f)
            clip.horizontalLineTo(9.0f)
            clip.arcTo(1.0f, 1.0f, 0.0f, false, true, 8.0f, 5.0f)
            clip.verticalLineTo(3.0f)
            clip.arcTo(1.0f, 1.0f, 0.0f, false, true, 9.0f, 2.0f)
            clip.close()
            addPath(builder, clip.nodes, null, clipStroke, 2.0f, 1, 1)
            val boardStroke = SolidColor(Color(4278190080L))
            val board = PathBuilder()
            // Board: starts at (16,4) on the clip's right side, goes right 2 to (18,4), arcs to
            // (20,6), down 14 to (20,20), arcs to (18,22), left to x 6, arcs to (4,20), up to y 6,
            // arcs to (6,4) and ends 2 further at (8,4). The path is never closed, so the span
            // under the clip stays undrawn.
            board.moveTo(16.0f, 4.0f)
            board.horizontalLineToRelative(2.0f)
            board.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f)
            board.verticalLineToRelative(14.0f)
            board.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
            board.horizontalLineTo(6.0f)
            board.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
            board.verticalLineTo(6.0f)
            board.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f)
            board.horizontalLineToRelative(2.0f)
            addPath(builder, board.nodes, null, boardStroke, 2.0f, 1, 1)
            val icon = builder.build()
            // Cached like arrowLeftIcon; the clipboard's two paths are built only when this field
            // was null.
            clipboardIcon = icon
            return icon
        }

    }
}
