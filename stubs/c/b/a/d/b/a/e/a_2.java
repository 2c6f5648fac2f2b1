// Stand-in for Google Identity sign-in (shrunk name), which is not rebuilt here: the begin-sign-in request.
// Each part is its own builder: j() starts one, a() ends it.
package c.b.a.d.b.a.e;

public class a_2 {
    b_2 googleIdTokenRequest;

    public static a_2 j() {
        return new a_2();
    }

    public a_2 f(e passwordRequest) {
        return this;
    }

    public a_2 c(b_2 googleIdTokenRequest) {
        this.googleIdTokenRequest = googleIdTokenRequest;
        return this;
    }

    public a_2 b(boolean autoSelectEnabled) {
        return this;
    }

    public a_2 a() {
        return this;
    }

    public static class e {
        public static e j() {
            return new e();
        }

        public e b(boolean supported) {
            return this;
        }

        public e a() {
            return this;
        }
    }

    public static class b_2 {
        String serverClientId;

        public static b_2 j() {
            return new b_2();
        }

        public b_2 d(boolean supported) {
            return this;
        }

        public b_2 c(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public b_2 b(boolean filterByAuthorizedAccounts) {
            return this;
        }

        public b_2 a() {
            return this;
        }
    }
}
