/*
 * Android subclass of Platform, adding nothing to it.
 */
package com.galtara.services;

public class AndroidPlatform extends Platform {
}
