/*
 * When invoked, opens one of three video links from an AppInfo in the given Context: index 0 uses
 * getAddMoneyVideo, 1 uses getRoomIdVideo, and any other index uses getJoinMatchVideo.
 */
package app.match;

import android.content.Context;

import com.selvovex.cmffclub.data.models.AppInfo;

import app.ui.style.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoLinkAction implements Function0 {
    public final int index;
    public final AppInfo appInfo;
    public final Context context;

    public VideoLinkAction(AppInfo appInfo, Context context, int index) {
        this.index = index;
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                AppInfo info = this.appInfo;
                // A null appInfo yields a null url, which is still passed to UiHelpers.openUrl;
                // how a null url is handled is decided there.
                String url = info == null ? null : info.getAddMoneyVideo();
                UiHelpers.openUrl(this.context, url);
                return Unit.INSTANCE;
            }
            case 1: {
                AppInfo info = this.appInfo;
                String url = info == null ? null : info.getRoomIdVideo();
                UiHelpers.openUrl(this.context, url);
                return Unit.INSTANCE;
            }
            // This branch falls out of the switch to the shared return instead of returning inside
            // it, with the same result.
            default: {
                AppInfo info = this.appInfo;
                String url = info == null ? null : info.getJoinMatchVideo();
                UiHelpers.openUrl(this.context, url);
            }
        }
        return Unit.INSTANCE;
    }
}
