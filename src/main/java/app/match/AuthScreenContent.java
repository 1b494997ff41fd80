package app.match;

import java.util.ArrayList;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import app.ui.controls.CheckIcon;
import components.ContentWrapper;
import components.FieldIcons;
import components.LockIcon;
import components.ProfileIcons;
import app.ui.controls.TraceUtils;
import composable.ComposableLambdaFactory;
import core.UnitValue;
import functions.Lambda2;
import graphics.ColorConstants;
import graphics.ColorValues;
import graphics.SolidBrush;
import app.ui.helpers.ComposeHelpers;
import modifier.ModifierCompanion;
import paths.PathSteps;
import runtime.UiComposer;
import app.compose.AppUiHelpers;
import vector.ArcToNode;
import vector.CloseNode;
import vector.LineToNode;
import vector.MoveToNode;
import vector.RelativeArcToNode;
import vector.RelativeLineToNode;
import vector.RelativeVerticalToNode;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import vector.VerticalToNode;
import widgets.IconImage;
import widgets.Palette;
import widgets.PaletteLocal;
import widgets.TextLabel;

/**
 * One Lambda2 type serves 25 fixed pieces of auth, profile and wallet UI, with the index choosing
 * the piece. The instances hold no state beyond the index, so each constant can be reused.
 */
public final class AuthScreenContent implements Lambda2 {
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
    public final int index;

