// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the callback manager, made by d0.a_2.a().
package com.facebook;

public class d0 {
    public static class a_2 {
        public static d0 a() {
            return new d0();
        }
    }
}
