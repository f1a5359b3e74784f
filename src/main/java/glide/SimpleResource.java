package glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A convenience class to wrap an object in a {@link Resource}.
 * @param <T> The type of the wrapped object. */
public abstract class SimpleResource<T> implements Resource<T> {
    protected final T data;

    public SimpleResource(T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public final int getSize() {
        // Every wrapped object counts as one unit, whatever its real size.
        return 1;
    }

    /**
     * Nothing is pooled or released; the wrapped object stays usable.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Uses the runtime class, so a subclass of T reports its own class.
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }
}
