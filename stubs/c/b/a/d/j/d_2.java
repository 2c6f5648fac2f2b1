// Stand-in for Play services tasks (shrunk name), which are not rebuilt here: the completion listener.
package c.b.a.d.j;

public interface d_2<T> {
    void onComplete(i<T> task);
}
