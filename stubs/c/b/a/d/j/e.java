// Stand-in for Play services tasks (shrunk name), which are not rebuilt here: the failure listener.
package c.b.a.d.j;

public interface e {
    void onFailure(Exception e);
}
