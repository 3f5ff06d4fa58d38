package com.ralbetro.fb.model;

/**
 * SDK_TYPE, SDK_VERSION and OS are all sent in the device JSON that DeviceInfo builds.
 */
public class Constants {
    public static final String SDK_TYPE = "Android";
    public static final String SDK_VERSION = "4.3.1.20130620";
    public static final String OS = "Android";
}
