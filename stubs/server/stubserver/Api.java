/*
 * Part of the stand-in for the MyPoint API server (see MyPointServer): what the call handlers
 * share - the handler type, the error they throw, and reading a request body.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

abstract class Api {
    interface Handler {
        Object handle(JsonObject body);
    }

    /** An answer that is not the envelope, such as the ranking calls' {"status": ...}. */
    static final class Raw {
        final JsonObject json;

        Raw(JsonObject json) {
            this.json = json;
        }
    }

    /** A refused call: the envelope's error_number, error_code and error_message, and data. */
    static final class Failure extends RuntimeException {
        final String number;
        final String code;
        final Object data;

        Failure(String number, String code, String message, Object data) {
            super(message);
            this.number = number;
            this.code = code;
            this.data = data;
        }

        Failure(String number, String code, String message) {
            this(number, code, message, null);
        }
    }

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void register(Map<String, Handler> handlers);

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int integer(JsonObject body, String key, int fallback) {
        String value = str(body, key);
        try {
            return value == null || value.isBlank() ? fallback : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double number(JsonObject body, String key) {
        String value = str(body, key);
        try {
            return value == null || value.isBlank() ? Double.NaN : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String required(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) {
            throw new Failure("400", "ERR_MISSING_PARAMETER", "Thiếu " + key);
        }
        return value;
    }

    /** The account of the body's access_token; refused when the token is missing, unknown or old. */
    Store.Account member(JsonObject body) {
        return store.accountOfToken(str(body, "access_token"));
    }

    /** The account of the token when one is sent, null for a guest. */
    Store.Account memberOrGuest(JsonObject body) {
        String token = str(body, "access_token");
        if (token == null || token.isBlank() || token.equals("null")) {
            return null;
        }
        return store.accountOfToken(token);
    }
}
