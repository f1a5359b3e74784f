/*
 * Static helpers for RxJava 1 code, built by composing small function objects. Most public methods
 * return a private nested Func or Action, often made by chaining curry overloads that each bind
 * one argument of a wider Action or Func, as branchingAction and startActivity do. The transformer
 * factories wrap map, flatMap and lift so they can be passed to compose, and aggregateTransform
 * chains several transformers into one. The static fields are immutable singletons reused by these
 * builders.
 */
package com.ixtedex.shudder.common.rxjava;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.ixtedex.shudder.common.cache.AppCache;

import io.reactivex.functions.Consumer;

import java8.util.Optional;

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

/**
 * Utility class with rx utilities.
 */
public class Operators {

    /**
     * Negates its argument, which must be non-null because it is unboxed; not() composes
     * predicates with it.
     */
    private static final Func1<Boolean, Boolean> notFunction = new Func1<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean b) {
            return !b;
        }
    };
    /**
     * Predicate that is true when AppCache.isUserPremium() returns true, because it is built with
     * a target value of true.
     */
    public static final Func1<AppCache, Boolean> isUserPremium = new isUserPremium(true);

    /**
     * Takes the string first and the view second, so curry(setText, view) binds the view and
     * leaves the text open.
     */
    private static final Action2<String, TextView> setText = new Action2<String, TextView>() {
        @Override
        public void call(String s, TextView textView) {
            textView.setText(s);
        }
    };

    /**
     * Wraps each item with Optional.of, so a null item would fail the stream rather than become an
     * empty Optional.
     */
    public static <T> Observable<Optional<T>> optional(Observable<T> obs) {
        return obs.map(new ToOptional<T>());
    }

    /**
     * Emits one empty Optional and then completes.
     */
    public static <T> Observable<Optional<T>> absent() {
        return Observable.just(Optional.<T>empty());
    }

    /**
     * Applies first, then second: with first mapping "abc" to 3 and second mapping 3 to 6, the
     * result maps "abc" to 6.
     */
    public static <A, B, C> Func1<A, C> transitiveFunction(final Func1<A, B> first, final Func1<B, C> second) {
        return new Func1<A, C>() {
            @Override
            public C call(A a) {
                return second.call(first.call(a));
            }
        };
    }

    /**
     * Same chaining as transitiveFunction, but the converted value is handed to an action and
     * nothing is returned.
     */
    public static <A, B> Action1<A> transitiveAction(final Func1<A, B> func, final Action1<B> action) {
        return new Action1<A>() {
            @Override
            public void call(A a) {
                action.call(func.call(a));
            }
        };
    }

    /**
     * If f returns true for an input, the result returns false, and the reverse; a null result
     * from f fails on unboxing in notFunction.
     */
    public static <T> Func1<T, Boolean> not(Func1<T, Boolean> f) {
        return transitiveFunction(f, notFunction);
    }

    /**
     * Calls target.equals(t), so target must be non-null, while a null t simply yields false.
     */
    public static <T> Func1<T, Boolean> equalTo(T target) {
        return new EqualTo<>(target);
    }

    /**
     * Each curry call binds the last remaining parameter of BranchingAction, so the binding has to
     * run backwards: ifFalse fourth, then ifTrue third, then the predicate second. Both actions
     * share the type Action1<S>, so swapping the first two steps would still compile but would
     * invert the branches.
     */
    public static <S> Action1<S> branchingAction(Func1<S, Boolean> branching,
                                                 Action1<S> onTrueSelection,
                                                 Action1<S> onFalseSelection) {
        BranchingAction<S> buildingAction = new BranchingAction<>();
        Action3<S, Func1<S, Boolean>, Action1<S>> ifFalseBound = curry(buildingAction, onFalseSelection);
        Action2<S, Func1<S, Boolean>> ifTrueBound = curry(ifFalseBound, onTrueSelection);
        return curry(ifTrueBound, branching);
    }

    // Advanced curry operations

    public static <T, R> Func0<R> curry(final Func1<T, R> targetFunc, final T inputToBind) {
        return new Func0<R>() {
            @Override
            public R call() {
                return targetFunc.call(inputToBind);
            }
        };
    }

    /**
     * Binds the second argument: curry(f, 5).call(x) returns f.call(x, 5).
     */
    public static <T1, T2, R> Func1<T1, R> curry(final Func2<T1, T2, R> targetFunc, final T2 inputToBind) {
        return new Func1<T1, R>() {
            @Override
            public R call(T1 t1) {
                return targetFunc.call(t1, inputToBind);
            }
        };
    }

    /**
     * Binds the first argument instead: curry(5, f).call(y) returns f.call(5, y).
     */
    public static <T1, T2, R> Func1<T2, R> curry(final T1 inputToBind, final Func2<T1, T2, R> targetFunc) {
        return new Func1<T2, R>() {
            @Override
            public R call(T2 t2) {
                return targetFunc.call(inputToBind, t2);
            }
        };
    }

    /**
     * Binds the third argument, leaving the first two to each call.
     */
    public static <T1, T2, T3, R> Func2<T1, T2, R> curry(final Func3<T1, T2, T3, R> targetFunc, final T3 inputToBind) {
        return new Func2<T1, T2, R>() {
            @Override
            public R call(T1 t1, T2 t2) {
                return targetFunc.call(t1, t2, inputToBind);
            }
        };
    }

    /**
     * Binds the fourth argument, leaving the first three to each call.
     */
    public static <T1, T2, T3, T4, R> Func3<T1, T2, T3, R> curry(final Func4<T1, T2, T3, T4, R> targetFunc,
                                                                 final T4 inputToBind) {
        return new Func3<T1, T2, T3, R>() {
            @Override
            public R call(T1 t1, T2 t2, T3 t3) {
                return targetFunc.call(t1, t2, t3, inputToBind);
            }
        };
    }

    public static <T> Action0 curry(final Action1<T> targetAction, final T inputToBind) {
        return new Action0() {
            @Override
            public void call() {
                targetAction.call(inputToBind);
            }
        };
    }

    /**
     * Binds the action's second argument; each call supplies the first.
     */
    public static <T1, T2> Action1<T1> curry(final Action2<T1, T2> targetAction, final T2 inputToBind) {
        return new Action1<T1>() {
            @Override
            public void call(T1 t1) {
                targetAction.call(t1, inputToBind);
            }
        };
    }

    /**
     * Binds the action's first argument; each call supplies the second.
     */
    public static <T1, T2> Action1<T2> curry(final T1 inputToBind, final Action2<T1, T2> targetAction) {
        return new Action1<T2>() {
            @Override
            public void call(T2 t2) {
                targetAction.call(inputToBind, t2);
            }
        };
    }

    /**
     * Binds the third argument of a three-argument action.
     */
    public static <T1, T2, T3> Action2<T1, T2> curry(final Action3<T1, T2, T3> targetAction, final T3 inputToBind) {
        return new Action2<T1, T2>() {
            @Override
            public void call(T1 t1, T2 t2) {
                targetAction.call(t1, t2, inputToBind);
            }
        };
    }

    /**
     * Binds the fourth argument of a four-argument action; branchingAction starts from this
     * overload.
     */
    public static <T1, T2, T3, T4> Action3<T1, T2, T3> curry(final Action4<T1, T2, T3, T4> targetAction,
                                                             final T4 inputToBind) {
        return new Action3<T1, T2, T3>() {
            @Override
            public void call(T1 t1, T2 t2, T3 t3) {
                targetAction.call(t1, t2, t3, inputToBind);
            }
        };
    }

    /**
     * The received value is ignored, which lets an argument-free action be used where an Action1
     * is expected.
     */
    public static <T> Action1<T> toAction1(final Action0 action0) {
        return new Action1<T>() {
            @Override
            public void call(T t) {
                action0.call();
            }
        };
    }

    /**
     * Binds the intent as the second argument and then the activity as the first, giving an action
     * that calls activity.startActivity(intent) whenever it runs.
     */
    public static Action0 startActivity(Activity activity, Intent intent) {
        StartActivityAction startActivityAction = new StartActivityAction();
        Action1<Activity> boundIntent = curry(startActivityAction, intent);
        return curry(boundIntent, activity);
    }

    /**
     * Binds only the activity, so each call starts whichever intent it is given.
     */
    public static Action1<Intent> startActivity(Activity activity) {
        return curry(activity, new StartActivityAction());
    }

    /**
     * The returned action does not run wrappedAction itself but posts it to the main looper, so it
     * runs later, even when called on the main thread.
     */
    public static Action0 mainThread(Action0 wrappedAction) {
        return curry(new MainThreadAction(), wrappedAction);
    }

    /**
     * Android views must be updated on the main thread, so the returned action should run there,
     * for example wrapped by mainThread.
     */
    public static Action1<String> bindText(TextView target) { return curry(setText, target); }

    /**
     * Binds the text into bindText, giving an action that sets that fixed string each time it
     * runs.
     */
    public static Action0 setText(TextView toTextView, String text) { return curry(bindText(toTextView), text); }

    /**
     * Only items are forwarded; errors and completion of the source do not reach the subject.
     */
    public static <T> Action1<T> forwardOnNext(Subject<T, T> targetSubject) {
        return curry(new BindSubjectNext<T>(), targetSubject);
    }

    /**
     * Lets a plain map step be passed to compose or to aggregateTransform.
     */
    public static <S, R> Observable.Transformer<S, R> transformMap(Func1<S, R> mappingFunc) {
        return new MapTransformer<>(mappingFunc);
    }

    public static <S, R> Observable.Transformer<S, R> transformFlatmap(Func1<S, Observable<R>> mapToObservable) {
        return new FlatmapTransformer<>(mapToObservable);
    }

    public static <S, R> Observable.Transformer<S, R> transformLift(Observable.Operator<R, S> liftFunc) {
        return new LiftTransformer<>(liftFunc);
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> scheduleInBackground() {
        // Because observeOn is applied after subscribeOn, the work runs on the io scheduler while
        // every notification is delivered on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Combiner for zip or combineLatest that builds a new Pair from each pair of values it
     * receives.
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
     * reduce folds from the left, so for transformers a, b and c the result is
     * TransitiveTransform(TransitiveTransform(a, b), c), which applies a, then b, then c. A single
     * transformer is returned unchanged. With none, reduce has nothing to emit and the blocking
     * last() throws NoSuchElementException. The raw types mean each stage's output type is not
     * checked against the next stage's input at compile time. Blocking returns at once because
     * Observable.from emits synchronously.
     */
    @SafeVarargs
    public static <A> Observable.Transformer<A, A> aggregateTransform(Observable.Transformer... transformers) {
        //noinspection unchecked
        return (Observable.Transformer<A, A>) Observable.from(transformers)
                .reduce(new TransformAccumulator())
                .toBlocking()
                .last();
    }

    /**
     * RxJava 2 Consumer that discards every value; toString gives it a readable name.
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

    private static final class ToOptional<T> implements Func1<T, Optional<T>> {

        @Override
        public Optional<T> call(T t) {
            return Optional.of(t);
        }
    }

    /**
     * Holds a single comparison target, so the predicate is stateless across calls.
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
     * Compares the cache's premium flag with a fixed value; the only instance created here uses
     * true.
     */
    private static final class isUserPremium implements Func1<AppCache, Boolean> {

        private final boolean targetValue;

        private isUserPremium(boolean targetValue) {
            this.targetValue = targetValue;
        }

        @Override
        public Boolean call(AppCache appCache) {
            return appCache.isUserPremium() == targetValue;
        }
    }

    /**
     * Parameter order is value, predicate, ifTrue, ifFalse, which the curry chain in
     * branchingAction depends on.
     */
    private static class BranchingAction<S> implements Action4<S, Func1<S, Boolean>, Action1<S>, Action1<S>> {

        private BranchingAction() {
        }

        @Override
        public void call(S s, Func1<S, Boolean> branchingFunc, Action1<S> ifTrue, Action1<S> ifFalse) {
            // The predicate's Boolean is unboxed, so a null result throws instead of choosing a
            // branch.
            if (branchingFunc.call(s)) {
                ifTrue.call(s);
            } else {
                ifFalse.call(s);
            }
        }
    }

    /**
     * Activity first and intent second, matching the order in which the startActivity builders
     * bind them.
     */
    private static class StartActivityAction implements Action2<Activity, Intent> {

        private StartActivityAction() {}

        @Override
        public void call(Activity activity, Intent intent) {
            activity.startActivity(intent);
        }
    }

    private static class MainThreadAction implements Action1<Action0> {

        private MainThreadAction() {}

        @Override
        public void call(final Action0 wrappedAction) {
            // A new Handler bound to the main looper is created on each call, so this works from
            // any thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    wrappedAction.call();
                }
            });
        }
    }

    /**
     * Value first and subject second, so curry(new BindSubjectNext(), subject) leaves the value
     * open.
     */
    private static class BindSubjectNext<T> implements Action2<T, Subject<T, T>> {

        private BindSubjectNext() {}

        @Override
        public void call(T t, Subject<T, T> targetSubject) {
            targetSubject.onNext(t);
        }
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

    /**
     * Merges the inner Observables with flatMap, so their items may interleave and are not kept in
     * source order.
     */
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

    /**
     * lift lets a custom Operator take part in compose chains like the map and flatMap wrappers.
     */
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
     * Reduction step for aggregateTransform that joins the running chain and the next transformer
     * into one.
     */
    private static class TransformAccumulator<A, B, C>
            implements Func2<Observable.Transformer<A, B>, Observable.Transformer<B, C>, Observable.Transformer<A, C>> {

        private TransformAccumulator() {}

        @Override
        public Observable.Transformer<A, C> call(Observable.Transformer<A, B> firstTransform,
                                                 Observable.Transformer<B, C> secondTransform) {
            return new TransitiveTransform<>(firstTransform, secondTransform);
        }
    }

    private static class TransitiveTransform<A, B, C> implements Observable.Transformer<A, C> {

        private final Observable.Transformer<A, B> transform1;
        private final Observable.Transformer<B, C> transform2;

        private TransitiveTransform(Observable.Transformer<A, B> first, Observable.Transformer<B, C> second) {
            transform1 = first;
            transform2 = second;
        }

        @Override
        public Observable<C> call(Observable<A> aObservable) {
            // transform1 runs first and its output feeds transform2, so the stages take effect in
            // the order they were listed.
            return aObservable.compose(transform1)
                    .compose(transform2);
        }
    }
}
