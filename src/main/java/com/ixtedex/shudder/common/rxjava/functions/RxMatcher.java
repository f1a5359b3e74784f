/*
 * Exposes java.util.regex matching as RxJava 1 functions and observables: a whole-string test with
 * a fixed input, and a stream of every match in a string.
 */
package com.ixtedex.shudder.common.rxjava.functions;

import com.ixtedex.shudder.common.rxjava.Operators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public final class RxMatcher {
    private static final Func2<Pattern, String, Boolean> MATCHES = new Func2<Pattern, String, Boolean>() {
        @Override
        public Boolean call(Pattern pattern, String s) {
            return pattern.matcher(s).matches();
        }
    };

    public static final Func1<Matcher, Boolean> FIND = new Func1<Matcher, Boolean>() {
        @Override
        public Boolean call(Matcher matcher) {
            return matcher.find();
        }
    };

    public static final Func1<Matcher, Match> NEXT_MATCH = new Func1<Matcher, Match>() {
        @Override
        public Match call(Matcher matcher) {
            return new Match(matcher);
        }
    };

    public static Func1<Pattern, Boolean> matches(String string) {
        return Operators.curry(MATCHES, string);
    }

    public static Observable<Matcher> create(String in, String p) {
        // Pattern.compile runs as soon as create is called, so an invalid pattern throws
        // immediately instead of as a stream error.
        return Observable.just(Pattern.compile(p).matcher(in));
    }

    public static Observable<Match> findAll(String input, String pattern) {
        // repeat re-emits the same Matcher, so each pass calls find again and advances it.
        // takeWhile ends the stream at the first failed find. map copies start, end and group
        // before the matcher moves on. For "a1b2" with "\\d", this emits (1,2,"1") and then
        // (3,4,"2").
        return create(input, pattern).repeat().takeWhile(RxMatcher.FIND).map(RxMatcher.NEXT_MATCH);
    }

    public static class Match {

        public final int start;
        public final int end;
        public final String group;

        private Match(Matcher matcher) {
            start = matcher.start();
            end = matcher.end();
            group = matcher.group();
        }
    }
}
