/*
 * Adds a loadMedia trigger to a listener that receives loaded media of type T.
 */
package com.peldavan.android.exoplayer.dependencies;

import com.peldavan.android.exoplayer.OnMediaLoadedListener;

public interface IMediaLoader<T> extends OnMediaLoadedListener<T> {

    void loadMedia();
}
