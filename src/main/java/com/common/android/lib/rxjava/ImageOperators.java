/*
 * Singleton source of Rx image streams. The two loaders wrap a Picasso RequestCreator in a
 * one-item observable and lift LoadImageOperator over it, which turns the request into a decoded
 * Bitmap by calling its blocking get. They then compose the shared background scheduling from
 * Operators. createPlaceholderBitmap draws a drawable resource into a new bitmap of the requested
 * size each time it is subscribed. The injected Application context serves both Picasso and the
 * drawable lookup, so injection must finish before any method runs.
 */
package com.common.android.lib.rxjava;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.common.android.lib.logging.ILogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/** Reusable Rx operators for loading and creating bitmaps. */
@Singleton
public class ImageOperators {
    /**
     * With 0.4, a 1000 by 500 bitmap gives a 400 by 200 size in blurBitmap.
     */
    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 7.5f;

    @Inject Application context;
    @Inject ILogger logger;

    public Func1<Bitmap, Bitmap> blurBitmap = new Func1<Bitmap, Bitmap>() {
        @Override public Bitmap call(Bitmap bitmap) {
            // no blur is applied; the input bitmap is returned unchanged
            final int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
            final int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);

            return bitmap;
        }
    };

    public Observable.Operator<Bitmap, RequestCreator> loadImage() {
        return new LoadImageOperator();
    }

    /**
     * Observable.just evaluates its argument at once, so the Picasso request is built when this
     * method is called, not on subscription.
     */
    public Observable<Bitmap> loadImageWithUrl(String url) {
        return Observable.just(Picasso.with(context).load(url))
                .lift(loadImage())
                .compose(Operators.<Bitmap>scheduleInBackground());
    }

    public Observable<Bitmap> loadImageWithRequest(RequestCreator request) {
        return Observable.just(request)
                .lift(loadImage())
                .compose(Operators.<Bitmap>scheduleInBackground());
    }

    /**
     * Cold observable: each subscription draws a new bitmap, emits it once and completes, and it
     * emits nothing if the subscriber has already unsubscribed.
     */
    public Observable<Bitmap> createPlaceholderBitmap(final Point size) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override public void call(final Subscriber<? super Bitmap> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    Bitmap placeHolderBitmap = createPlaceHolderBitmap(size);
                    subscriber.onNext(placeHolderBitmap);
                    subscriber.onCompleted();
                }
            }
        }).compose(Operators.<Bitmap>scheduleInBackground());
    }

    private Bitmap createPlaceHolderBitmap(Point size) {
        // ARGB_8888 uses four bytes per pixel, so a 200 by 100 size needs 80,000 bytes; a zero or
        // negative dimension makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        Drawable placeholder = ContextCompat.getDrawable(context,
                com.common.android.lib.R.drawable.chromecast_notif_placeholder);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas, so the drawable is stretched to fill the whole bitmap
        // whatever its own size.
        placeholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        placeholder.draw(canvas);
        return bitmap;
    }

    private class LoadImageOperator implements Observable.Operator<Bitmap, RequestCreator> {
        @Override public Subscriber<? super RequestCreator> call(final Subscriber<? super Bitmap> subscriber) {
            return new Subscriber<RequestCreator>() {
                @Override public void onCompleted() {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }

                @Override public void onError(Throwable e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }

                @Override public void onNext(RequestCreator imageRequest) {
                    if (!subscriber.isUnsubscribed()) {
                        try {
                            // RequestCreator.get loads and decodes on the calling thread, so this
                            // work runs on whatever thread the upstream emits on.
                            subscriber.onNext(imageRequest.get());
                        } catch (IOException e) {
                            logger.e(e);
                            subscriber.onError(e);
                        }
                    }
                }
            };
        }
    }
}
