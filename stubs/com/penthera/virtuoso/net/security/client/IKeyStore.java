// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the client certificate store.
package com.penthera.virtuoso.net.security.client;

import java.io.InputStream;

public interface IKeyStore {
    boolean containsAlias(String alias) throws Exception;

    /** Imports the keys and certificates of a PKCS#12 file. */
    void importPKCS12(InputStream in, String password) throws Exception;
}
