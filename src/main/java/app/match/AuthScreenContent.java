/*
 * Renders one small Compose element per instance: invoke receives a Composer and an integer of
 * changed flags, switches on the stored index, and emits one of three things. These are a
 * Material3.Text label, an Icon from a library or shared getter vector, or an Icon whose
 * ImageVector is built here from stroked paths. The key, lock and phone vectors are built once and
 * stored in the static cached fields of KeyIcon, LockIcon and components.PhoneIcon. Those fields
 * are therefore shared by every instance and every composition. invoke returns Unit.INSTANCE on
 * every path.
 */
package app.match;

import java.util.ArrayList;

import app.ui.controls.KeyIcon;
import components.LockIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.ComposeHelpersKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import app.compose.lowered.VectorsKt;
import app.compose.lowered.Material3;
import app.compose.lowered.Graphics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PersonKt;

/**
 * One Function2 type serves 25 fixed pieces of auth, profile and wallet UI, with the index choosing
 * the piece. The instances hold no state beyond the index, so each constant can be reused.
 */
public final class AuthScreenContent implements Function2 {
    /**
     * Each constant is bound to the case of invoke whose number matches the index it receives in
     * the static block; the field name alone does not choose the output.
     */
    public static final AuthScreenContent NAME_LABEL;
    public static final AuthScreenContent LEADING_ICON;
    public static final AuthScreenContent EMAIL_LABEL;
    public static final AuthScreenContent CONFIRM_PASSWORD_LABEL;
    public static final AuthScreenContent CURRENT_PASSWORD_LABEL;
    public static final AuthScreenContent MY_PROFILE_TITLE;
    public static final AuthScreenContent PROFILE_ICON;
    public static final AuthScreenContent TRAILING_ICON;
    public static final AuthScreenContent NEW_PASSWORD_LABEL;
    public static final AuthScreenContent KEY_ICON;
    public static final AuthScreenContent LOCK_ICON;
    public static final AuthScreenContent PHONE_ICON;
    public static final AuthScreenContent COINS_ICON;
    public static final AuthScreenContent GO_BACK_ICON;
    public static final AuthScreenContent WITHDRAW_MONEY_TITLE;
    public static final AuthScreenContent PHONE_NUMBER_LABEL;
    public static final AuthScreenContent AMOUNT_PLACEHOLDER;
    public static final AuthScreenContent AMOUNT_LABEL;
    public static final AuthScreenContent EMPTY_CONTENT;
    public static final AuthScreenContent HISTORY_BACK_ICON;
    public static final AuthScreenContent TRANSACTION_HISTORY_TITLE;
    public static final AuthScreenContent WALLET_BACK_ICON;
    public static final AuthScreenContent MY_WALLET_TITLE;
    public static final AuthScreenContent INFO_ICON;
    public static final AuthScreenContent BACK_ICON;
    /**
     * Selects the switch case in invoke; it is final, so one instance always renders the same
     * element.
     */
    public final int index;

    static {
        // Indices run 0 to 24 in declaration order; renumbering a constant here without moving its
        // case in invoke would make it render another element.
        NAME_LABEL = new AuthScreenContent(0);
        LEADING_ICON = new AuthScreenContent(1);
        EMAIL_LABEL = new AuthScreenContent(2);
        CONFIRM_PASSWORD_LABEL = new AuthScreenContent(3);
        CURRENT_PASSWORD_LABEL = new AuthScreenContent(4);
        MY_PROFILE_TITLE = new AuthScreenContent(5);
        PROFILE_ICON = new AuthScreenContent(6);
        TRAILING_ICON = new AuthScreenContent(7);
        NEW_PASSWORD_LABEL = new AuthScreenContent(8);
        KEY_ICON = new AuthScreenContent(9);
        LOCK_ICON = new AuthScreenContent(10);
        PHONE_ICON = new AuthScreenContent(11);
        COINS_ICON = new AuthScreenContent(12);
        GO_BACK_ICON = new AuthScreenContent(13);
        WITHDRAW_MONEY_TITLE = new AuthScreenContent(14);
        PHONE_NUMBER_LABEL = new AuthScreenContent(15);
        AMOUNT_PLACEHOLDER = new AuthScreenContent(16);
        AMOUNT_LABEL = new AuthScreenContent(17);
        EMPTY_CONTENT = new AuthScreenContent(18);
        HISTORY_BACK_ICON = new AuthScreenContent(19);
        TRANSACTION_HISTORY_TITLE = new AuthScreenContent(20);
        WALLET_BACK_ICON = new AuthScreenContent(21);
        MY_WALLET_TITLE = new AuthScreenContent(22);
        INFO_ICON = new AuthScreenContent(23);
        BACK_ICON = new AuthScreenContent(24);
    }

