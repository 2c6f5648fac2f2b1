// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: a shared photo.
package com.facebook.share.c;

import android.graphics.Bitmap;

public class i {
    public final Bitmap bitmap;
    public final String caption;

    private i(Bitmap bitmap, String caption) {
        this.bitmap = bitmap;
        this.caption = caption;
    }

    public static class a_2 {
        private Bitmap bitmap;
        private String caption;

        public a_2 k(Bitmap image) {
            bitmap = image;
            return this;
        }

        public a_2 l(String text) {
            caption = text;
            return this;
        }

        public a_2 n(boolean userGenerated) {
            return this;
        }

        public i d() {
            return new i(bitmap, caption);
        }
    }
}
