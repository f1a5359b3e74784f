/*
 * Turns a stream of image URLs into a stream of Booleans by loading each URL with Picasso into the
 * ImageView held by a shared Binder. For each URL, the bound view is first cleared to transparent
 * and a request is created. The request then passes through the decorator, and
 * PicassoTargetOperator takes it with the same Binder and logger. A view must be bound before any
 * URL is emitted, because the target is dereferenced with no null check.
 */
package com.common.android.lib.rxjava.transformers;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.common.android.lib.logging.ILogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

public class PicassoTransformer implements Observable.Transformer<String,Boolean>{
  /**
   * Decorator that turns off Picasso's fade-in; pass it as the decorator argument of the
   * four-argument constructor.
   */
  public static final Func1<RequestCreator,RequestCreator> noFade = new Func1<RequestCreator, RequestCreator>() {
    @Override
    public RequestCreator call(RequestCreator request) {
      return request.noFade();
    }
  };
  
  /**
   * Runs once per emitted URL and blanks the current target before the load starts, so the old
   * image is not shown while the new URL loads. It throws NullPointerException if the Binder is
   * unbound at that moment.
   */
  private Func1<String,RequestCreator> constructRequestCreator = new Func1<String, RequestCreator>() {
    @Override
    public RequestCreator call(String url) {
      binder.getTarget().setImageResource(android.R.color.transparent);
      return picasso.load(url);
    }
  };
  
  private final Picasso          picasso;
  private final Binder           binder;
  private final ILogger          logger;
  private final Func1<RequestCreator,RequestCreator> requestDecorator;

  public PicassoTransformer(Picasso picasso, Binder binder, Func1<RequestCreator, RequestCreator> decorator, ILogger logger) {
    this.picasso          = picasso;
    this.requestDecorator = decorator;
    this.binder           = binder;
    this.logger           = logger;
  }
  
  public PicassoTransformer(Picasso picasso, Binder binder, ILogger logger) {
    // The identity decorator passes each request through unchanged.
    this(picasso,binder, UtilityFunctions.<RequestCreator>identity(),logger);
  }

  @Override
  public Observable<Boolean> call(Observable<String> observable) {
    // Creation comes before decoration, so decorators always receive a request for the current
    // URL.
    return observable
        .map(constructRequestCreator)
        .map(requestDecorator)
        .lift(new PicassoTargetOperator(binder, logger));
  }

  /**
   * Decorator that sets a resource placeholder shown while the image loads.
   */
  public static Func1<RequestCreator,RequestCreator> placeholder(final int placeholderRes) {
    return new Func1<RequestCreator, RequestCreator>() {
      @Override
      public RequestCreator call(RequestCreator requestCreator) {
        return requestCreator.placeholder(placeholderRes);
      }
    };
  }

  public static Func1<RequestCreator,RequestCreator> placeholder(final Drawable placeholder) {
    return new Func1<RequestCreator, RequestCreator>() {
      @Override
      public RequestCreator call(RequestCreator requestCreator) {
        return requestCreator.placeholder(placeholder);
      }
    };
  }

  /**
   * Mutable holder for the destination view, shared with PicassoTargetOperator; after unbind,
   * getTarget returns null.
   */
  public static class Binder {
    private ImageView target;
    
    public void bind(ImageView image) {
      this.target = image;
    }

    public void unbind() {
      this.target = null;
    }
    
    public ImageView getTarget() {
      return this.target;
    }
  }
}
