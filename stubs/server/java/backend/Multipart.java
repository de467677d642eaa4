/* Part of the backend stand-in: reads a multipart/form-data body (the app's image uploads). */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    /** Field name → String for a plain field, byte[] for a file. */
    static Map<String, Object> parse(String contentType, byte[] body) {
        Map<String, Object> parts = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = between(head, "name=\"", "\"");
            if (head.contains("filename=")) {
                parts.put(name, content);
            } else {
                parts.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return parts;
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        return i < 0 ? "" : s.substring(i + from.length(), s.indexOf(to, i + from.length()));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
