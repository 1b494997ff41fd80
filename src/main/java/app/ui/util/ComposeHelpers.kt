/*
 * Builds the app's top-level Compose UI directly against the Composer API. mainScreen creates a
 * saveable navigation controller and resolves a MatchViewModel through Koin. It turns the view
 * model's flows into state that drives a loading overlay, the update, notice and account dialogs,
 * a message effect and the routed screen content. bottomBarScreen lays out a Scaffold whose
 * content and bottom bar share one saved selected index over a remembered two-item list. Each
 * composable opens a restart group, skips when its change flags show nothing new, and on exit
 * registers a restart callback; vector icons are built on first use and kept in global fields.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.util

import androidx.compose.runtime.saveable.Saver
import app.compose.lowered.LaunchedEffect
import app.compose.lowered.collectAsState
import app.compose.lowered.rememberSaveable
import androidx.compose.runtime.internal.composableLambda
import app.compose.lowered.updateScope
import androidx.compose.runtime.MutableIntState
import app.compose.lowered.ImageVectorBuilder
import app.compose.lowered.addPath
import org.koin.core.annotation.KoinInternalApi
import com.google.firebase.auth.FirebaseAuth
import app.util2.AppUtils
import android.content.Context
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import bottombar.BottomBarRestart
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.UserData
import app.compose.lowered.CreateNavController
import home.BottomBarContent
import app.home.ui.UpdateInfo
import java.util.Arrays
import loading.LoadingOverlay
import app.navigation.ContextAction
import app.navigation.NavigationAction
import app.navigation.RouteScreenContent
import app.navigation.ActionDelegate
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.compose.lowered.RestoreNavController
import app.compose.lowered.SaveNavController
import notice.NoticeHelpers
import app.compose.lowered.LocalViewModelStoreOwner
import androidx.compose.ui.graphics.vector.PathBuilder
import org.koin.viewmodel.resolveViewModel
import androidx.compose.runtime.Composer
import org.koin.viewmodel.defaultExtras
import app.compose.lowered.currentKoinScope
import app.match.NavItem
import screens.Screen
import app.ui.home.InstanceFactoryAction
import app.functions.IndexedBinaryFunction
import app.functions.SuspendTask
import uikit.GamepadIcon
import updates.UpdateDialog
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import app.firebase.MatchViewModel
import app.compose.lowered.FillWholeMaxSize
import app.compose.lowered.background
import app.compose.lowered.Material3Locals
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.SolidColor
import app.compose.lowered.Material3
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person

@JvmField
var iconCache: ImageVector? = null

@JvmField
var savedValue: Long = 0L

@JvmField
var checkIconCache: ImageVector? = null

fun bottomBarScreen(navigate: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1388459333)
    // The navigate slot is marked 4 when its instance changed and 2 when not, and the body is
    // skipped only when the low two bits of the combined flags equal 2 and the composer allows
    // skipping.
    if (((changed or (if (composer.changedInstance(navigate)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        // The item list is stored in the slot table, so the icons and NavItems are built only on
        // the first composition of this group and reused afterwards.
        var items = composer.rememberedValue()
        val empty = Composer.Empty
        if (items === empty) {
            var gamepad = GamepadIcon.cached
            // GamepadIcon.cached outlives this composition, so the paths below are assembled at
            // most once while that field stays set, even if the remembered list is lost.
            if (gamepad == null) {
                val builder = ImageVectorBuilder("Gamepad2", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)

                // each stroke is drawn in opaque black
                val brush1 = SolidColor(Color(4278190080L))
                // The first two strokes form a cross centred at (8, 11): a horizontal bar from x=6
                // to 10 and a vertical bar from y=9 to 13.
                val path1 = arrayListOf(MoveTo(6.0f, 11.0f), LineTo(10.0f, 11.0f))
                addPath(builder, path1, null, brush1, 2.0f, 1, 1)

                val brush2 = SolidColor(Color(4278190080L))
                val path2 = arrayListOf(MoveTo(8.0f, 9.0f), LineTo(8.0f, 13.0f))
                addPath(builder, path2, null, brush2, 2.0f, 1, 1)

                val brush3 = SolidColor(Color(4278190080L))
                // This stroke and the next run only 0.01 units, at (15, 12) and (18, 10), so the
                // 2-unit stroke width is what makes them visible as small marks.
                val path3 = arrayListOf(MoveTo(15.0f, 12.0f), LineTo(15.01f, 12.0f))
                addPath(builder, path3, null, brush3, 2.0f, 1, 1)

                val brush4 = SolidColor(Color(4278190080L))
                val path4 = arrayListOf(MoveTo(18.0f, 10.0f), LineTo(18.01f, 10.0f))
                addPath(builder, path4, null, brush4, 2.0f, 1, 1)

                val brush5 = SolidColor(Color(4278190080L))
                // The outline needs arcs and curves, which the node lists above do not use, so it
                // goes through PathBuilder and its nodes are then passed to addPath like the other
                // strokes.
                val pathBuilder = PathBuilder()
                pathBuilder.moveTo(17.32f, 5.0f)
                pathBuilder.horizontalLineTo(6.68f)
                pathBuilder.arcToRelative(4.0f, 4.0f, 0.0f, false, false, -3.978f, 3.59f)
                pathBuilder.curveToRelative(-0.006f, 0.052f, -0.01f, 0.101f, -0.017f, 0.152f)
                pathBuilder.curveTo(2.604f, 9.416f, 2.0f, 14.456f, 2.0f, 16.0f)
                pathBuilder.arcToRelative(3.0f, 3.0f, 0.0f, false, false, 3.0f, 3.0f)
                pathBuilder.curveToRelative(1.0f, 0.0f, 1.5f, -0.5f, 2.0f, -1.0f)
                pathBuilder.lineToRelative(1.414f, -1.414f)
                pathBuilder.arcTo(2.0f, 2.0f, 0.0f, false, true, 9.828f, 16.0f)
                pathBuilder.horizontalLineToRelative(4.344f)
                pathBuilder.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 1.414f, 0.586f)
                pathBuilder.lineTo(17.0f, 18.0f)
                pathBuilder.curveToRelative(0.5f, 0.5f, 1.0f, 1.0f, 2.0f, 1.0f)
                pathBuilder.arcToRelative(3.0f, 3.0f, 0.0f, false, false, 3.0f, -3.0f)
                pathBuilder.curveToRelative(0.0f, -1.545f, -0.604f, -6.584f, -0.685f, -7.258f)
                pathBuilder.curveToRelative(-0.007f, -0.05f, -0.011f, -0.1f, -0.017f, -0.151f)
                pathBuilder.arcTo(4.0f, 4.0f, 0.0f, false, false, 17.32f, 5.0f)
                pathBuilder.close()
                addPath(builder, pathBuilder.nodes, null, brush5, 2.0f, 1, 1)

                gamepad = builder.build()
                GamepadIcon.cached = gamepad
            }
            // Item order matters: index 0 is Home and index 1 is Profile, and the saved selected
            // index refers to these positions.
            val navItems = arrayOf(
                NavItem("Home", gamepad, Screen.Home),
                NavItem("Profile", Icons.Outlined.Person, Screen.Profile)
            )
            items = navItems.asList()
            composer.updateRememberedValue(items)
        }
        val list = items as List<*>
        composer.endReplaceGroup()

        val inputs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var init = composer.rememberedValue()
        if (init === empty) {
            // Remembering the InstanceFactoryAction keeps one initializer instance across
            // recompositions, so rememberSaveable always sees the same factory for the selected
            // value.
            init = InstanceFactoryAction(0)
            composer.updateRememberedValue(init)
        }
        val initializer = init as () -> Unit
        composer.endReplaceGroup()

        // The selected state is saved with no custom saver, and the remembered InstanceFactoryAction
        // provides its first value.
        val selected = rememberSaveable(inputs, null, initializer, composer, 3072, 6) as MutableIntState
        // The content lambda and the bottom bar both receive the same selected state, so a change
        // made through the bar is what the routed content reads on its next composition.
        Material3.Scaffold(
            background(
                FillWholeMaxSize,
                (composer.consume(Material3Locals.LocalColorScheme) as ColorScheme).background,
                RectangleShape
            ),
            null,
            composableLambda(composer, -195138346, true, RouteScreenContent(4, selected)),
            null,
            null,
            0,
            0L,
            0L,
            null,
            composableLambda(composer, -2113610292, true, BottomBarContent(selected, list, navigate, 1)),
            composer,
            805306752,
            506
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart callback reruns this screen with the original changed flags and navigate
        // lambda when only its own scope is invalidated.
        scope.updateScope = BottomBarRestart(changed, 1, navigate)
    }
}

/**
 * Shows the update dialog on every run, shows the notice only for a signed-in user, and shows the
 * account-banned screen whenever a status other than "active" is present.
 */
