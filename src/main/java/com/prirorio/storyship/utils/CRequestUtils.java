package com.prirorio.storyship.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 链接参数解析
 */
public class CRequestUtils {

    /**
     * 取出链接 "?" 之后（"#" 之前）的参数，如 "a?x=1&y=2" -> {x=1, y=2}。
     * Values are returned as they stand in the link, still URL-encoded; a name without "=" maps to "".
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
