package app.ui.home;

import android.content.Context;

import com.selvovex.cmffclub.data.models.AppInfo;

import ob.Colors;

import pi.Function0;

import w0.h2_2;

import ai.Unit;

/**
 * kind 0 opens the WhatsApp link, any other kind the terms link; both are read from AppInfo at
 * click time.
 */
public final class SupportLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final h2_2 appInfoState;

    public SupportLinkAction(Context context, h2_2 appInfoState, int kind) {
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
                h2_2 appInfoState = this.appInfoState;
                Context context = this.context;
                p1.f0_2 backgroundGradient = HomeSectionsKt.backgroundGradient;
                AppInfo appInfo = (AppInfo) appInfoState.getValue();
                // Nothing opens when AppInfo or its WhatsApp link is null.
                if (appInfo != null && (link = appInfo.getWhatsappLink()) != null) {
                    Colors.openLink(context, link);
                }
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                h2_2 appInfoState = this.appInfoState;
                Context context = this.context;
                int horizontalPadding = ProfileComponents.horizontalPadding;
                String link = null;
                AppInfo appInfo = (AppInfo) appInfoState.getValue();
                if (appInfo != null) {
                    link = appInfo.getTermsAndConditionsLink();
                }
                // Unlike kind 0, openLink is called even when AppInfo or its link is null, and
                // then receives null.
                Colors.openLink(context, link);
                return unit;
            }
        }
    }
}
