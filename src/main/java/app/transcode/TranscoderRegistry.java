/*
 * Keeps an ordered list of from/to transcoder registrations and answers lookups against it under
 * the object's lock. If the source type already fits the target, lookups short-circuit to the
 * identity transcoder. Otherwise the first match in insertion order wins.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  private final List transcoders = new ArrayList();

  public synchronized  ResourceTranscoder getTranscoder( Class fromClass,
     Class toClass) {
    if (toClass.isAssignableFrom(fromClass)) {
      return IdentityTranscoder.getInstance();
    }

    // If several registrations match, the earliest registered is returned, so later ones for the
    // same pair are shadowed.
    for (TranscoderRegistry.TranscoderEntry entry : (List<TranscoderRegistry.TranscoderEntry>) transcoders) {
      if (entry.matches(fromClass, toClass)) {
        return entry.transcoder;
      }
    }

    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + fromClass + " to " + toClass);
  }

  public synchronized  List getTranscodeTypes( Class fromClass,
     Class toClass) {
    List transcodeClasses = new ArrayList();
    if (toClass.isAssignableFrom(fromClass)) {
      transcodeClasses.add(toClass);
      return transcodeClasses;
    }

    for (TranscoderRegistry.TranscoderEntry entry : (List<TranscoderRegistry.TranscoderEntry>) transcoders) {
      // Skips duplicate target types, so each distinct to type appears once, in registration
      // order.
      if (entry.matches(fromClass, toClass) && !transcodeClasses.contains(entry.toType)) {
        transcodeClasses.add(entry.toType);
      }
    }
    return transcodeClasses;
  }

  public synchronized  void register( Class fromClass,
     Class toClass,  ResourceTranscoder transcoder) {
    transcoders.add(new TranscoderRegistry.TranscoderEntry(fromClass, toClass, transcoder));
  }

  private static final class TranscoderEntry {
    final Class fromType;
    final Class toType;
     final ResourceTranscoder transcoder;

    TranscoderEntry( Class fromType,  Class toType,
          ResourceTranscoder transcoder) {
      this.fromType = fromType;
      this.toType = toType;
      this.transcoder = transcoder;
    }

    public boolean matches( Class resourceClass,
         Class transcodeClass) {
      // Example: an entry from Drawable to byte[] matches a BitmapDrawable source requested as
      // byte[], because BitmapDrawable is assignable to Drawable and byte[] to byte[].
      return fromType.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(toType);
    }
  }
}
