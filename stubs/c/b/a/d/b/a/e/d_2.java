// Stand-in for Google Identity sign-in (shrunk name), which is not rebuilt here: the sign-in client. Beginning sign-in
// gives a pending intent for the sign-in screen; the screen's result intent carries the chosen
// account in the extras named below.
package c.b.a.d.b.a.e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import c.b.a.d.j.i;

public class d_2 {
    public static final String ACTION_SIGN_IN = "c.b.a.d.b.a.e.SIGN_IN";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";
    private static final int CANCELED = 16;
    private final Context context;

    d_2(Context context) {
        this.context = context;
    }

    public i<b_2> c(a_2 request) {
        Intent screen = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName())
                .putExtra("serverClientId", request.googleIdTokenRequest.serverClientId);
        return new i<>(new b_2(PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE)), null);
    }

    public e b(Intent data) throws com.google.android.gms.common.api.b_2 {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            throw new com.google.android.gms.common.api.b_2(CANCELED);
        }
        return new e(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_PHOTO_URL));
    }

    public i<Void> a() {
        return new i<>(null, null);
    }
}
