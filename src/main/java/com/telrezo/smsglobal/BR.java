package com.telrezo.smsglobal;

/**
     * A generated class to hold constants for all data binding expression in the
     * application.
     */
public class BR {
    /**
     * Only the _all constant is declared, with the value 0.
     */
    public static final int _all = 0;
}
