/*
 * Stand-in for the page transform animations of the autoimageslider library (com.smarteist:autoimageslider), which
 * no registry serves.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /**
     * Only SIMPLETRANSFORMATION here; the library's enum offers many more page transforms.
     */
    SIMPLETRANSFORMATION
}
