/*
 * Stand-in for the page transform animations of the autoimageslider library (com.smarteist:autoimageslider), which
 * no registry serves; minified name kept as the app calls it.
 */
package com.smarteist.autoimageslider;

public enum f_2 {
    SIMPLETRANSFORMATION
}
