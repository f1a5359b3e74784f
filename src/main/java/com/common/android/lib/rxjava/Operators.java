/*
 * Static helpers for RxJava 1 pipelines: small Func and Action objects, partial application
 * through the curry overloads, and Transformer wrappers for compose. Many helpers are built with
 * curry, which fixes the last argument of a function, or the first when the value is passed before
 * the function. Chaining these turns multi-argument actions such as branching, activity starts and
 * text setting into the zero- or one-argument forms that subscribe and doOnNext accept. Work
 * wrapped by mainThread runs later on the main looper, and aggregateTransform blocks while it
 * folds its transformers.
 */
package com.common.android.lib.rxjava;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.common.android.lib.cache.AppCache;

import io.reactivex.functions.Consumer;

import java8.util.Optional;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Action4;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;

public class Operators {


    /**
     * Wraps each item in a present Optional; Optional.of rejects null, so a null item ends the
     * stream with an error inside map.
     */
    public static <T> Observable<Optional<T>> optional(Observable<T> of) {
        return of.map(new ToOptional<T>());
    }

    /**
     * Emits one empty Optional and then completes, the counterpart of optional for the no-value
     * case.
     */
    public static <T> Observable<Optional<T>> absent() {
        return Observable.just(Optional.<T>empty());
    }

    private static final class ToOptional<T> implements Func1<T, Optional<T>> {
        private ToOptional() {
        }

        @Override
        public Optional<T> call(T t) {
            return Optional.of(t);
        }

    }

    /**
     * Composes two functions left to right: with first giving a String's length and second
     * doubling it, "abc" gives 3 and then 6.
     */
    public static <A, B, C> Func1<A, C> transitiveFunction(final Func1<A, B> first,
                                                         final Func1<B, C> second) {
        return new Func1<A, C>() {
            @Override
            public C call(A a) {
                return second.call(first.call(a));
            }
        };
    }

    /**
     * Same composition as transitiveFunction, but it ends in a side effect, so first's result is
     * handed to second and nothing is returned.
     */
    public static <A, B> Action1<A> transitiveAction(final Func1<A, B> first,
                                                         final Action1<B> second) {
        return new Action1<A>() {
            @Override
            public void call(A a) {
                second.call(first.call(a));
            }
        };
    }

    /**
     * RxJava 2 Consumer that drops every item; toString returns a fixed name instead of the
     * default identity string.
     */
    public static final class EmptyConsumer<T> implements Consumer<T> {

