// Stand-in for imgix-java's URLBuilder, not served here. Builds an imgix URL from its inputs:
// scheme and domain, the path (a full URL given as the path is percent-encoded), the parameters
// in sorted order, and, when a sign key is given, the "s" signature: the MD5 hex digest of the key
// followed by the path and query.
package com.imgix;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class URLBuilder {
    private final String domain;
    private final boolean useHttps;
    private final String signKey;

    public URLBuilder(String domain, boolean useHttps) {
        this(domain, useHttps, "");
    }

    public URLBuilder(String domain, boolean useHttps, String signKey) {
        if (domain == null || domain.isEmpty()) {
            throw new IllegalStateException("A domain is required");
        }
        this.domain = domain;
        this.useHttps = useHttps;
        this.signKey = signKey == null ? "" : signKey;
    }

    public String createURL(String path, Map<String, String> params) {
        String encodedPath;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            encodedPath = "/" + encode(path);
        } else {
            encodedPath = path.startsWith("/") ? path : "/" + path;
        }

        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            if (param.getValue() == null || param.getValue().isEmpty()) {
                continue;
            }
            query.append(query.length() == 0 ? "" : "&")
                 .append(encode(param.getKey())).append('=').append(encode(param.getValue()));
        }

        if (!signKey.isEmpty()) {
            String toSign = signKey + encodedPath + (query.length() == 0 ? "" : "?" + query);
            query.append(query.length() == 0 ? "" : "&").append("s=").append(md5(toSign));
        }

        return (useHttps ? "https" : "http") + "://" + domain + encodedPath
                + (query.length() == 0 ? "" : "?" + query);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
