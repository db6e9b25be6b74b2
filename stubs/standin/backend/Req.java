// Stand-in for the community backend: one incoming call, its form fields and the user its "token" header names.
package standin.backend;

import java.util.Map;

public final class Req {
    public final Map<String, String> form;
    private final String token;
    private final Store store;

    Req(Map<String, String> form, String token, Store store) {
        this.form = form;
        this.token = token;
        this.store = store;
    }

    /** A form field, or null when the call did not send it. */
    public String get(String key) {
        return form.get(key);
    }

    /** The resident whose login token the call carries; null if none or unknown. */
    public Store.Resident user() {
        return store.byToken(token);
    }
}
