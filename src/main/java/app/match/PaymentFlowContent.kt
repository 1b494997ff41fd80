/*
 * Renders a three-step payment screen as a composable lambda object whose behaviour is picked by
 * kind. Any kind other than 0 takes PaddingValues and builds a full-size box, padded by them and
 * painted with the scheme's background. Inside that box it shows a column whose content is a new
 * PaymentFlowContent with kind 0 and the same constructor values. Kind 0 takes a ColumnScope and
 * draws a progress bar, a step header, a body for the current step (method grid, account and
 * amount fields, or summary) and a row of back and continue buttons. All screen data lives in the
 * passed MutableState holders, so the step, selection, field text and errors are shared by both
 * kinds and by the remembered callbacks that change them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.match

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.StateUpdater
import app.home.ui.BalanceCard
import app.home.ui.CapturedValueContent
import app.home.ui.slot
import app.util2.AppUtils
import payment.PaymentMethod
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.columnMeasurePolicy
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.LayoutPolicies.rowMeasurePolicy
import app.compose.lowered.LayoutPolicies.weight
import app.compose.lowered.Spacer
import app.compose.lowered.background
import app.compose.lowered.height
import app.compose.lowered.heightIn
import app.compose.lowered.materialize
import app.compose.lowered.padding
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.AnnotatedString
import app.compose.lowered.Material3
import androidx.compose.ui.text.font.FontWeight
import app.compose.lowered.LazyGrid
import app.compose.lowered.UiText
import app.compose.lowered.Graphics
import androidx.compose.ui.graphics.RectangleShape

/**
 * Implements Function3 so an instance can be handed to the runtime as composable content and
 * called as invoke(receiver, composer, changed). stepState is expected to hold 1, 2 or 3. Other
 * values fall into the else branches: title "Confirm Transaction", no subtitle and an empty body
 * group. The paid limit, context, callbacks and instructions are read-only inputs. Every mutable
 * value is held in one of the state fields, so a fresh instance built with the same holders shows
 * the same screen.
 */
