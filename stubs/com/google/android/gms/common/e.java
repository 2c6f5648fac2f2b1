// Stand-in for Play services' availability check (shrunk name), which is not rebuilt here: 0 when
// the Play services package is installed on the device, else 1 (service missing).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class e {
    private static final e INSTANCE = new e();

    public static e m() {
        return INSTANCE;
    }

    public int g(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return 1;
        }
    }
}
