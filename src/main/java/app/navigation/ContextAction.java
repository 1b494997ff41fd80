/*
 * Callback bound to a Context whose kind picks one of three actions: finishing the activity,
 * opening the system Wi-Fi settings, or opening a fixed web page.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvovex.cmffclub.MainActivity;

import app.ui.style.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context $context;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        $context = context;
    }

    public Object invoke() {
        Activity activity;
        switch(kind) {
            case 0:
                // Kind 0 finishes the screen only when the context is a MainActivity. With any
                // other context it does nothing.
                if($context instanceof MainActivity) {
                    activity = (MainActivity)$context;
                } else {
                    activity = null;
                }

                if(activity != null) {
                    ((MainActivity)activity).finish();
                }

                return Unit.INSTANCE;
            case 1:
                // Kind 1 launches the system Wi-Fi settings screen through the held context.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                $context.startActivity(intent);
                break;
            default:
                // Every other kind opens a fixed web address through UiHelpers.openUrl.
                UiHelpers.openUrl($context, "https://www.facebook.com/share/EXAMPLE0000/");
        }

        return Unit.INSTANCE;
    }
}
