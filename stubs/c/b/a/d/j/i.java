// Stand-in for Play services tasks (shrunk name), which are not rebuilt here: a finished task, holding
// its result or the exception it failed with, which calls the listeners that fit its outcome.
package c.b.a.d.j;

import android.app.Activity;

public class i<T> {
    private final T result;
    private final Exception exception;

    public i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public i<T> f(Activity activity, f<T> listener) {
        if (o()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public i<T> d(Activity activity, e listener) {
        if (!o()) {
            listener.onFailure(exception);
        }
        return this;
    }

    public i<T> b(d_2<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean o() {
        return exception == null;
    }

    public Exception j() {
        return exception;
    }

    public T k() {
        return result;
    }
}
