/*
 * Composable body that shows either a red notice or selectable room information for a match. When
 * isAvailable is false, one fixed notice appears. When it is true but the room id or password is
 * null or empty, a second fixed notice appears. Otherwise a SelectionContainer wraps
 * RouteScreenContent built with kind 3 and the match. Each of the three branches runs inside its
 * own replace group.
 */
package app.match;

import com.selvovex.cmffclub.data.models.Matches;

import app.navigation.RouteScreenContent;
import app.ui.theme.FormHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.lowered.Material3;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.compose.lowered.Graphics;

public final class RoomDetailsContent implements Function2 {
    public final boolean isAvailable;
    public final Matches match;

    public RoomDetailsContent(boolean isAvailable, Matches match) {
        this.isAvailable = isAvailable;
        this.match = match;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed is unboxed from the Number passed in, and only its low two bits feed the skip
        // test below.
        int changed = ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        // This path returns before any startReplaceGroup call, so it needs no endReplaceGroup().
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // isAvailable is fixed at construction, while the room fields are read again on every
        // composition.
        if (this.isAvailable) {
            String roomId = this.match.getRoomId();
            // roomId is reused to hold the password once the id check passes, so the notice shows
            // when either value is missing. For example, id "R1" with password "" still takes this
            // branch because the second length test gives 0.
            if (roomId == null || roomId.length() == 0 || (roomId = this.match.getRoomPassword()) == null || roomId.length() == 0) {
                // Each branch opens startReplaceGroup with its own number and closes with endReplaceGroup(). A new branch
                // needs the same pair.
                composer.startReplaceGroup(47369736);

                // Red text in the font family built from FormHelpers.noticeFont(). This is the
                // same styling as the not-available notice below, with different fixed text.
                Material3.Text(
                        "\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1\u09b0 \u09ee -\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u09aa\u09c2\u09b0\u09cd\u09ac\u09c7 \u09b0\u09c1\u09ae \u0986\u0987\u09a1\u09bf \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7 ",
                        null,
                        Graphics.Red,
                        0L,
                        null,
                        FontFamilyKt.FontFamily(FormHelpers.noticeFont()),
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        390,
                        0,
                        131002
                );

                composer.endReplaceGroup();
            } else {
                // Reached only when isAvailable is true and both the room id and the room password
                // are non-empty.
                composer.startReplaceGroup(47686401);

                app.compose.lowered.FoundationText.SelectionContainer(
                        null,
                        app.compose.lowered.RuntimeInternals.rememberComposableLambda(
                                -509290648,
                                new RouteScreenContent(3, this.match),
                                composer
                        ),
                        composer,
                        48
                );

                composer.endReplaceGroup();
            }
        } else {
            // Not-available branch. It ignores the match's room fields entirely and shows its own
            // fixed notice in the same red notice-font style.
            composer.startReplaceGroup(47045042);

            Material3.Text(
                    "\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u09ae\u09cd\u09af\u09be\u099a \u099c\u09df\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8 \u09a8\u09bf\u0964",
                    null,
                    Graphics.Red,
                    0L,
                    null,
                    FontFamilyKt.FontFamily(FormHelpers.noticeFont()),
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    390,
                    0,
                    131002
            );

            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
