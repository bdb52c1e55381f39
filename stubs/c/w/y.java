// Stand-in for the networking library's header parser, under its shrunk name.
package c.w;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class y {
    /** The charset that the headers name, else the given default. */
    public static String b(Map<String, String> headers, String defaultCharset) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}