    /**
     * Public, so callers can build instances with any int; an index with no matching case renders
     * nothing.
     */
    public AuthScreenContent(int index) {
        this.index = index;
    }

    /**
     * In each case composerArg is cast to Composer and changed to Number, so other argument types
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every case skips its content when the changed flags allow it and the composer can skip
        switch(this.index) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Only the low two bits of changed count: 2 gives 2 & 3 = 2 and 6 gives 6 & 3 = 2,
                // so both can skip, while 0, 1 or 3 never skip; skipping also needs
                // composer.getSkipping() to be true.
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves the composer past this group without emitting it again;
                    // returning right after keeps the Text call from running.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the string differs between the Text cases 0, 2, 3, 4, 5, 8, 14, 15, 16, 17,
                // 20 and 22; every other argument is the same, so a new label case can copy this
                // call and change the text.
                Material3.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Email Address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Confirm Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Current Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("My Profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses the outlined Person vector from the Material icons library, so nothing is
                // built or cached here, unlike cases 9, 10 and 11.
                Material3.Icon(PersonKt.getPerson(Icons.Outlined.INSTANCE), null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("New Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The key icon is kept in KeyIcon.cached. Each drawn icon has its own holder, so
                // no two cases share a cached slot.
                ImageVector keyIcon = KeyIcon.cached;
                // Built on first use, then cached
                if(keyIcon == null) {
                    float size;
                    // The assignment inside the call sets size to 24.0F and the next argument
                    // reads it back, so both of the first two sizes are 24.0F, matching the two
                    // literal 24.0F after them; the path coordinates below all lie within 0 to 24.
                    ImageVector.Builder builder = VectorsKt.ImageVectorBuilder("Key", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Each path gets its own SolidColor brush, and all three brushes use the same
                    // color value.
                    Brush toothStroke = Graphics.SolidColor(4278190080L);
                    ArrayList toothNodes = new ArrayList<>(32);
                    // Relative nodes offset from the current point: 15.5,7.5 plus 2.3,2.3 reaches
                    // 17.8,9.8, the first arc adds 1.4,0 to reach 19.2,9.8, the line adds 2.1,-2.1
                    // to reach 21.3,7.7, and the second arc ends at 21.3,6.3 before the absolute
                    // LineTo to 19,4.
                    toothNodes.add(new PathNode.MoveTo(15.5F, 7.5F));
                    toothNodes.add(new PathNode.RelativeLineTo(2.3F, 2.3F));
                    toothNodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 1.4F, 0.0F));
                    toothNodes.add(new PathNode.RelativeLineTo(2.1F, -2.1F));
                    toothNodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 0.0F, -1.4F));
                    toothNodes.add(new PathNode.LineTo(19.0F, 4.0F));
                    VectorsKt.addPath(builder, toothNodes, null, toothStroke, 2.0F, 1, 1);
                    Brush shaftStroke = Graphics.SolidColor(4278190080L);
                    ArrayList shaftNodes = new ArrayList<>(32);
                    // The shaft runs from 21,2 by -9.6,9.6 to end at 11.4,11.6.
                    shaftNodes.add(new PathNode.MoveTo(21.0F, 2.0F));
                    shaftNodes.add(new PathNode.RelativeLineTo(-9.6F, 9.6F));
                    VectorsKt.addPath(builder, shaftNodes, null, shaftStroke, 2.0F, 1, 1);
                    Brush ringStroke = Graphics.SolidColor(4278190080L);
                    ArrayList ringNodes = new ArrayList<>(32);
                    // The ring is three arcs of radius 5.5 through 13,15.5, then 7.5,21, then
                    // 2,15.5 and back, a full circle centred at 7.5,15.5 since (13 + 2) / 2 = 7.5;
                    // Close then ends the figure at its start.
                    ringNodes.add(new PathNode.MoveTo(13.0F, 15.5F));
                    ringNodes.add(new PathNode.ArcTo(5.5F, 5.5F, 0.0F, false, true, 7.5F, 21.0F));
                    ringNodes.add(new PathNode.ArcTo(5.5F, 5.5F, 0.0F, false, true, 2.0F, 15.5F));
                    ringNodes.add(new PathNode.ArcTo(5.5F, 5.5F, 0.0F, false, true, 13.0F, 15.5F));
                    ringNodes.add(PathNode.Close.INSTANCE);
                    VectorsKt.addPath(builder, ringNodes, null, ringStroke, 2.0F, 1, 1);
                    // build is called only after all three paths are added; the result is then
                    // stored so later calls skip this whole block.
                    keyIcon = builder.build();
                    KeyIcon.cached = keyIcon;
                }
                // The cached branch and the freshly built branch both arrive here with a non-null
                // vector.
                Material3.Icon(keyIcon, null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same lazy pattern as the key icon, with LockIcon.cached as this icon's holder.
                ImageVector lockIcon = LockIcon.cached;
                // Built on first use, then cached
                if(lockIcon == null) {
                    float size;
                    // Same size arguments as the key icon, with Lock as the vector name.
                    ImageVector.Builder builder = VectorsKt.ImageVectorBuilder("Lock", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    Brush bodyStroke = Graphics.SolidColor(4278190080L);
                    // PathBuilder collects nodes through method calls instead of a hand-filled
                    // list; getNodes hands them to addPath below.
                    PathBuilder body = new PathBuilder();
                    // The body is a rectangle from 3,11 to 21,22 with corners of radius 2: each
                    // straight edge stops 2 short of a corner, as at 19,11, and the arc that
                    // follows ends 2 along the next edge, as at 21,13.
                    body.moveTo(5.0F, 11.0F);
                    body.horizontalLineTo(19.0F);
                    body.arcTo(2.0F, 2.0F, 0.0F, false, true, 21.0F, 13.0F);
                    body.verticalLineTo(20.0F);
                    body.arcTo(2.0F, 2.0F, 0.0F, false, true, 19.0F, 22.0F);
                    body.horizontalLineTo(5.0F);
                    body.arcTo(2.0F, 2.0F, 0.0F, false, true, 3.0F, 20.0F);
                    body.verticalLineTo(13.0F);
                    body.arcTo(2.0F, 2.0F, 0.0F, false, true, 5.0F, 11.0F);
                    body.close();
                    // getNodes is read only after close, so the closing node is part of the body
                    // path.
                    VectorsKt.addPath(builder, body.getNodes(), null, bodyStroke, 2.0F, 1, 1);
                    Brush shackleStroke = Graphics.SolidColor(4278190080L);
                    ArrayList shackleNodes = new ArrayList<>(32);
                    // The shackle rises from 7,11 to 7,7, arcs with radius 5 by 10,0 to 17,7 and
                    // drops 4 to 17,11, so both ends meet the body's top edge at y 11.
                    shackleNodes.add(new PathNode.MoveTo(7.0F, 11.0F));
                    shackleNodes.add(new PathNode.VerticalTo(7.0F));
                    shackleNodes.add(new PathNode.RelativeArcTo(5.0F, 5.0F, 0.0F, false, true, 10.0F, 0.0F));
                    shackleNodes.add(new PathNode.RelativeVerticalTo(4.0F));
                    VectorsKt.addPath(builder, shackleNodes, null, shackleStroke, 2.0F, 1, 1);
                    lockIcon = builder.build();
                    // Written only after build returns, so LockIcon.cached is never left holding a
                    // partly built vector.
                    LockIcon.cached = lockIcon;
                }
                Material3.Icon(lockIcon, null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The phone icon is kept in components.PhoneIcon.cached and built from a single closed
                // stroked path.
                ImageVector phoneIcon = components.PhoneIcon.cached;
                // Built on first use, then cached
                if(phoneIcon == null) {
                    float size;
                    ImageVector.Builder builder = VectorsKt.ImageVectorBuilder("Phone", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    Brush stroke = Graphics.SolidColor(4278190080L);
                    PathBuilder path = new PathBuilder();
                    // The path starts at 22,16.92 and the last arcTo returns to that same point;
                    // from the start, verticalLineToRelative(3.0F) reaches 22,19.92 and the first
                    // arcToRelative adds -2.18,2 to reach 19.82,21.92.
                    path.moveTo(22.0F, 16.92F);
                    path.verticalLineToRelative(3.0F);
                    path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.18F, 2.0F);
                    path.arcToRelative(19.79F, 19.79F, 0.0F, false, true, -8.63F, -3.07F);
                    path.arcToRelative(19.5F, 19.5F, 0.0F, false, true, -6.0F, -6.0F);
                    path.arcToRelative(19.79F, 19.79F, 0.0F, false, true, -3.07F, -8.67F);
                    // Absolute and relative calls are mixed: arcTo and lineTo take fixed
                    // coordinates, while the Relative calls add to the current point, so editing
                    // one relative step shifts every point after it up to the next absolute call.
                    path.arcTo(2.0F, 2.0F, 0.0F, false, true, 4.11F, 2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, 2.0F, 1.72F);
                    path.arcToRelative(12.84F, 12.84F, 0.0F, false, false, 0.7F, 2.81F);
                    path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -0.45F, 2.11F);
                    path.lineTo(8.09F, 9.91F);
                    path.arcToRelative(16.0F, 16.0F, 0.0F, false, false, 6.0F, 6.0F);
                    path.lineToRelative(1.27F, -1.27F);
                    path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, 2.11F, -0.45F);
                    path.arcToRelative(12.84F, 12.84F, 0.0F, false, false, 2.81F, 0.7F);
                    path.arcTo(2.0F, 2.0F, 0.0F, false, true, 22.0F, 16.92F);
                    // close follows a final arcTo that already ends on the start point, and marks
                    // the outline as a closed figure.
                    path.close();
                    VectorsKt.addPath(builder, path.getNodes(), null, stroke, 2.0F, 1, 1);
                    phoneIcon = builder.build();
                    components.PhoneIcon.cached = phoneIcon;
                }
                Material3.Icon(phoneIcon, null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The coins vector comes from a shared getter in ComposeHelpersKt rather than from
                // a cache held here.
                Material3.Icon(ComposeHelpersKt.getCoinsIcon(), null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 13, 19, 21 and 24 all draw ui.EmptyStateKt.getBackIcon(); 13 and 24 pass a
                // text as the second argument, where 19 and 21 pass null.
                Material3.Icon(ui.EmptyStateKt.getBackIcon(), "Go back", null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Withdraw Money", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Phone Number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The 50 to 25,000 range is only shown as text; nothing in this class checks an
                // entered amount.
                Material3.Text("Enter amount (50-25,000 BDT)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Amount (BDT)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            // Case 18 emits nothing: after the skip check it returns whether or not it skipped, so
            // calling skipToGroupEnd is its only effect.
            case 18: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same vector and null second argument as case 21, so the two cases render alike.
                Material3.Icon(ui.EmptyStateKt.getBackIcon(), null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("Transaction History", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Icon(ui.EmptyStateKt.getBackIcon(), null, null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Text("My Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)composerArg;
                if((((Number)changed).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Material3.Icon(ui.EmptyStateKt.getBackIcon(), "Back", null, 0L, composer, 0x30, 12);
                return Unit.INSTANCE;
            }
        }
        // Indices without a case, which are 1, 7 and 23 among the constants, and any other int
        // reach this return and emit nothing.
        return Unit.INSTANCE;
    }
}
