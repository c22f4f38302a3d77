/*
 * Part of the stand-in for the app's backend server: one request as the handlers see it, with its
 * path lower-cased and trimmed of '/' at both ends, and the query and form fields in one map.
 */
package com.garretia.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String path;
    final String contentType;
    final byte[] body;
    private final Map<String, String> fields = new HashMap<String, String>();

    Req(HttpExchange ex) throws IOException {
        path = normalize(ex.getRequestURI().getPath());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type.trim();
        body = Backend.readAll(ex.getRequestBody());
        parse(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.toLowerCase();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void parse(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    boolean has(String key) {
        return fields.containsKey(key);
    }

    /** The field's text, trimmed; "" when absent. */
    String str(String key) {
        String value = fields.get(key);
        return value == null ? "" : value.trim();
    }

    /** The field as a number; 0 when absent or not a number. */
    int num(String key) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
