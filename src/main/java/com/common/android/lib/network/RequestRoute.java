/*
 * Pairs a compiled regular expression with an arbitrary payload, and offers Rx Func1 accessors so
 * a stream of routes can be mapped to their patterns or to their payloads.
 */
package com.common.android.lib.network;

import java.util.regex.Pattern;

import rx.functions.Func1;

public class RequestRoute<T> {

    private final Pattern pattern;

    private final T data;

    public RequestRoute(String pattern, T data) {
        // Compiling here means an invalid pattern fails with PatternSyntaxException when the route
        // is built, not when it is matched.
        this.pattern = Pattern.compile(pattern);
        this.data = data;
    }

    public static <T> RequestRoute<T> from(String url, T data) {
        return new RequestRoute<>(url, data);
    }

    static Func1<RequestRoute, Pattern> pattern() {
        return new Func1<RequestRoute, Pattern>() {
            @Override
            public Pattern call(RequestRoute requestRoute) {
                return requestRoute.pattern;
            }
        };
    }

    static <T> Func1<RequestRoute<T>, T> data() {
        return new Func1<RequestRoute<T>, T>() {
            @Override
            public T call(RequestRoute<T> requestRoute) {
                return requestRoute.data;
            }
        };
    }
}
