// Stand-in for the networking library's response, under its shrunk name: body bytes and headers.
package e.a.b;

import java.util.Map;

public class l_2 {
    public final byte[] a;
    public final Map<String, String> b;

    public l_2(byte[] body, Map<String, String> headers) {
        this.a = body;
        this.b = headers;
    }
}
