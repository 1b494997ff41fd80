/*
 * Draws the small text and icon pieces of the match screens. Each instance holds one index, fixed
 * at construction, and invoke switches on it to emit a single Material3 Text or Icon through the
 * composer. The static instances are what ScreenComposables, ButtonComposables and
 * MatchComposables hand to their ComposableLambda wrappers, so a wrapper's key and this index
 * together decide what appears. Every branch has the same shape: cast the composer, run the skip
 * check on the changed flags, then either skip the group or draw, and return Unit.
 */
package app.match;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.helpers.ComposeHelpersKt;
import androidx.compose.material.icons.filled.PersonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.theme.FormHelpers;
import app.compose.AppUiHelpers;
import app.compose.lowered.Material3;
import app.compose.lowered.UiText;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.compose.lowered.Graphics;

/**
 * Composable content lambdas for the match screens, selected by index. Each one skips
 * its content when the composer reports the group as unchanged.
 */
public final class MatchMenuScreen implements Function2 {

    /**
     * Each instance draws only what its index selects in invoke, and the field is named after
     * that. Indexes must stay distinct, or two fields draw the same branch.
     */
    public static final MatchMenuScreen backButton = new MatchMenuScreen(0);
    /**
     * ScreenComposables wraps indexes 0 to 4. amountField, enterAmountField and addMoneyButton
     * each draw only a text label, with no input or click handling in this class.
     */
    public static final MatchMenuScreen amountField = new MatchMenuScreen(1);
    public static final MatchMenuScreen enterAmountField = new MatchMenuScreen(2);
    public static final MatchMenuScreen addMoneyButton = new MatchMenuScreen(3);
    public static final MatchMenuScreen coinsIcon = new MatchMenuScreen(4);
    /**
     * Indexes 5 and 23 draw the same arrow vector with no description. ButtonComposables wraps 5
     * and MatchComposables wraps 23.
     */
    public static final MatchMenuScreen arrowLeftIcon = new MatchMenuScreen(5);
    public static final MatchMenuScreen emptyContent = new MatchMenuScreen(6);
    public static final MatchMenuScreen player3Icon = new MatchMenuScreen(7);
    public static final MatchMenuScreen inGameNameField = new MatchMenuScreen(8);
    public static final MatchMenuScreen player3NamePlaceholder = new MatchMenuScreen(9);
    public static final MatchMenuScreen player3NameField = new MatchMenuScreen(10);
    public static final MatchMenuScreen player4NameField = new MatchMenuScreen(11);
    public static final MatchMenuScreen player2NameField = new MatchMenuScreen(12);
    public static final MatchMenuScreen copyPasswordButton = new MatchMenuScreen(13);
    public static final MatchMenuScreen inGameNamePlaceholder = new MatchMenuScreen(14);
    public static final MatchMenuScreen emptyContentAlt = new MatchMenuScreen(15);
    public static final MatchMenuScreen dailyMatchesLabel = new MatchMenuScreen(16);
    public static final MatchMenuScreen player4NamePlaceholder = new MatchMenuScreen(17);
    public static final MatchMenuScreen player4Icon = new MatchMenuScreen(18);
    public static final MatchMenuScreen nameIcon = new MatchMenuScreen(19);
    public static final MatchMenuScreen roomDetailsLabel = new MatchMenuScreen(20);
    public static final MatchMenuScreen copyRoomIdButton = new MatchMenuScreen(21);
    public static final MatchMenuScreen joinMatchTitle = new MatchMenuScreen(22);
    public static final MatchMenuScreen backArrowIcon = new MatchMenuScreen(23);
    public static final MatchMenuScreen player2Icon = new MatchMenuScreen(24);
    public static final MatchMenuScreen player2NamePlaceholder = new MatchMenuScreen(25);
    public static final MatchMenuScreen matchResultsLabel = new MatchMenuScreen(26);
    public static final MatchMenuScreen backButtonAlt = new MatchMenuScreen(27);
    public static final MatchMenuScreen bengaliInfoText = new MatchMenuScreen(28);
    /**
     * Index 29 has no case of its own. It reaches the default branch, which draws the arrow icon
     * described as "Go Back".
     */
    public static final MatchMenuScreen goBackButton = new MatchMenuScreen(29);
    /**
     * Because it is final, a given instance draws the same branch on every composition.
     */
    public final int screenIndex;

    /**
     * Accepts any int without a range check.
     */
    public MatchMenuScreen(int index) {
        super();
        screenIndex = index;
    }

