// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: a share callback.
package com.facebook;

public interface f0 {
    void onSuccess(Object result);

    void onCancel();

    void onError(h0 error);
}
