// Stand-in for Google Identity sign-in (shrunk name), which is not rebuilt here: the begin-sign-in result.
package c.b.a.d.b.a.e;

import android.app.PendingIntent;

public class b_2 {
    private final PendingIntent pendingIntent;

    b_2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent j() {
        return pendingIntent;
    }
}
