package app.glide.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all registered {@link Encoder} objects for a variety of
 * different data types and provides access to them based on the registered {@link Class}.
 */
public class EncoderRegistry {

    /**
     * Kept in registration order, which decides which encoder find returns.
     */
    private final List<EncoderEntry> entries = new ArrayList<>();

    /**
     * Duplicates are not rejected; an earlier entry for the same class keeps winning.
     */
    public synchronized  void register(Class dataClass, Encoder encoder) {
        entries.add(new EncoderEntry(dataClass, encoder));
    }

    /**
     * Returns the first appropriate registered encoder for the given class, or null if no encoders are registered.
     */
    public synchronized  Encoder find(Class dataClass) {
        // The first match wins, so an entry registered for a supertype shadows later, more
        // specific ones.
        for (EncoderEntry entry : entries) {
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry {
        private final Class dataClass;
        final Encoder encoder;

        EncoderEntry(Class dataClass, Encoder encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        /**
         * Matches the registered class or any subclass of it, e.g. an entry for Object handles
         * every class.
         */
        boolean handles(Class dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
