/*
 * Draws what an image slot shows while its image is missing: a full-size box with either an error
 * icon or a circular progress indicator centred in it, picked by variant. Each call emits one
 * layout node into the composer. It opens the node with startReusableNode, then sets its measure
 * policy, composition locals, key hash and modifier, adds the single child and closes it with
 * endNode. The companion object holds one shared instance of each variant.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import androidx.compose.runtime.CompositionLocalMap
import app.compose.lowered.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.materialize
import app.compose.lowered.size
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import app.compose.lowered.Material3

// Variant 0 shows an error icon, any other variant a loading indicator
public class ImageSlot(
    val variant: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only composerArg and changedArg are read; scope and state are ignored. changedArg must be a
     * Number and composerArg a Composer, or the casts throw.
     */
    override fun invoke(scope: Any?, state: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // When the change flags pass this mask test and the composer allows skipping,
                // nothing is emitted again and the group keeps its previous content.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = FillWholeMaxSize
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = materialize(fillMaxSize, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion and afterwards only when the
                    // remembered value no longer matches it, so unchanged hashes are not set
                    // again.
                    if (composer.inserting || composer.rememberedValue() != compositeHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeHash, composer, compositeHash, setHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    val painter = painterResource(android.R.drawable.ic_dialog_alert, composer, 6)
                    // The tint is the error color of the current Material 3 color scheme, so it
                    // follows the theme.
                    val tint = (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).error
                    Material3.Icon(painter, "Error loading image", size(Modifier, 48f), tint, composer,
                        432, 0)
                    // endNode closes the box opened by startReusableNode; the icon is emitted
                    // between the two so that it becomes the box's child.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = FillWholeMaxSize
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = materialize(fillMaxSize, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    app.compose.lowered.RuntimeInternals.set(boxPolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeHash) {
                        app.compose.lowered.RuntimeInternals.setUnchecked(compositeHash, composer, compositeHash, setHash)
                    }
                    app.compose.lowered.RuntimeInternals.set(modifier, ComposeUiNode.SetModifier, composer)
                    // The indicator is the box's only child and is placed by the box's centred
                    // alignment.
                    Material3.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.endNode()
                }
                return Unit
            }
        }
    }
    
    /**
     * placeholderContent is the variant-1 instance with the progress indicator, and errorContent
     * is the variant-0 instance with the error icon.
     */
    companion object {
        @JvmField
        public val placeholderContent: ImageSlot = ImageSlot(1)
        @JvmField
        public val errorContent: ImageSlot = ImageSlot(0)
    }
}
