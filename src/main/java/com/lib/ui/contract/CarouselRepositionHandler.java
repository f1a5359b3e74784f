/*
 * Callback pair that asks an implementer to align a carousel to the top or the bottom.
 */
package com.lib.ui.contract;

public interface CarouselRepositionHandler {
    void alignCarouselTop();

    void alignCarouselBot();
}
