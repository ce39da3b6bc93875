/*
 * Stand-in for the indicator animations of the autoimageslider library (com.smarteist:autoimageslider), which no
 * registry serves.
 */
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    /**
     * Only WORM here; the library's enum offers many more indicator animations.
     */
    WORM
}
