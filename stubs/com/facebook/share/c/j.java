// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the photo share content.
package com.facebook.share.c;

public class j {
    public final i photo;

    private j(i photo) {
        this.photo = photo;
    }

    public static class a_2 {
        private i photo;

        public a_2 n(i sharePhoto) {
            photo = sharePhoto;
            return this;
        }

        public j p() {
            return new j(photo);
        }
    }
}
