/*
 * Returns the first link whose type equals the given type ignoring case, using java8 backport
 * streams. A null list, no match, or an exception (such as a null type on an entry reached before
 * a match) gives null.
 */
package peldavan.shudder.data.repo.api.utils;

import app.api.model.SnapShotLink;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public class SnapShotLinkUtils {

    public static SnapShotLink findSnapShotLink(List<SnapShotLink> snapShotLinks, String type){
        if(snapShotLinks != null) {
            try {
                Optional<SnapShotLink> optionalSnapShotLink = StreamSupport.stream(snapShotLinks)
                        .filter(snapShotLink -> snapShotLink.getType().equalsIgnoreCase(type))
                        .findFirst();
                if (optionalSnapShotLink.isPresent()) {
                    return optionalSnapShotLink.get();
                }
            } catch (Exception ignored) {}
        }
        return null;
    }
}
