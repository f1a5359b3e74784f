package com.common.android.lib.rxjava.transformers;

import com.google.common.base.Optional;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Transform a series of items into items where each persisting item
 * can reflect on their previous/next counterpart.
 *
 * Example
 *
 *   Observable<T> source = new Observable<T>();
 *   source = source.compose(new LookbackTransformer(mergeFunction));
 *   source.subscribe(new Action1<R>() {
 *      ....
 *   });
 *
 * @param T Source object
 * @param R Merged object
 *
 */
public class LookbackTransformer<T, R> implements Observable.Transformer<T,R> {

    /**
     * Called with (previous, current) for each adjacent pair.
     */
    private final Func2<T, T, R> mergeFunc;

    private Func1<List<T>, Optional<R>> unwrapBuffer = new Func1<List<T>, Optional<R>>() {
        @Override
        public Optional<R> call(List<T> buffer) {
            // A buffer shorter than two is the trailing window at stream end, or the only one for
            // a one-item source.
            if (buffer.size() > 1) {
                R result = mergeFunc.call(buffer.get(0), buffer.get(1));
                return Optional.of(result);
            }

            return Optional.absent();
        }
    };

    private Func1<Optional<R>, Boolean> isPresent = new Func1<Optional<R>, Boolean>() {
        @Override
        public Boolean call(Optional<R> optionalValue) {
            return optionalValue.isPresent();
        }
    };

    private Func1<Optional<R>, R> getValue = new Func1<Optional<R>, R>() {
        @Override
        public R call(Optional<R> optionalValue) {
            return optionalValue.get();
        }
    };

    public LookbackTransformer(Func2<T, T, R> mergeFunc) {
        this.mergeFunc = mergeFunc;
    }

    @Override
    public Observable<R> call(Observable<T> source) {
        // buffer(2, 1) gives overlapping windows. For example, 1,2,3 gives [1,2], [2,3], [3],
        // which yields merge(1,2) and merge(2,3). So n items give n−1 results, and zero or one
        // item gives none.
        return source.buffer(2, 1)
                .map(unwrapBuffer)
                .filter(isPresent)
                .map(getValue);
    }


}
