// Stand-in for Play services tasks (shrunk name), which are not rebuilt here: the success listener.
package c.b.a.d.j;

public interface f<T> {
    void onSuccess(T result);
}