        @Override
        public void accept(T t) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * Shared negation used by not; a null Boolean from the predicate would fail at unboxing.
     */
    private static final Func1<Boolean, Boolean> notFunction = new Func1<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean aBoolean) {
            return !aBoolean;
        }
    };

    /**
     * Runs predicate and then negates the result; for example, not(equalTo(3)) gives false for 3
     * and true for 4.
     */
    public static <T> Func1<T, Boolean> not(Func1<T, Boolean> predicate) {
        return transitiveFunction(predicate, notFunction);
    }

    public static <T> Func1<T, Boolean> equalTo(T value) {
        return new EqualTo<>(value);
    }

    /**
     * equals is called on the fixed target, so a null target fails on every call, while a null
     * item is simply compared against it.
     */
    private static class EqualTo<T> implements Func1<T, Boolean> {

        private final T target;

        private EqualTo(T target) {
            this.target = target;
        }

        @Override
        public Boolean call(T t) {
            return target.equals(t);
        }
    }

    /**
     * Shared filter that is true when the cache reports a premium user; the single instance is
     * built with targetValue true.
     */
    public static final Func1<AppCache, Boolean> isUserPremium = new isUserPremium(true);

    private static final class isUserPremium implements Func1<AppCache, Boolean> {

        private final boolean targetValue;

        private isUserPremium(boolean flag) {
            targetValue = flag;
        }

        @Override
        public Boolean call(AppCache t) {
            return t.isUserPremium() == targetValue;
        }
    }

    /**
     * Builds an Action1 that tests each item, running preActionFlow when the predicate is true and
     * postActionFlow otherwise.
     */
    public static <S> Action1<S> branchingAction(Func1<S, Boolean> predicate,
                                                     Action1<S> preActionFlow,
                                                     Action1<S> postActionFlow) {
        // curry on an Action4 fixes its last parameter, so this binds the false branch; the next
        // line binds the true branch, and the return binds the predicate, leaving only the item
        // open.
        Action3<S, Func1<S, Boolean>, Action1<S>> withFalseAction = Operators.curry(new BranchingAction<S>(), postActionFlow);
        Action2<S, Func1<S, Boolean>> withTrueAction = Operators.curry(withFalseAction, preActionFlow);
        return  Operators.curry(withTrueAction, predicate);
    }

    /**
     * Each curry overload that takes the function first fixes its last parameter: curry(f, 2) on
     * f(a, b) = a - b yields g(a) = a - 2, so g(5) is 3.
     */
    public static <T, R> Func0<R> curry(final Func1<T, R> action, final T parameter) {
        return new Func0<R>() {
            @Override
            public R call() {
                return action.call(parameter);
            }
        };
    }

    public static <T1, T2, R> Func1<T1, R> curry(final Func2<T1, T2, R> action, final T2 parameter) {
        return new Func1<T1, R>() {
            @Override
            public R call(T1 t1) {
                return action.call(t1, parameter);
            }
        };
    }

    /**
     * Fixes the first parameter instead: curry(1, f) with f(a, b) = a - b gives g(b) = 1 - b.
     */
    public static <T1, T2, R> Func1<T2, R> curry(final T1 parameter, final Func2<T1, T2, R> action) {
        return new Func1<T2, R>() {
            @Override
            public R call(T2 t2) {
                return action.call(parameter, t2);
            }
        };
    }

    public static <T1, T2, T3, R> Func2<T1, T2, R> curry(final Func3<T1, T2, T3, R> action, final T3 parameter) {
        return new Func2<T1, T2, R>() {
            @Override
            public R call(T1 t1, T2 t2) {
                return action.call(t1, t2, parameter);
            }
        };
    }

    public static <T1, T2, T3, T4, R> Func3<T1, T2, T3, R> curry(final Func4<T1, T2, T3, T4, R> action, final T4 parameter) {
        return new Func3<T1, T2, T3, R>() {
            @Override
            public R call(T1 t1, T2 t2, T3 t3) {
                return action.call(t1, t2, t3, parameter);
            }
        };
    }

    /**
     * Defers action with a fixed argument until the returned Action0 runs.
     */
    public static <T> Action0 curry(final Action1<T> action, final T parameter) {
        return new Action0() {
            @Override
            public void call() {
                action.call(parameter);
            }
        };
    }

    public static <T1, T2> Action1<T1> curry(final Action2<T1, T2> action, final T2 parameter) {
        return new Action1<T1>() {
            @Override
            public void call(T1 t1) {
                action.call(t1, parameter);
            }
        };
    }

    /**
     * Used by startActivity(Activity) to fix the Activity and leave the Intent open.
     */
    public static <T1, T2> Action1<T2> curry(final T1 parameter, final Action2<T1, T2> action) {
        return new Action1<T2>() {
            @Override
            public void call(T2 t2) {
                action.call(parameter, t2);
            }
        };
    }

    public static <T1, T2, T3> Action2<T1, T2> curry(final Action3<T1, T2, T3> action, final T3 parameter) {
        return new Action2<T1, T2>() {
            @Override
            public void call(T1 t1, T2 t2) {
                action.call(t1, t2, parameter);
            }
        };
    }

    public static <T1, T2, T3, T4> Action3<T1, T2, T3> curry(final Action4<T1, T2, T3, T4> action, final T4 parameter) {
        return new Action3<T1, T2, T3>() {
            @Override
            public void call(T1 t1, T2 t2, T3 t3) {
                action.call(t1, t2, t3, parameter);
            }
        };
    }

    /**
     * Adapts a no-argument action to item callbacks by ignoring the item.
     */
    public static <T> Action1<T> toAction1(final Action0 action) {
        return new Action1<T>() {
            @Override
            public void call(T t) {
                action.call();
            }
        };
    }

    /**
     * Receives the item, predicate, true branch and false branch in that order, which is the order
     * branchingAction's curry chain relies on.
     */
    private static class BranchingAction<S> implements Action4<S, Func1<S, Boolean>, Action1<S>, Action1<S>>{


        @Override
        public void call(S s,
                         Func1<S, Boolean> predicate,
                         Action1<S> trueAction,
                         Action1<S> falseAction) {
            (predicate.call(s) ? trueAction : falseAction).call(s);
        }
    }

    public static Action0 startActivity(Activity source, Intent where) {
        // The inner curry fixes the Intent, giving Action1<Activity>; the outer curry fixes the
        // Activity, giving an Action0 that starts the activity each time it is called.
        return curry(curry(new StartActivityAction(), where), source);
    }

    public static Action1<Intent> startActivity(Activity source) {
        return curry(source, new StartActivityAction());
    }

    private static class StartActivityAction implements Action2<Activity, Intent> {

        @Override
        public void call(Activity a, Intent i) {
            a.startActivity(i);
        }
    }

    /**
     * Each call of the returned action creates a Handler on the main looper and posts to it. The
     * wrapped action therefore runs later, even when the caller is already on the main thread.
     */
    public static Action0 mainThread(Action0 action) {
        return curry(new MainThreadAction(), action);
    }

    private static class MainThreadAction implements Action1<Action0> {

        @Override
        public void call(final Action0 wrappedAction) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    wrappedAction.call();
                }
            });
        }
    }

    /**
     * Shared (text, view) setter; bindText fixes the view, and setText fixes the text as well.
     */
    private static final Action2<String, TextView> setText = new Action2<String, TextView>() {
                        @Override
                        public void call(String s, TextView textView) {
                            textView.setText(s);
                        }
                    };


    /**
     * The returned action calls TextView.setText directly, so it must run on the main thread that
     * owns the view.
     */
    public static Action1<String> bindText(final TextView v) {
        return curry(setText, v);
    }

    public static Action0 setText(TextView v, String text) {
        return curry(bindText(v), text);
    }

    /**
     * Pushes each item into toSubject with onNext, bridging a side-effect callback into another
     * stream; errors and completion are not forwarded.
     */
    public static <T> Action1<T> forwardOnNext(final Subject<T, T> toSubject) {
        return curry(new BindSubjectNext(), toSubject);
    }

    private static class BindSubjectNext<T> implements Action2<T, Subject<T, T>> {

        @Override
        public void call(T t, Subject<T, T> subject) {
            subject.onNext(t);
        }
    }

    /**
     * These wrap a single operator as a Transformer so it can be passed to compose or combined by
     * aggregateTransform and transitiveTransform.
     */
    public static <S, R> Observable.Transformer<S, R> transformMap(Func1<S, R> mappingFunc) {
        return new MapTransformer<>(mappingFunc);
    }

    public static <S, R> Observable.Transformer<S, R> transformFlatmap(Func1<S, Observable<R>> mappingFunc) {
        return new FlatmapTransformer<>(mappingFunc);
    }

    public static <S, R> Observable.Transformer<S, R> transformLift(Observable.Operator<R, S> liftFunc) {
        return new LiftTransformer<>(liftFunc);
    }

    private static class MapTransformer<S, R> implements Observable.Transformer<S, R> {

        private final Func1<S, R> mappingFunc;

        private MapTransformer(Func1<S, R> mappingFunc) {
            this.mappingFunc = mappingFunc;
        }

        @Override
        public Observable<R> call(Observable<S> sObservable) {
            return sObservable.map(mappingFunc);
        }
    }

    private static class FlatmapTransformer<S, R> implements Observable.Transformer<S, R> {

        private final Func1<S, Observable<R>> mappingFunc;

        private FlatmapTransformer(Func1<S, Observable<R>> mappingFunc) {
            this.mappingFunc = mappingFunc;
        }

        @Override
        public Observable<R> call(Observable<S> sObservable) {
            return sObservable.flatMap(mappingFunc);
        }
    }

    private static class LiftTransformer<S, R> implements Observable.Transformer<S, R> {

        private final Observable.Operator<R, S> liftFunc;

        private LiftTransformer(Observable.Operator<R, S> liftFunc) {
            this.liftFunc = liftFunc;
        }

        @Override
        public Observable<R> call(Observable<S> sObservable) {
            return sObservable.lift(liftFunc);
        }
    }

    /**
     * Combiner for zip or combineLatest that keeps both values as a Pair.
     */
    public static <T, Q> Func2<T, Q, Pair<T, Q>> zipLatestIntoPair() {
        return new Func2<T, Q, Pair<T, Q>>() {

            @Override
            public Pair<T, Q> call(T t, Q q) {
                return new Pair<>(t, q);
            }
        };
    }

    /**
     * Reduce step for aggregateTransform that chains the accumulated transformer with the next
     * one.
     */
    private static class TransformAccumulator<A, B, C>
        implements Func2<Observable.Transformer<A, B>, Observable.Transformer<B, C>, Observable.Transformer<A, C>> {


        @Override
        public Observable.Transformer<A, C> call(Observable.Transformer<A, B> transformer1, Observable.Transformer<B, C> transformer2) {
            return new TransitiveTransform<>(transformer1, transformer2);
        }
    }

    private static class TransitiveTransform<A, B, C> implements Observable.Transformer<A, C> {

        private final Observable.Transformer<A, B> transform1;
        private final Observable.Transformer<B, C> transform2;

        private TransitiveTransform(Observable.Transformer<A, B> transform1, Observable.Transformer<B, C> transform2) {
            this.transform1 = transform1;
            this.transform2 = transform2;
        }

        @Override
        public Observable<C> call(Observable<A> aObservable) {
            // transform1 runs first on the source, and transform2 receives its output.
            return aObservable.compose(transform1).compose(transform2);
        }
    }

    /**
     * Folds left: for [t1, t2, t3] the result is TransitiveTransform(TransitiveTransform(t1, t2),
     * t3), applying t1, then t2, then t3. A single transformer is returned as is, and an empty
     * array makes the call throw instead of yielding an identity. Element types are not checked at
     * compile time, so each transformer's output must match the next one's input.
     */
    public static <A> Observable.Transformer<A, A> aggregateTransform(Observable.Transformer... transformers) {
        // Observable.from over an array emits synchronously, so toBlocking().last() returns at
        // once with the single reduced value.
        return (Observable.Transformer<A, A>) Observable.from(transformers)
                .reduce(new TransformAccumulator())
                .toBlocking()
                .last();
    }

    public static <A, B, C> Observable.Transformer<A, C> transitiveTransform(Observable.Transformer<A, B> first,
                                                                       Observable.Transformer<B, C> second) {
        return new TransitiveTransform<>(first, second);
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> scheduleInBackground() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For doOnNext-style side effects: every item sets target to the same fixed value, whatever
     * the item is.
     */
    public static <T> Action1<T> setBooleanValue(final MutableBoolean target, final boolean value) {
        return ignored -> target.setValue(value);
    }

    /**
     * The flag is read at each item, not when the filter is made.
     */
    public static <T> Func1<T, Boolean> isTrue(final MutableBoolean flag) {
        return ignored -> flag.isTrue();
    }

    /**
     * Like isTrue, it reads the flag each time an item is tested.
     */
    public static <T> Func1<T, Boolean> isFalse(final MutableBoolean flag) {
        return ignored -> flag.isFalse();
    }

    /**
     * Calls func again for every item, so its result may differ between items.
     */
    public static <T, R> Func1<T, R> toFunc1(final Func0<R> func) {
        return ignored -> func.call();
    }

    /**
     * Returns the same value object for every input.
     */
    public static <T, R> Func1<T, R> constant(final R value) {
        return ignored -> value;
    }

    public static Func1<Long, Boolean> lessThanOrEqualTo(final long limit) {
        // The Long item is unboxed, so a null item fails; with a limit of 5, the value 5 passes
        // and 6 does not.
        return value -> value <= limit;
    }
}