fun appDialogs(info: AppInfo, status: String?, signOut: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2141935018)
    val dirty = changed or (if (composer.changed(info)) 4 else 2) or
            (if (composer.changed(status)) 32 else 16) or
            (if (composer.changedInstance(signOut)) 256 else 128)
    // Each parameter adds an unchanged or changed bit: 2/4 for info, 16/32 for status, 128/256 for
    // signOut. With all three unchanged and no caller bits, dirty and 0x93 is 2+16+128 = 146, so
    // the body is skipped. If status changed, 32 replaces 16, the result is 130, and the dialogs
    // recompose.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        UpdateDialog.show(UpdateInfo(info.appVersion, info.appLink, info.forceAppUpdate), null, composer, 0)
        // The notice depends only on whether FirebaseAuth reports a current uid, so with no
        // signed-in user it is skipped even when info carries a notice.
        val currentId = FirebaseAuth.getInstance().uid
        composer.startReplaceGroup(-1110206561)
        if (currentId != null) {
            NoticeHelpers.show(info.noticeTitle, info.noticeDescription, composer, 0)
        }
        composer.endReplaceGroup()

        // A null status means user data is not yet known, so the banned screen appears only for a
        // loaded status that differs from "active".
        if (status != null && status != "active") {
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(5004770)
            val contextChanged = composer.changedInstance(context)
            var openAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The open action captures the context, so it is rebuilt whenever a different Context
            // instance is supplied, otherwise the remembered one is reused.
            if (contextChanged || openAction === empty) {
                openAction = ContextAction(context, 0)
                composer.updateRememberedValue(openAction)
            }
            val onOpen = openAction as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            // Masking 0x380 isolates the signOut bits, and the value 256 appears only when
            // changedInstance(signOut) was true, which forces a new ActionDelegate around the new
            // lambda.
            val signOutChanged = (dirty and 0x380) == 256
            var signOutAction = composer.rememberedValue()
            if (signOutChanged || signOutAction === empty) {
                signOutAction = ActionDelegate(signOut, 0)
                composer.updateRememberedValue(signOutAction)
            }
            val onSignOut = signOutAction as () -> Unit
            composer.endReplaceGroup()
            AppUtils.showAccountBanned(onOpen, onSignOut, "", "", composer, 0)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = { c, _ -> appDialogs(info, status, signOut, c, app.compose.lowered.RuntimeInternals.updateChangedFlags(changed or 1)) }
    }
}

