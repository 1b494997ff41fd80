/*
 * Builds one banner page. For the entry at pageIndex it emits a LightGray box at 1.6 aspect ratio
 * across the full width. Inside it goes a Coil SubcomposeAsyncImage of the entry's imageUrl, with
 * a 200 ms crossfade and the shared loader. Tapping the image calls UiHelpers.openUrl with the
 * stored context and the entry's link. The click lambda is remembered and rebuilt only when the
 * entry or context changes, and ImageSlot supplies the loading and error content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.ui

import app.compose.lowered.invokeComposable
import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.crossfade
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.lowered.ComposeUiNode
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.FillWholeMaxWidth
import app.compose.lowered.LayoutPolicies.maybeCachedBoxMeasurePolicy
import app.compose.lowered.background
import app.compose.lowered.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * One page of the banner pager: a clickable image loaded from the page entry.
 */
class PagerPageContent(val items: List<*>, val context: Context, val loader: coil3.ImageLoader) :
    Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * pageIndex must be a valid index into items, and each entry must be a SliderItem.
     */
    override fun invoke(scope: Any?, pageIndex: Any?, composerParam: Any?, changedParam: Any?): Any {
        scope as PagerScope
        val page = (pageIndex as Number).toInt()
        val composer = composerParam as androidx.compose.runtime.Composer
        (changedParam as Number).toInt()
        // Throws IndexOutOfBoundsException when pageIndex is outside items, and ClassCastException
        // when the entry is not a SliderItem.
        val pageEntry = items[page] as SliderItem
        val modifier = background(
            FillWholeMaxWidth.aspectRatio(1.6f),
            Color.LightGray, RectangleShape
        )
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = materialize(modifier, composer)
        val nodeFactory = ComposeUiNode.Constructor
        // Emits the box layout node and applies its measure policy, locals and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        app.compose.lowered.RuntimeInternals.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
        app.compose.lowered.RuntimeInternals.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // On recomposition the hash is rewritten only if it differs from the remembered value,
        // avoiding a redundant node update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            app.compose.lowered.RuntimeInternals.setUnchecked(keyHash, composer, keyHash, setKeyHash)
        }
        app.compose.lowered.RuntimeInternals.set(materialized, ComposeUiNode.SetModifier, composer)

        // The request takes its context from LocalContext, not from the constructor; the
        // constructor's context is only used for opening the link.
        val imageRequest = coil3.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
            .data(pageEntry.imageUrl).crossfade(200).build()

        // This call and endReplaceGroup must stay paired so the remembered click lambda keeps its
        // slot across recompositions.
        composer.startReplaceGroup(-1633490746)
        val entryChanged = composer.changed(pageEntry)
        val context = this.context
        val invalid = entryChanged or composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        // Example: after the first composition stores the lambda, a recomposition with the same
        // entry and context reuses it; a new entry makes invalid true, and a fresh lambda
        // capturing the new link is stored.
        if (invalid || onClick == androidx.compose.runtime.Composer.Empty) {
            onClick = { app.ui.style.UiHelpers.openUrl(context, pageEntry.link) }
            composer.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<*>
        composer.endReplaceGroup()

        // clickable comes before FillWholeMaxSize, so the whole filled area responds to taps.
        val imageModifier = Modifier.clickable(onClick = clickAction as () -> Unit)
            .then(FillWholeMaxSize)
        val alignment = Alignment.Center
        composer.invokeComposable {
            coil3.compose.SubcomposeAsyncImage(
                imageRequest, null, loader, imageModifier,
                loading = ImageSlot.placeholderContent as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
                error = ImageSlot.errorContent as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
                alignment = alignment, contentScale = ContentScale.Inside,
            )
        }
        // Closes the box node opened by startReusableNode; the image must be emitted before this
        // call so it becomes the box's child.
        composer.endNode()
        return Unit
    }
}
