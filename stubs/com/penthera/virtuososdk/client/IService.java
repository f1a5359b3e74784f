// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the download service.
package com.penthera.virtuososdk.client;

public interface IService {

    interface IConnectionObserver {
        void connected();

        void disconnected();
    }

    void setConnectionObserver(IConnectionObserver observer);

    void bind();

    void unbind();

    boolean isBound();

    /** One of the Virtuoso.ENGINE_STATUS_ values. */
    int getStatus() throws ServiceException;

    void pauseDownloads() throws ServiceException;

    void resumeDownloads() throws ServiceException;
}
