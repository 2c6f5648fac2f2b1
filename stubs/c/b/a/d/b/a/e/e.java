// Stand-in for Google Identity sign-in (shrunk name), which is not rebuilt here: the signed-in account's credential.
package c.b.a.d.b.a.e;

public class e {
    private final String id;
    private final String displayName;
    private final String photoUrl;

    e(String id, String displayName, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String o() {
        return id;
    }

    public String r() {
        return displayName;
    }

    public String s() {
        return photoUrl;
    }
}
