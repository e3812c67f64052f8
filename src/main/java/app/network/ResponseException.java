/*
 * Signals a payload that `SafeSubscriber.onNext` rejected as not direct.
 */
package app.network;

import http.Payload;
import http.PayloadException;

public final class ResponseException extends PayloadException {
    public ResponseException(Payload payload) {
        super(payload);
    }
}
