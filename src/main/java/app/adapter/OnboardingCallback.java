package app.adapter;

/**
 * What an adapter hands its view holders to report back to; holders cast it to the callback they
 * expect, such as ItemBinder.
 */
public interface OnboardingCallback {
}
