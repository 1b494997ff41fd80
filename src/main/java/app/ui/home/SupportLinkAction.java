/*
 * A click action that opens a link from the AppInfo held in appInfoState. Kind 0 opens its
 * WhatsApp link and any other kind opens its terms and conditions link, both through
 * UiHelpers.openUrl with the stored Context. The state is read when the action runs, not when it
 * is built, so the latest AppInfo value is used.
 */
package app.ui.home;

import android.content.Context;

import com.selvovex.cmffclub.data.models.AppInfo;

import app.ui.style.UiHelpers;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class SupportLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final State appInfoState;

    public SupportLinkAction(Context context, State appInfoState, int kind) {
        this.kind = kind;
        this.context = context;
        this.appInfoState = appInfoState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String link;
                Unit unit = Unit.INSTANCE;
                State appInfoState = this.appInfoState;
                Context context = this.context;
                androidx.compose.ui.graphics.Brush backgroundGradient = HomeSectionsKt.getBackgroundGradient();
                AppInfo appInfo = (AppInfo) appInfoState.getValue();
                // link is assigned inside the condition; when AppInfo or its WhatsApp link is
                // null, openUrl is not called and the action just returns Unit.
                if (appInfo != null && (link = appInfo.getWhatsappLink()) != null) {
                    UiHelpers.openUrl(context, link);
                }
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                State appInfoState = this.appInfoState;
                Context context = this.context;
                int horizontalPadding = ProfileComponents.horizontalPadding;
                String link = null;
                AppInfo appInfo = (AppInfo) appInfoState.getValue();
                if (appInfo != null) {
                    // link starts as null and is replaced only when AppInfo exists.
                    link = appInfo.getTermsAndConditionsLink();
                }
                // Unlike kind 0, openUrl is called even when AppInfo or its link is null, and
                // then receives null.
                UiHelpers.openUrl(context, link);
                return unit;
            }
        }
    }
}
