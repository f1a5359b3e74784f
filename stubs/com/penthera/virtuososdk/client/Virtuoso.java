// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the SDK's entry point. It hands
// out the download engine (AssetQueue) behind the asset manager and the service, a backplane
// that records the device's registration here (no backplane server is reached), an in-memory
// certificate store, the settings, and the device checks downloads depend on.
package com.penthera.virtuososdk.client;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.penthera.virtuoso.net.security.client.IKeyStore;

import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Virtuoso {
    public static final int ENGINE_STATUS_IDLE = 0;
    public static final int ENGINE_STATUS_DOWNLOADING = 1;
    public static final int ENGINE_STATUS_PAUSED = 2;
    /** The product whose availability startup reports: the download service. */
    public static final int PRODUCT_DOWNLOADS = 2;

    private static final Set<String> keyAliases = Collections.synchronizedSet(new HashSet<String>());
    private static int authenticationStatus = IBackplane.NOT_AUTHENTICATED;
    private static float batteryThreshold;
    private static long headroomMb;

    private final Context context;
    private final AssetQueue queue;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Observers.IBackplaneObserver> backplaneObservers = new CopyOnWriteArrayList<>();

    public Virtuoso(Context context) {
        this.context = context.getApplicationContext();
        this.queue = AssetQueue.getInstance(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void addObserver(Observers.IQueueObserver observer) {
        queue.queueObservers.add(observer);
    }

    public void addObserver(Observers.IEngineObserver observer) {
        queue.engineObservers.add(observer);
    }

    public void addObserver(Observers.IBackplaneObserver observer) {
        backplaneObservers.add(observer);
    }

    public void removeObserver(Observers.IQueueObserver observer) {
        queue.queueObservers.remove(observer);
    }

    public void removeObserver(Observers.IEngineObserver observer) {
        queue.engineObservers.remove(observer);
    }

    public void removeObserver(Observers.IBackplaneObserver observer) {
        backplaneObservers.remove(observer);
    }

    /** Registers the user's device and reports the download service available. */
    public void startup(URL backplaneUrl, String user, String accountToken, String publicKey, String privateKey,
                        final IPushRegistrationObserver observer) {
        // startup ignores the backplane URL, user, account token and keys and reports a successful
        // register request (type 2) at once, unlike the SDK, which sends them to the backplane
        // server and reports that server's answer.
        synchronized (Virtuoso.class) {
            authenticationStatus = IBackplane.AUTHENTICATED;
        }
        requestComplete(2);
        mainHandler.post(new Runnable() {
            @Override public void run() {
                if (observer != null) {
                    observer.onServiceAvailabilityResponse(PRODUCT_DOWNLOADS, 0);
                }
            }
        });
    }

    private void requestComplete(final int requestType) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                for (Observers.IBackplaneObserver observer : backplaneObservers) {
                    observer.requestComplete(requestType, 0);
                }
            }
        });
    }

    public IBackplane getBackplane() {
        return new IBackplane() {
            @Override public int getAuthenticationStatus() {
                synchronized (Virtuoso.class) {
                    return authenticationStatus;
                }
            }

            @Override public void unregister() {
                synchronized (Virtuoso.class) {
                    authenticationStatus = NOT_AUTHENTICATED;
                }
                requestComplete(4);
            }

            @Override public void sync() {
                requestComplete(1);
            }
        };
    }

    public IAssetManager getAssetManager() {
        return new IAssetManager() {
            @Override public IQueue getQueue() {
                return queue;
            }

            @Override public IAssetList getDownloaded() {
                return new IAssetList() {
                    @Override public android.net.Uri CONTENT_URI() {
                        return queue.listUri(AssetQueue.DOWNLOADED);
                    }
                };
            }

            @Override public IAssetList getExpired() {
                return new IAssetList() {
                    @Override public android.net.Uri CONTENT_URI() {
                        return queue.listUri(AssetQueue.EXPIRED);
                    }
                };
            }

            @Override public IAsset get(String assetId) {
                return queue.get(assetId);
            }

            @Override public boolean delete(int id) {
                return queue.delete(id);
            }
        };
    }

    public IService getService() {
        return new IService() {
            private IConnectionObserver connectionObserver;
            private boolean bound;

            @Override public void setConnectionObserver(IConnectionObserver observer) {
                connectionObserver = observer;
            }

            @Override public void bind() {
                bound = true;
                final IConnectionObserver observer = connectionObserver;
                mainHandler.post(new Runnable() {
                    @Override public void run() {
                        if (observer != null) {
                            observer.connected();
                        }
                    }
                });
            }

            @Override public void unbind() {
                bound = false;
                if (connectionObserver != null) {
                    connectionObserver.disconnected();
                }
            }

            @Override public boolean isBound() {
                return bound;
            }

            @Override public int getStatus() throws ServiceException {
                if (!bound) {
                    throw new ServiceException("Service is not bound");
                }
                return queue.getEngineStatus();
            }

            @Override public void pauseDownloads() {
                queue.setPaused(true);
            }

            @Override public void resumeDownloads() {
                queue.setPaused(false);
            }
        };
    }

    public IKeyStore getKeyStore() {
        return new IKeyStore() {
            @Override public boolean containsAlias(String alias) {
                return keyAliases.contains(alias);
            }

            @Override public void importPKCS12(InputStream in, String password) throws Exception {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(in, password == null ? null : password.toCharArray());
                keyAliases.addAll(Collections.list(store.aliases()));
            }
        };
    }

    public ISettings getSettings() {
        return new ISettings() {
            private float threshold = batteryThreshold;
            private long headroom = headroomMb;

            @Override public ISettings setBatteryThreshold(float value) {
                threshold = value;
                return this;
            }

            // The quota is dropped and never stored, so nothing limits cellular downloads, unlike
            // the SDK, which keeps the quota as a saved setting.
            @Override public ISettings setCellularDataQuota(long megabytes) {
                return this;
            }

            @Override public ISettings setHeadroom(long megabytes) {
                headroom = megabytes;
                return this;
            }

            // The storage limit is dropped as well; only the headroom reaches isDiskStatusOK,
            // unlike the SDK, which keeps this limit as a saved setting.
            @Override public ISettings setMaxStorageAllowed(long megabytes) {
                return this;
            }

            @Override public void save() {
                synchronized (Virtuoso.class) {
                    batteryThreshold = threshold;
                    headroomMb = headroom;
                }
            }
        };
    }

    /** No cellular quota is counted here. */
    public boolean isCellularDataQuotaOK() {
        return true;
    }

    /** No limit on the number of downloads is kept here. */
    public boolean isDownloadLimitOK() {
        return true;
    }

    public boolean isDiskStatusOK() {
        synchronized (Virtuoso.class) {
            return context.getFilesDir().getUsableSpace() > headroomMb * 1024 * 1024;
        }
    }

    public boolean isNetworkStatusOK() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isPowerStatusOK() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return true;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        boolean charging = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        synchronized (Virtuoso.class) {
            return charging || level < 0 || scale <= 0 || (float) level / scale >= batteryThreshold;
        }
    }
}
