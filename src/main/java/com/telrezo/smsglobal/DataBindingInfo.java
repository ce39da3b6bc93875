/*
 * Empty public class with no members.
 */
package com.telrezo.smsglobal;

public class DataBindingInfo {}
