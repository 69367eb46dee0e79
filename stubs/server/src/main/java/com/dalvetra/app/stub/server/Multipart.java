// Stand-in for the app's REST backend, written from the app's callers only: a minimal
// multipart/form-data reader for the complaint form (ComplaintPresenter's parts).
package com.dalvetra.app.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    /** One part: its file name (null for a text field) and its bytes. */
    record Part(String filename, byte[] bytes) { }

    private Multipart() { }

    /** The parts by field name; empty when the content type has no boundary. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring("boundary=".length()).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            pos += 2; // CRLF after the delimiter
            int headers = indexOf(body, headEnd, pos);
            if (headers < 0) break;
            int end = indexOf(body, next, headers + headEnd.length);
            if (end < 0) break;
            String head = new String(body, pos, headers - pos, StandardCharsets.UTF_8);
            String name = attribute(head, "name");
            if (name != null) {
                parts.put(name, new Part(attribute(head, "filename"),
                        Arrays.copyOfRange(body, headers + headEnd.length, end)));
            }
            pos = end + 2; // at the next delimiter
        }
        return parts;
    }

    /** A text part's value; "" when absent. */
    static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? "" : new String(p.bytes(), StandardCharsets.UTF_8);
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