    /**
     * composerArg must be the Composer and changed a Number holding the changed flags; any other types throw
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The switch covers 0 to 28 explicitly. Index 29, or a stray 40, falls through to default
        // and draws the Go Back icon, so a new piece needs its own case before its instance is
        // added.
        int screenIndex = this.screenIndex;
        // Shared base modifier. Only indexes 13, 21 and 28 build on it, with size 18 and padding
        // 10. Index 22 passes a layout constant, and every other branch passes null.
        Modifier.Companion modifier = Modifier.Companion;
        // Every branch returns this same Unit, including the skip path.
        Unit unit = Unit.INSTANCE;
        switch (screenIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits of changed decide the skip. With changed 2, 2 & 3 is 2, so
                    // if the composer is also skipping, the group ends without drawing. With
                    // changed 3 or 0 the result is 3 or 0, and the icon is drawn even when the
                    // composer would skip.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the same arrow vector as index 5, index 23 and the default branch,
                        // which differ only in description: "Back" here, none in 5 and 23, and "Go
                        // Back" in default.
                        Material3.Icon(AppUiHelpers.arrowLeftVector(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the plain text pattern: only the string and composer are
                        // supplied, every other slot is null or zero, and it ends with 6, 0,
                        // 131070. Indexes 1, 2, 3, 8 to 12, 14, 16, 17, 20, 25 and 26 all call
                        // Text this way.
                        Material3.Text("Amount (BDT)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Enter amount", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // addMoneyButton draws only this text, so
                        // ScreenComposables.addMoneyComposable supplies a label, not a whole
                        // button.
                        Material3.Text("Add Money", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The coins icon from ComposeHelpersKt has a null description, unlike the
                        // Person icons, which each carry a label.
                        Material3.Icon(ComposeHelpersKt.getCoinsIcon(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The tint is read from LocalContentColor on every composition, so this
                        // icon follows the surrounding content colour. The other icons pass 0L
                        // instead.
                        Material3.Icon(AppUiHelpers.arrowLeftVector(), null, null,
                                0L, composer, 48, 12);
                    }
                    return unit;
                }
            // Index 6 draws nothing on either path. It serves as empty content where a lambda is
            // required, as in emptyContentComposable.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    // Only the skip half of the pattern remains. When unchanged and skipping it
                    // still calls skipToGroupEnd, and otherwise it does nothing at all.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Indexes 7, 18, 19 and 24 draw the same filled Person icon and differ
                        // only in description: "Player 3", "Player 4", "Name" and "Player 2".
                        Material3.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), "Player 3", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Label for the first player's name. Indexes 12, 10 and 11 are the
                        // matching labels for players 2, 3 and 4.
                        Material3.Text("Your In-game Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Indexes 9, 14, 17 and 25 draw identical placeholder text. Each is a
                        // separate instance, so every placeholder wrapper in MatchComposables has
                        // its own index, and a change of wording has to be made in all four.
                        Material3.Text("Enter exact in-game name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Index order does not follow player order: 10 is player 3, 11 is player 4
                        // and 12 is player 2.
                        Material3.Text("Player 3 In-game Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Player 4 In-game Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Player 2 In-game Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The clipboard icon is sized with 18 through the modifier and tinted with
                        // Color.Gray. Case 21 repeats this with a different description, so
                        // keep the two in step.
                        ImageVector icon = AppUiHelpers.clipboardVector();
                        long tint = Graphics.Gray;
                        // Unlike the plain icons, this call passes a modifier and a tint, and it
                        // ends with 3504, 0 where those pass 48, 12.
                        Material3.Icon(icon, "Copy Password", app.compose.lowered.LayoutKt.size(modifier, 18), tint,
                                composer, 3504, 0);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Enter exact in-game name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 15:
                {
                    // Index 15 also draws nothing. MatchComposables.emptyContentAltComposable uses it as
                    // an empty slot.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wrapped by MatchComposables.dailyMatchesComposable and follows the plain
                        // text pattern.
                        Material3.Text("Daily Matches", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Enter exact in-game name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), "Player 4", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), "Name", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wrapped by MatchComposables.roomDetailsComposable and follows the plain
                        // text pattern.
                        Material3.Text("Room Details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Identical to index 13 except for the description.
                        // MatchComposables.copyRoomIdComposable wraps this index, and
                        // copyPasswordComposable wraps 13.
                        ImageVector icon = AppUiHelpers.clipboardVector();
                        long tint = Graphics.Gray;
                        Material3.Icon(icon, "Copy Room ID", app.compose.lowered.LayoutKt.size(modifier, 18), tint,
                                composer, 3504, 0);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Typography is read from MaterialTheme through the composer each time
                        // this branch draws, so the title takes the current theme's titleLarge
                        // style. This read needs the active composer, so it must stay on the draw
                        // path.
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleLarge();
                        FontWeight fontWeight = FontWeight.Companion.getBlack();
                        // Unlike the plain text cases, this call fills in the modifier, fontWeight,
                        // alignment and style arguments. Its flag values differ from the shared 6,
                        // 0, 131070 for that reason.
                        Material3.Text("Join Match", app.compose.lowered.LayoutKt.FillWholeMaxWidth, 0L, 0L, fontWeight, null, 0L,
                                UiText.TextAlign(3), 0L, 0, false, 0, 0, style, composer, 196662, 0, 64988);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same as index 5, an arrow vector with no description.
                        // MatchComposables.backArrowIconComposable wraps this index.
                        Material3.Icon(AppUiHelpers.arrowLeftVector(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), "Player 2", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Text("Enter exact in-game name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Plain text pattern, used for the "Match Results" heading.
                        Material3.Text("Match Results", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The only branch that uses the auto-mirrored ArrowBack icon from the
                        // Material icons set, which flips in right-to-left layouts. The other
                        // arrow branches use AppUiHelpers.arrowLeftVector().
                        Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    // Each time this branch draws, FormHelpers.noticeFont() is called and wrapped
                    // in a new FontFamily. The text is given as escape sequences and padded by 10
                    // on the shared base modifier.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This string is drawn with the font family from FormHelpers.noticeFont() and a
                        // modifier built with 10. Its flag values differ from the plain text cases
                        // because those arguments are supplied.
                        Material3.Text("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1\u09b0 \u09ee -\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u09aa\u09c2\u09b0\u09cd\u09ac\u09c7 \u09b0\u09c1\u09ae \u0986\u0987\u09a1\u09bf \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7",
                                app.compose.lowered.LayoutKt.padding(modifier, 10), 0L, 0L, null,
                                FontFamilyKt.FontFamily(FormHelpers.noticeFont()), 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0,
                                131004);
                    }
                    return unit;
                }
            // Catches index 29, goBackButton, and any index that has no case.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Material3.Icon(AppUiHelpers.arrowLeftVector(), "Go Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
