/*
 * Holds the one ConsentHelper in a static field, which is null until assigned.
 */
package com.galtara.services;

public final class Consent {
    public static ConsentHelper helper;
}