    static {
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
     * Any index is accepted. Values above 24 fall through to the default case, which none of the
     * constants use.
     */
    public AuthScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Every case skips its content when the changed flags allow it and the composer can skip
        switch(this.index) {
            case 0: {
                UiComposer composer0 = (UiComposer)obj;
                // Skipping needs the low two bits to equal 2. For example, flags 6 (binary 110)
                // give 2 and may skip, while flags 3 give 3 and always draw.
                if((((Number)obj1).intValue() & 0x3) == 2 && composer0.canSkip()) {
                    composer0.skipRest();
                    return UnitValue.INSTANCE;
                }
                // 0x1FFFE sets bits 1 to 16 and clears bit 0. Every text case passes this same
                // mask and differs only in the string.
                TextLabel.show("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer1 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer1.canSkip()) {
                    composer1.skipRest();
                    return UnitValue.INSTANCE;
                }
                // Icon cases without a description pass null. Only the back arrows in cases 13 and
                // 24 and the info icon in case 23 carry one.
                IconImage.show(FieldIcons.leading(), null, null, 0L, composer1, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 2: {
                UiComposer composer2 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer2.canSkip()) {
                    composer2.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Email Address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer composer3 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer3.canSkip()) {
                    composer3.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Confirm Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer composer4 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer4.canSkip()) {
                    composer4.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Current Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer composer5 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer5.canSkip()) {
                    composer5.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("My Profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer composer6 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer6.canSkip()) {
                    composer6.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(ProfileIcons.icon(), null, null, 0L, composer6, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer composer7 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer7.canSkip()) {
                    composer7.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(FieldIcons.trailing(), null, null, 0L, composer7, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 8: {
                UiComposer composer8 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer8.canSkip()) {
                    composer8.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("New Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiComposer composer9 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer9.canSkip()) {
                    composer9.skipRest();
                    return UnitValue.INSTANCE;
                }
                // The key icon is kept in CheckIcon.cached. Each drawn icon has its own holder, so
                // no two cases share a cached slot.
                VectorIcon keyIcon = CheckIcon.cached;
                // Built on first use, then cached
                if(keyIcon == null) {
                    float size;
                    // Default size and viewport are both 24, so the path coordinates below map
                    // one-to-one onto the icon.
                    VectorIconBuilder builder = new VectorIconBuilder("Key", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    // 4278190080 is 0xFF000000, which is alpha 0xFF with zero red, green and blue:
                    // opaque black. All the outline icons use it.
                    SolidBrush toothStroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    ArrayList toothNodes = new ArrayList<>(32);
                    toothNodes.add(new MoveToNode(15.5F, 7.5F));
                    toothNodes.add(new RelativeLineToNode(2.3F, 2.3F));
                    // The relative steps take the pen from (15.5,7.5) to (17.8,9.8), then to
                    // (19.2,9.8), (21.3,7.7) and (21.3,6.3), before the absolute line to (19,4).
                    toothNodes.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, false, false, 1.4F, 0.0F));
                    toothNodes.add(new RelativeLineToNode(2.1F, -2.1F));
                    toothNodes.add(new RelativeArcToNode(1.0F, 1.0F, 0.0F, false, false, 0.0F, -1.4F));
                    toothNodes.add(new LineToNode(19.0F, 4.0F));
                    // A null fill with a stroke of width 2 draws an outline only.
                    VectorIconBuilder.addPath(builder, toothNodes, null, toothStroke, 2.0F, 1, 1);
                    SolidBrush shaftStroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    ArrayList shaftNodes = new ArrayList<>(32);
                    shaftNodes.add(new MoveToNode(21.0F, 2.0F));
                    // The shaft runs 9.6 units diagonally, from (21,2) to (11.4,11.6).
                    shaftNodes.add(new RelativeLineToNode(-9.6F, 9.6F));
                    VectorIconBuilder.addPath(builder, shaftNodes, null, shaftStroke, 2.0F, 1, 1);
                    SolidBrush ringStroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    ArrayList ringNodes = new ArrayList<>(32);
                    ringNodes.add(new MoveToNode(13.0F, 15.5F));
                    // Three radius-5.5 arcs form a full circle centred on (7.5,15.5). A single arc
                    // cannot do this, because its start and end points would coincide.
                    ringNodes.add(new ArcToNode(5.5F, 5.5F, 0.0F, false, true, 7.5F, 21.0F));
                    ringNodes.add(new ArcToNode(5.5F, 5.5F, 0.0F, false, true, 2.0F, 15.5F));
                    ringNodes.add(new ArcToNode(5.5F, 5.5F, 0.0F, false, true, 13.0F, 15.5F));
                    ringNodes.add(CloseNode.INSTANCE);
                    VectorIconBuilder.addPath(builder, ringNodes, null, ringStroke, 2.0F, 1, 1);
                    keyIcon = builder.build();
                    CheckIcon.cached = keyIcon;
                }
                IconImage.show(keyIcon, null, null, 0L, composer9, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 10: {
                UiComposer composer10 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer10.canSkip()) {
                    composer10.skipRest();
                    return UnitValue.INSTANCE;
                }
                VectorIcon lockIcon = LockIcon.cached;
                // Built on first use, then cached
                if(lockIcon == null) {
                    float size;
                    VectorIconBuilder builder = new VectorIconBuilder("Lock", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    SolidBrush bodyStroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    PathSteps body = new PathSteps(2);
                    body.moveTo(5.0F, 11.0F);
                    body.horizontalLineTo(19.0F);
                    // Four radius-2 arcs round the corners of the 18 by 11 body, which spans
                    // (3,11) to (21,22).
                    body.arcTo(2.0F, 2.0F, 21.0F, 13.0F, true);
                    body.verticalLineTo(20.0F);
                    body.arcTo(2.0F, 2.0F, 19.0F, 22.0F, true);
                    body.horizontalLineTo(5.0F);
                    body.arcTo(2.0F, 2.0F, 3.0F, 20.0F, true);
                    body.verticalLineTo(13.0F);
                    body.arcTo(2.0F, 2.0F, 5.0F, 11.0F, true);
                    body.close();
                    VectorIconBuilder.addPath(builder, body.nodes, null, bodyStroke, 2.0F, 1, 1);
                    SolidBrush shackleStroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    ArrayList shackleNodes = new ArrayList<>(32);
                    // The shackle rises from (7,11) to y 7, arcs 10 units right to (17,7), and
                    // drops 4 back to y 11 on the body's top edge.
                    shackleNodes.add(new MoveToNode(7.0F, 11.0F));
                    shackleNodes.add(new VerticalToNode(7.0F));
                    shackleNodes.add(new RelativeArcToNode(5.0F, 5.0F, 0.0F, false, true, 10.0F, 0.0F));
                    shackleNodes.add(new RelativeVerticalToNode(4.0F));
                    VectorIconBuilder.addPath(builder, shackleNodes, null, shackleStroke, 2.0F, 1, 1);
                    lockIcon = builder.build();
                    LockIcon.cached = lockIcon;
                }
                IconImage.show(lockIcon, null, null, 0L, composer10, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer composer11 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer11.canSkip()) {
                    composer11.skipRest();
                    return UnitValue.INSTANCE;
                }
                // The phone icon is kept in TraceUtils.cached and built from a single closed
                // stroked path.
                VectorIcon phoneIcon = TraceUtils.cached;
                // Built on first use, then cached
                if(phoneIcon == null) {
                    float size;
                    VectorIconBuilder builder = new VectorIconBuilder("Phone", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 224);
                    SolidBrush stroke = new SolidBrush(ColorValues.fromArgb(4278190080L));
                    PathSteps path = new PathSteps(2);
                    // The path starts at (22,16.92), and the final absolute arc returns to that
                    // exact point before close.
                    path.moveTo(22.0F, 16.92F);
                    path.verticalLineToRelative(3.0F);
                    path.arcToRelative(2.0F, 2.0F, false, true, -2.18F, 2.0F);
                    path.arcToRelative(19.79F, 19.79F, false, true, -8.63F, -3.07F);
                    path.arcToRelative(19.5F, 19.5F, false, true, -6.0F, -6.0F);
                    path.arcToRelative(19.79F, 19.79F, false, true, -3.07F, -8.67F);
                    path.arcTo(2.0F, 2.0F, 4.11F, 2.0F, true);
                    path.horizontalLineToRelative(3.0F);
                    path.arcToRelative(2.0F, 2.0F, false, true, 2.0F, 1.72F);
                    path.arcToRelative(12.84F, 12.84F, false, false, 0.7F, 2.81F);
                    path.arcToRelative(2.0F, 2.0F, false, true, -0.45F, 2.11F);
                    path.lineTo(8.09F, 9.91F);
                    path.arcToRelative(16.0F, 16.0F, false, false, 6.0F, 6.0F);
                    path.lineToRelative(1.27F, -1.27F);
                    path.arcToRelative(2.0F, 2.0F, false, true, 2.11F, -0.45F);
                    path.arcToRelative(12.84F, 12.84F, false, false, 2.81F, 0.7F);
                    path.arcTo(2.0F, 2.0F, 22.0F, 16.92F, true);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, null, stroke, 2.0F, 1, 1);
                    phoneIcon = builder.build();
                    TraceUtils.cached = phoneIcon;
                }
                IconImage.show(phoneIcon, null, null, 0L, composer11, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiComposer composer12 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer12.canSkip()) {
                    composer12.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(ComposeHelpers.getCoinsIcon(), null, null, 0L, composer12, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiComposer composer13 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer13.canSkip()) {
                    composer13.skipRest();
                    return UnitValue.INSTANCE;
                }
                // The arrow here carries the description "Go back". Cases 19 and 21 draw the same
                // arrow with none, and case 24 uses "Back".
                IconImage.show(AppUiHelpers.createArrowLeftIcon(), "Go back", null, 0L, composer13, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiComposer composer14 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer14.canSkip()) {
                    composer14.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Withdraw Money", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 15: {
                UiComposer composer15 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer15.canSkip()) {
                    composer15.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Phone Number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 16: {
                UiComposer composer16 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer16.canSkip()) {
                    composer16.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Enter amount (50-25,000 BDT)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 17: {
                UiComposer composer17 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer17.canSkip()) {
                    composer17.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Amount (BDT)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 18: {
                UiComposer composer18 = (UiComposer)obj;
                // Nothing is drawn here, so the skip check has no early return. Both paths end at
                // the same return.
                if((((Number)obj1).intValue() & 0x3) == 2 && composer18.canSkip()) {
                    composer18.skipRest();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                UiComposer composer19 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer19.canSkip()) {
                    composer19.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(AppUiHelpers.createArrowLeftIcon(), null, null, 0L, composer19, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 20: {
                UiComposer composer20 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer20.canSkip()) {
                    composer20.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("Transaction History", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 21: {
                UiComposer composer21 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer21.canSkip()) {
                    composer21.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(AppUiHelpers.createArrowLeftIcon(), null, null, 0L, composer21, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            case 22: {
                UiComposer composer22 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer22.canSkip()) {
                    composer22.skipRest();
                    return UnitValue.INSTANCE;
                }
                TextLabel.show("My Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            }
            case 23: {
                UiComposer composer23 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer23.canSkip()) {
                    composer23.skipRest();
                    return UnitValue.INSTANCE;
                }
                VectorIcon infoIcon = AppUiHelpers.infoIcon;
                // Built on first use, then cached
                if(infoIcon == null) {
                    // This icon uses 24 for both size and viewport, like the others, but is filled
                    // instead of stroked.
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(ColorConstants.DEFAULT);
                    PathSteps path = new PathSteps(2);
                    // Two bars 2 units wide make the mark: the dot from y 7 to 9 and the stem from
                    // y 11 to 17, both between x 11 and 13.
                    path.moveTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(11.0F, 11.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    // The outer circle has radius 10 and the inner circle radius 8, both centred
                    // on (12,12).
                    path.moveTo(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 2.0F);
                    path.close();
                    // The inner circle is traced in the opposite direction to the outer one. This
                    // cuts a hole and leaves a ring under either fill rule.
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    // Filled with no stroke and a stroke width of 1, unlike the stroke-only icons
                    // above.
                    VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2);
                    infoIcon = builder.build();
                    AppUiHelpers.infoIcon = infoIcon;
                }
                // The tint is read from the palette on every call, not cached with the icon, so a
                // palette change recolours it.
                long tint = ((Palette)composer23.read(PaletteLocal.CURRENT)).iconTint;
                // Only this icon gets an explicit size modifier, 16. The others pass a null
                // modifier.
                IconImage.show(infoIcon, "Information", d_2.f(ModifierCompanion.INSTANCE, 16), tint, composer23, 0x1B0, 0);
                return UnitValue.INSTANCE;
            }
            case 24: {
                UiComposer composer24 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer24.canSkip()) {
                    composer24.skipRest();
                    return UnitValue.INSTANCE;
                }
                IconImage.show(AppUiHelpers.createArrowLeftIcon(), "Back", null, 0L, composer24, 0x30, 12);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer25 = (UiComposer)obj;
                if((((Number)obj1).intValue() & 0x3) == 2 && composer25.canSkip()) {
                    composer25.skipRest();
                    return UnitValue.INSTANCE;
                }
                // Indices above 24 reach this case, which renders the wrapped
                // MatchScreenLambdas(18) content with padding 4.
                int padding = 4;
                ContentWrapper.render(a_2.i(ModifierCompanion.INSTANCE, padding).then(d_2.a), ComposableLambdaFactory.create(0x44DE9B30, new MatchScreenLambdas(18), composer25), composer25, 54, 0);
                return UnitValue.INSTANCE;
            }
        }
    }
}
