// Stand-in for the AppsFlyer SDK, an ad-attribution service these machines cannot reach: a deep-link
// lookup's outcome: FOUND with a link, NOT_FOUND, or ERROR with its error.
package com.appsflyer.deeplink;

public class DeepLinkResult {
    private final DeepLink deepLink;
    private final Error error;

    public DeepLinkResult(DeepLink deepLink, Error error) {
        this.deepLink = deepLink;
        this.error = error;
    }

    public Status getStatus() {
        return error != null ? Status.ERROR : deepLink != null ? Status.FOUND : Status.NOT_FOUND;
    }

    public Error getError() {
        return error;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public enum Status {
        FOUND, NOT_FOUND, ERROR
    }

    public enum Error {
        TIMEOUT, NETWORK, UNEXPECTED
    }
}
