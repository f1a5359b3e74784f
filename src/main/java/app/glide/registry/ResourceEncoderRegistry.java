/*
 * Keeps resource encoders in registration order and returns the first whose class is the requested
 * class or a supertype of it, or null when none matches. Because the first match wins, an encoder
 * registered for a broad type such as Object shadows any encoders registered later for its
 * subclasses. Both methods share the instance lock.
 */
package app.glide.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

    private final List entries = new ArrayList<>();

    public synchronized  void register(Class resourceClass,
            ResourceEncoder encoder) {
        entries.add(new ResourceEncoderEntry(resourceClass, encoder));
    }

    public synchronized  ResourceEncoder find(Class resourceClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry entry = (ResourceEncoderEntry) entries.get(i);
            if (entry.handles(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    private static final class ResourceEncoderEntry {
        private final Class type;
        final ResourceEncoder encoder;

        ResourceEncoderEntry(Class type,
                ResourceEncoder encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean handles(Class resourceClass) {
            return type.isAssignableFrom(resourceClass);
        }
    }
}
