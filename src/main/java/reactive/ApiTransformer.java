package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Wraps an API call in more steps (progress, analytics, ...) as it is composed into the stream.
 */
public interface ApiTransformer extends ObservableTransformer {

    Observable transform(Observable call);

    @Override
    default ObservableSource apply(Observable upstream) {
        return transform(upstream);
    }
}
