// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: the login status callback.
package com.facebook;

public interface v0 {
    void onCompleted(u accessToken);

    void onFailure();

    void onError(Exception exception);
}