class PaymentFlowContent(
    @JvmField val progress: Animatable<Float, AnimationVector1D>,
    @JvmField val stepState: androidx.compose.runtime.MutableIntState,
    @JvmField val methodState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val focusManager: FocusManager,
    @JvmField val keyboardController: SoftwareKeyboardController,
    @JvmField val paid: Int?,
    @JvmField val accountState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val accountErrorState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val amountState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val amountErrorState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val instructions: AnnotatedString,
    @JvmField val context: Context,
    @JvmField val onBack: Function0<Any?>,
    @JvmField val resetForm: Function0<Any?>,
    @JvmField val loadingState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns the same unit value. The receiver type depends on kind: ColumnScope for 0,
     * and PaddingValues otherwise.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Selects both the receiver type and the branch. Any value except 0 takes the
        // PaddingValues path, so kind 1 and kind 7 render the same box.
        val kind = this.kind
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                // The flags arrive boxed as Any?, so they are read through Number before the bit
                // tests below.
                val changed = (changedArg as Number).toInt()
                // Start alignment is shared by the step 2 and step 3 columns built further down.
                val columnAlignment = Alignment.Start
                // Bits 6 of changed are filled in only when the caller left them as 0. The value
                // becomes 4 when composer.changed(scope) is true and 2 when it is false.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The body is skipped only when the masked value is exactly 18 (0x12: bits 0x10
                // and 0x02 set, 0x01 clear) and composer.skipping also returns true.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    // When skipped, nothing below runs in this pass and the content emitted last
                    // time is kept.
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val progress = this.progress
                    val changedProgress = composer.changedInstance(progress)
                    // On first composition rememberedValue returns Composer.Empty, which the
                    // checks below compare against to decide whether a callback must be created.
                    var progressCache: Any? = composer.rememberedValue()
                    // The same Empty sentinel is reused by every remember check in this branch,
                    // including those inside the step groups and the button row.
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The progress lambda is rebuilt when progress changed or nothing is stored yet.
                    // Otherwise the stored instance is reused.
                    if (changedProgress || progressCache === empty) {
                        // The lambda reads progress.value each time it is called instead of
                        // capturing a number, so the bar follows the running animation without
                        // this lambda being rebuilt.
                        progressCache = { progress.value }
                        composer.updateRememberedValue(progressCache)
                    }
                    val progressProvider = progressCache as Function0<Any?>
                    // Closes the group opened by startReplaceGroup(5004770). Each startReplaceGroup call in this method is paired
                    // with one endReplaceGroup(), and the pairs must stay matched on every path.
                    composer.endReplaceGroup()
                    // Full-width modifier shared by the progress bar, the step 2 and step 3
                    // columns, the amount field, both cards and the button row.
                    val fill: Modifier = FillWholeMaxWidth
                    val smallSpacing = 8f
                    // Bar is 8 dp tall with 4 dp corner radius, half the height, so both ends are
                    // fully rounded. Primary color fills the progress and surfaceVariant draws the
                    // track.
                    Material3.LinearProgressIndicator(
                        progressProvider,
                        fill.height(smallSpacing.dp).clip(RoundedCornerShape(4.dp)),
                        Material3.colorScheme(composer).primary, Material3.colorScheme(composer).surfaceVariant, 0, 0f, null, composer, 0, 112
                    )
                    // 24 dp separates the major sections and the 8 dp smallSpacing separates lines
                    // inside the header.
                    val sectionSpacing = 24f
                    val baseModifier = Modifier
                    Spacer(height(baseModifier, sectionSpacing), composer)
                    // Example: stepState.intValue 2 gives "Step 2 of 3". The total of 3 is fixed
                    // text and does not come from any state.
                    val stepText = "Step " + stepState.intValue + " of 3"
                    val stepStyle = Material3.typography(composer).titleMedium
                    Material3.Text(
                        stepText, null, Material3.colorScheme(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        stepStyle, composer, 0, 0, 65530
                    )
                    Spacer(height(baseModifier, smallSpacing), composer)

                    // Any step value other than 1 or 2, such as 0 or 4, shows the confirmation
                    // title.
                    val title = when (stepState.intValue) {
                        1 -> "Select Payment Method"
                        2 -> "Enter Details"
                        else -> "Confirm Transaction"
                    }
                    val titleStyle = Material3.typography(composer).headlineSmall
                    Material3.Text(
                        title, null, 0L, 0L, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65502
                    )
                    Spacer(height(baseModifier, smallSpacing), composer)

                    // Steps other than 1 and 2 get no subtitle text, but the Text call and the
                    // following 24 dp spacer still run, so the header keeps the same height.
                    val subtitle = when (stepState.intValue) {
                        1 -> "Choose your preferred payment method"
                        2 -> "Enter your payment details"
                        else -> ""
                    }
                    val subtitleStyle = Material3.typography(composer).bodyMedium
                    Material3.Text(
                        subtitle, null, Graphics.copy(0.7f, Material3.colorScheme(composer).onSurface), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                        0, 0, 65466
                    )
                    Spacer(height(baseModifier, sectionSpacing), composer)

                    // Read once here. Each branch opens a group with its own key, so changing the
                    // step swaps whole body groups instead of reusing one step's slots for
                    // another.
                    val step = stepState.intValue
                    when (step) {
                        1 -> {
                            // Payment method grid
                            composer.startReplaceGroup(112782424)
                            // Two fixed columns with 16 dp gaps in both directions. heightIn caps
                            // the grid at 500 dp so the lazy grid gets a bounded height inside the
                            // column.
                            val columns = GridCells.Fixed(2)
                            val spacing = 16f
                            val gridSpacing = Arrangement.spacedBy(spacing.dp)
                            val itemSpacing = Arrangement.spacedBy(spacing.dp)
                            val gridModifier = heightIn(baseModifier, 0f, 500f, 1)
                            composer.startReplaceGroup(5004770)
                            var gridContent: Any? = composer.rememberedValue()
                            // This entry has no key, so the methodState captured on first use is kept
                            // for the life of this group.
                            if (gridContent === empty) {
                                // Built once without keys and kept in the slot table. The grid's
                                // selection ends up in methodState, which gates the continue
                                // button below.
                                gridContent = StateUpdater(methodState, 16)
                                composer.updateRememberedValue(gridContent)
                            }
                            val content = gridContent as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            LazyGrid.LazyVerticalGrid(
                                columns, gridModifier, null, null, itemSpacing, gridSpacing, null, false, content,
                                composer, 807075888, 412
                            )
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            // Account number and amount inputs
                            composer.startReplaceGroup(113932803)
                            // Emits a column node by hand. The policy, key hash, locals and
                            // materialized modifier are gathered first. startReusableNode then
                            // opens the node, which is created on insert or reused otherwise.
                            // Finally the four setters write policy, locals, key hash and modifier
                            // onto that current node. Reordering these calls would apply the
                            // setters to the wrong node.
                            val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), columnAlignment, composer, 6)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val modifier = materialize(fill, composer)
                            val constructor = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            app.compose.lowered.RuntimeInternals.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                            app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            // The key hash is written only when the node is new or the stored hash
                            // differs, which avoids a write on every recomposition.
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                            }
                            app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                            // A null selection just omits the card. The surrounding startReplaceGroup/endReplaceGroup pair is
                            // still emitted so the group count is the same either way.
                            val method = methodState.value as PaymentMethod?
                            composer.startReplaceGroup(65087588)
                            if (method != null) {
                                AppUtils.showPaymentMethodCard(method, composer, 0)
                            }
                            composer.endReplaceGroup()
                            val hintStyle = Material3.typography(composer).bodyLarge
                            // A fixed hint string in bodyLarge style sits above the two input
                            // fields.
                            Material3.Text(
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09ae\u09cd\u09ac\u09b0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf \u09af\u09c7 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u099f\u09be\u0995\u09be \u09a4\u09c1\u09b2\u09a4\u09c7 \u099a\u09be\u09a8 \u09a4\u09be \u09b2\u09bf\u0996\u09c1\u09a8\u0964",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 6, 0, 65470
                            )
                            // The field text may be null because the holder is typed Any? and cast
                            // to a nullable String.
                            val accountNumber = accountState.value as String?
                            val accountKeyboard = UiText.KeyboardOptions(null, 4, 6, 115)
                            // The error flag is true whenever any error string is present. The
                            // message itself is drawn by the ErrorTextContent slot, which receives
                            // the same accountErrorState.
                            val accountHasError = accountErrorState.value as String? != null
                            composer.startReplaceGroup(5004770)
                            val focus = focusManager
                            val changedFocus = composer.changedInstance(focus)
                            var accountNext: Any? = composer.rememberedValue()
                            // Rebuilt only when focusManager changes.
                            if (changedFocus || accountNext === empty) {
                                // The keyboard action on the account field moves focus down, to
                                // the next focusable element in that direction.
                                accountNext = { _: Any? -> focus.moveFocus(FocusDirection.Down) }
                                composer.updateRememberedValue(accountNext)
                            }
                            val accountNextAction = accountNext as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            val accountActions = UiText.KeyboardActions(null, accountNextAction, 59)
                            composer.startReplaceGroup(5004770)
                            var accountChange: Any? = composer.rememberedValue()
                            if (accountChange === empty) {
                                // Created once with no keys, so the same change handler bound to
                                // accountState is reused for the life of this group.
                                accountChange = StateUpdater(accountState, 17)
                                composer.updateRememberedValue(accountChange)
                            }
                            val onAccountChange = accountChange as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            Material3.OutlinedTextField(
                                accountNumber, onAccountChange, null, false, null,
                                PaymentComposables.accountNumberLabel, null,
                                PaymentComposables.accountNumberLeadingIcon, null,
                                app.compose.lowered.rememberComposableLambda(-753423230, ErrorTextContent(accountErrorState, 10), composer), accountHasError,
                                null, accountKeyboard, accountActions, false, 0, 0, null, null, composer,
                                102236208, 196992, 8277692
                            )
                            val amount = amountState.value as String?
                            val amountKeyboard = UiText.KeyboardOptions(null, 3, 7, 115)
                            composer.startReplaceGroup(5004770)
                            val keyboard = keyboardController
                            val changedKeyboard = composer.changed(keyboard)
                            var amountDone: Any? = composer.rememberedValue()
                            if (changedKeyboard || amountDone === empty) {
                                // The amount field's keyboard action only hides the keyboard.
                                // Moving to the next step still requires pressing the continue
                                // button.
                                amountDone = { _: Any? -> keyboard.hide() }
                                composer.updateRememberedValue(amountDone)
                            }
                            val amountDoneAction = amountDone as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            val amountActions = UiText.KeyboardActions(amountDoneAction, null, 62)
                            // The amount field has its own error source (amountErrorState), separate
                            // from the account error in accountErrorState.
                            val amountHasError = amountErrorState.value as String? != null
                            composer.startReplaceGroup(-1746271574)
                            // Nullable limit that is read by the amount handler's key, by the
                            // balance card and by NextStepAction.
                            val limit = paid
                            val changedLimit = composer.changed(limit)
                            var amountChange: Any? = composer.rememberedValue()
                            // Keyed on paid, so changing the balance replaces the change
                            // handler that was built with the old limit.
                            if (changedLimit || amountChange === empty) {
                                amountChange = StateUpdater(amountState, 2)
                                composer.updateRememberedValue(amountChange)
                            }
                            val onAmountChange = amountChange as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            Material3.OutlinedTextField(
                                amount, onAmountChange, fill, false, null, PaymentComposables.amountLabel,
                                PaymentComposables.amountPlaceholder, PaymentComposables.amountLeadingIcon, null,
                                app.compose.lowered.rememberComposableLambda(-1284787015, ErrorTextContent(amountErrorState, 11), composer), amountHasError,
                                null, amountKeyboard, amountActions, false, 0, 0, null, null, composer,
                                114819456, 196992, 8277560
                            )
                            // A surfaceVariant card below the fields whose content slot is built
                            // from BalanceCard(limit, 1).
                            Material3.Card(
                                fill, null, Material3.cardColors(Material3.colorScheme(composer).surfaceVariant, composer, 0), null, null,
                                app.compose.lowered.rememberComposableLambda(492045837, BalanceCard(limit, 1).slot, composer), composer, 196614, 26
                            )
                            // The endNode() closes the column opened after startReusableNode() above, and the
                            // endReplaceGroup() closes startReplaceGroup(113932803). Both must run even when the card is
                            // absent.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        3 -> {
                            // Transaction summary
                            composer.startReplaceGroup(119142167)
                            val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), columnAlignment, composer, 6)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val modifier = materialize(fill, composer)
                            val constructor = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            app.compose.lowered.RuntimeInternals.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                            app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                            }
                            app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                            // Step 3 requires accountState and amountState to hold non-null
                            // strings, because the plain String casts fail on null. methodState
                            // may still be null here.
                            AppUtils.showStatusMessage(
                                methodState.value as PaymentMethod?, accountState.value as String,
                                amountState.value as String, composer, 0
                            )
                            // Shows the instructions text inside a surfaceVariant card below the
                            // status message.
                            Material3.Card(
                                fill, null, Material3.cardColors(Material3.colorScheme(composer).surfaceVariant, composer, 0), null, null,
                                app.compose.lowered.rememberComposableLambda(1362867436, CapturedValueContent(this.instructions, 2), composer), composer, 196614, 26
                            )
                            // Same closing pair as in step 2: endNode() for the column, endReplaceGroup() for
                            // startReplaceGroup(119142167).
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // An empty group so that step values outside 1 to 3 still produce a
                            // group at this position.
                            composer.startReplaceGroup(121719166)
                            composer.endReplaceGroup()
                        }
                    }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                    }
                    // A spacer with weight 1 and fill set takes the remaining column height, which
                    // pushes the button row to the bottom.
                    Spacer(with(scope) { Modifier.weight(1.0f, true) }, composer)

                    // Navigation buttons row
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Top, composer, 6)
                    // Builds the button row node in the same order as the step columns, using a
                    // row policy with 16 dp spacing and top alignment.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = materialize(fill, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    composer.startReplaceGroup(-1164575526)
                    // The step is read again here, after the body, to decide whether the back
                    // button is shown.
                    val currentStep = stepState.intValue
                    val keyboard = keyboardController
                    // The back button appears only from step 2 on. Its startReplaceGroup/endReplaceGroup pair sits inside the
                    // outer startReplaceGroup(-1164575526) group, which is closed either way.
                    if (currentStep > 1) {
                        composer.startReplaceGroup(-1633490746)
                        val changedKeyboard = composer.changed(keyboard)
                        var previous: Any? = composer.rememberedValue()
                        if (changedKeyboard || previous === empty) {
                            // Hides the keyboard and then steps back one. The button exists only
                            // above step 1, so for example pressing it on step 3 gives 2, and it
                            // can never take the step below 1.
                            previous = { keyboard.hide(); stepState.intValue -= 1 }
                            composer.updateRememberedValue(previous)
                        }
                        val onPrevious = previous as Function0<Any?>
                        composer.endReplaceGroup()
                        val previousModifier = weight()
                        val previousContent = PaymentComposables.backButtonContent
                        Material3.OutlinedButton(
                            onPrevious, previousModifier, false, null, null, null, null, previousContent, composer,
                            805306368, 508
                        )
                    }
                    composer.endReplaceGroup()
                    // This group holds only the remembered continue action. The Button call below
                    // sits outside it.
                    composer.startReplaceGroup(-1224400529)
                    val context = this.context
                    val changedContext = composer.changedInstance(context)
                    val onBack = this.onBack
                    // The continue action is keyed only on context, onBack and keyboardController. The
                    // other values it captures, such as resetForm, stay as they were when it was
                    // first built.
                    val changedContinue = changedContext or composer.changed(onBack) or composer.changed(keyboard) or composer.changed(paid)
                    var next: Any? = composer.rememberedValue()
                    if (changedContinue || next === empty) {
                        // Built with every state holder plus context, the callbacks and paid, so
                        // the step change and any validation can run outside composition.
                        val action = NextStepAction(
                            stepState, context, resetForm, keyboard, methodState, loadingState, amountState, accountState,
                            onBack, accountErrorState, amountErrorState, paid
                        )
                        composer.updateRememberedValue(action)
                        next = action
                    }
                    val onContinue = next as Function0<Any?>
                    composer.endReplaceGroup()
                    Material3.Button(
                        onContinue, weight(), stepState.intValue != 1 || methodState.value as PaymentMethod? != null,
                        null, null, null, null, null, app.compose.lowered.rememberComposableLambda(1599100312, CapturedValueContent(stepState, 3), composer),
                        composer, 805306368, 504
                    )
                    // Closes the row node opened by the startReusableNode call above.
                    composer.endNode()
                }
            }
            else -> {
                // The outer scaffold path, which receives the padding to keep the content clear of
                // surrounding bars.
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // This is the same bit rule as the kind 0 branch, with the condition written
                // inverted: 4 when composer.changed(paddingValues) is true, otherwise 2.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(paddingValues)) 2 else 4) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding from the receiver is applied before the background color from
                    // Material3Locals.LocalColorScheme.
                    val boxModifier = background(
                        padding(FillWholeMaxSize, paddingValues),
                        (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).background, RectangleShape
                    )
                    // The box aligns its children at TopStart and does not pass its minimum size
                    // down to them.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = materialize(boxModifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    // Column with top arrangement and start alignment whose content is a kind 0
                    // instance. That instance carries every field through unchanged, so the inner
                    // screen reads and writes the same state holders as this one.
                    AppUtils.showColumnLayout(
                        Modifier, Arrangement.Top, Alignment.Start,
                        app.compose.lowered.rememberComposableLambda(
                            -1842055868,
                            PaymentFlowContent(
                                progress, stepState, methodState, focusManager, keyboardController, paid, accountState,
                                accountErrorState, amountState, amountErrorState, instructions, context, onBack, resetForm,
                                loadingState, 0
                            ),
                            composer
                        ),
                        composer, 3072, 7
                    )
                    // Closes the box node opened after startReusableNode() above.
                    composer.endNode()
                }
            }
        }
        // Both kinds return the same Unit value, as required by the Function3 contract.
        return unit
    }
}
