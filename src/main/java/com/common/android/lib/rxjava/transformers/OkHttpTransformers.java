/*
 * Static factories for the download and write transformers. The File variant opens the file for
 * appending, which is why it can throw FileNotFoundException.
 */
package com.common.android.lib.rxjava.transformers;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Sink;

public class OkHttpTransformers {

    public static OkHttpGetTransformer get(long range) {
        return new OkHttpGetTransformer(range);
    }

    public static OkioResponseTransformer writeResponse(File outFile)
            throws FileNotFoundException {

        return new OkioResponseTransformer(outFile);
    }

    public static OkioResponseTransformer writeResponse(Sink out, int bytesRead)
            throws FileNotFoundException {
        // The int count is widened to long for the constructor.
        return new OkioResponseTransformer(out, bytesRead);
    }

}
