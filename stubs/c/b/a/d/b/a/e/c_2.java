// Stand-in for Google Identity sign-in (shrunk name), which is not rebuilt here: the entry point that gives the client.
package c.b.a.d.b.a.e;

import android.content.Context;

public class c_2 {
    public static d_2 a(Context context) {
        return new d_2(context);
    }
}