/**
 * The body is skipped only when the caller passes no change flags and the composer allows
 * skipping, because the screen has no parameters to compare.
 */
fun mainScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(1835102547)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val navigators = arrayOfNulls<Navigator<*>>(0)
        val localContext = LocalContext
        val context = composer.consume(localContext) as Context
        val inputs = Arrays.copyOf(navigators, 0)
        val restore = RestoreNavController(context, 0)
        // The navigation controller's state is written and read through SaveNavController and
        // RestoreNavController, so it survives process and configuration restore via
        // rememberSaveable.
        val saver = Saver(SaveNavController, restore)
        val contextChanged = composer.changedInstance(context)
        var factory = composer.rememberedValue()
        val empty = Composer.Empty
        // CreateNavController holds the context, so a new factory is remembered when the Context
        // instance changes.
        if (contextChanged || factory === empty) {
            factory = CreateNavController(context, 2)
            composer.updateRememberedValue(factory)
        }
        val navController =
            rememberSaveable(inputs, saver, factory as () -> Unit, composer, 0, 4) as NavHostController

        composer.startReplaceGroup(-1614864554)
        // Resolving the view model needs a ViewModelStoreOwner; without one in
        // LocalViewModelStoreOwner the composition fails with this exception.
        val owner = LocalViewModelStoreOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val scope = currentKoinScope(composer)
        // The view model is looked up in the owner's store with default extras and the current
        // Koin scope.
        val model = @OptIn(KoinInternalApi::class) resolveViewModel(MatchViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
        composer.endReplaceGroup()

        val viewModel = model as MatchViewModel
        val appInfoState = collectAsState(viewModel.appInfo, composer)
        val user = collectAsState(viewModel.userData, composer).value as UserData?
        val status = user?.status
        LoadingOverlay.show(null, collectAsState(viewModel.isLoading, composer).value as Boolean?, composer, 0, 1)

        val appInfo = appInfoState.value as AppInfo?
        composer.startReplaceGroup(-1697996114)
        // Until appInfo has been emitted as non-null, none of the dialogs in appDialogs are
        // composed, and neither is the sign-out action.
        if (appInfo != null) {
            composer.startReplaceGroup(5004770)
            val controllerChanged = composer.changedInstance(navController)
            var signOutAction = composer.rememberedValue()
            if (controllerChanged || signOutAction === empty) {
                // The sign-out action wraps the navigation controller, so it is rebuilt when a
                // different controller instance is remembered.
                signOutAction = NavigationAction(navController, 0)
                composer.updateRememberedValue(signOutAction)
            }
            val onSignOut = signOutAction as () -> Unit
            composer.endReplaceGroup()
            appDialogs(appInfo, status, onSignOut, composer, 0)
        }
        composer.endReplaceGroup()

        val messageState = collectAsState(viewModel.message, composer)
        val messageContext = composer.consume(localContext) as Context
        val message = messageState.value as String?
        composer.startReplaceGroup(-1633490746)
        // The effect block is rebuilt when the message state object or the context instance
        // changes, so it never runs with a stale context.
        val effectChanged = composer.changed(messageState) or composer.changedInstance(messageContext)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SuspendTask(messageContext, messageState, null, 5)
            composer.updateRememberedValue(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        // Keyed on the message value, the effect is cancelled and relaunched each time a different
        // message arrives; an unchanged message does not restart it.
        LaunchedEffect(message, effectBlock, composer)

        // The Surface hosts the routed screen content, which receives the same navController that
        // the sign-out action uses.
        Material3.Surface(
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            composableLambda(composer, -1599086440, true, RouteScreenContent(0, navController)),
            composer,
            12582912,
            127
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart callback carries only the changed flags, since mainScreen takes no other
        // arguments.
        scope.updateScope = IndexedBinaryFunction(changed, 11)
    }
}

/**
 * Returns the cached check icon when present; otherwise it builds the icon once, stores it in
 * checkIconCache, and returns that same instance on later calls.
 */
fun getCheckIcon(): ImageVector {
    val cached = checkIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("Check", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
    val brush = SolidColor(Color(4278190080L))
    // The tick runs from (20, 6) down to (9, 17), then the relative step (-5, -5) ends it at (4,
    // 12).
    val path = arrayListOf(MoveTo(20.0f, 6.0f), LineTo(9.0f, 17.0f), RelativeLineTo(-5.0f, -5.0f))
    addPath(builder, path, null, brush, 2.0f, 1, 1)
    val icon = builder.build()
    checkIconCache = icon
    return icon
}

