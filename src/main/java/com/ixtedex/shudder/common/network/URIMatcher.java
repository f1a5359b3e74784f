package com.ixtedex.shudder.common.network;

import com.ixtedex.shudder.common.rxjava.Operators;
import com.ixtedex.shudder.common.rxjava.functions.RxMatcher;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Func1;

/**
 * A routing utility that caters to URI's but could be easily extended to handle Patterns/Strings. Used
 * in the creation/retrieval of possible cached responses. See {@link CacheControlInterceptor}
 * @param <T> the result class.
 */
public class URIMatcher<T> {

    //Map patterns to results
    public static class Route<T> {
        public Route(String pattern, T result) {
            // The pattern is compiled once, when the route is added. An invalid regex throws
            // PatternSyntaxException from Builder.addRoute.
            this.pattern = Pattern.compile(pattern);
            this.result = result;
        }

        private final Pattern pattern;
        private final T result;
    }

    Func1<Route<T>, Pattern> patternForRoute = new Func1<Route<T>, Pattern>() {
        @Override
        public Pattern call(Route<T> route) {
            return route.pattern;
        }
    };

    Func1<Route<T>, T> dataForRoute = new Func1<Route<T>, T>() {
        @Override
        public T call(Route<T> route) {
            return route.result;
        }
    };

    //Simple builder pattern to create the routes just once.
    public static class Builder<T> {

        private final List<Route<T>> routes = new ArrayList<>();

        /**
         * Routes keep insertion order and lookup returns the first match. Add specific patterns
         * before broad ones such as URIPatterns.DEFAULT.
         */
        public Builder<T> addRoute(String pattern, T result) {
            routes.add(new Route<>(pattern, result));
            return this;
        }

        public URIMatcher<T> build() {
            return new URIMatcher<>(this);
        }
    }

    private final List<Route<T>> allRoutes = new ArrayList<>();

    /**
     * Takes in a fully matched URI and returns the result. If no matches occur, the defaultResult
     * is returned
     * @param toMatch the {@link URI} to make a match against
     * @param defaultResult the default result if no matches are found
     * @return the result
     */
    public T lookup(URI toMatch, T defaultResult) {
        // normalize() drops "." and ".." segments before matching, so "/a/./b" is matched as
        // "/a/b".
        final String uri = toMatch.normalize().toString();
        final Func1<Route<T>, Boolean> filter = Operators.transitiveFunction(patternForRoute, RxMatcher.matches(uri));
        // This runs synchronously on the caller's thread. It yields defaultResult when there are
        // no routes or none match.
        return Observable.from(allRoutes).filter(filter).map(dataForRoute).toBlocking().firstOrDefault(defaultResult);
    }

    private URIMatcher(Builder<T> builder) {
        // The routes are copied into this matcher's own list, so routes added to the builder later
        // do not affect it.
        allRoutes.addAll(builder.routes);
    }
}
