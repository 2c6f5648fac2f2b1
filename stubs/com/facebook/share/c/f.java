// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the link share content.
package com.facebook.share.c;

import android.net.Uri;

public class f {
    public final String quote;
    public final Uri contentUrl;

    private f(String quote, Uri contentUrl) {
        this.quote = quote;
        this.contentUrl = contentUrl;
    }

    public static class a_2 {
        private String quote;
        private Uri contentUrl;

        public a_2 p(String text) {
            quote = text;
            return this;
        }

        public a_2 h(Uri url) {
            contentUrl = url;
            return this;
        }

        public f n() {
            return new f(quote, contentUrl);
        }
    }
}
