/*
 * Regex helpers in RxJava form: a curried whole-string match test, and findAll, which turns each
 * successive find on one Matcher into an emitted Match snapshot.
 */
package com.common.android.lib.rxjava.functions;

import com.common.android.lib.rxjava.Operators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public final class RxMatcher {

    /**
     * matches() must cover the whole string, so "\\d+" accepts "123" but rejects "a123".
     */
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

    /**
     * The pattern is compiled as soon as create is called, so a bad pattern throws
     * PatternSyntaxException to the caller rather than arriving as a stream error.
     */
    public static Observable<Matcher> create(String source, String patternString) {
        return Observable.just(Pattern.compile(patternString).matcher(source));
    }

    public static Observable<Match> findAll(String source, String patternString) {
        // repeat re-emits the same Matcher, FIND advances it, takeWhile stops at the first failed
        // find, and map snapshots the current match; for "a1b22" with "\\d+" this gives (1,2,"1")
        // and then (3,5,"22").
        return create(source, patternString).repeat().takeWhile(FIND).map(NEXT_MATCH);
    }

    public static class Match {
        public final int start;
        public final int end;
        public final String group;

        private Match(Matcher matcher) {
            this.start = matcher.start();
            this.end = matcher.end();
            this.group = matcher.group();
        }
    }
}
