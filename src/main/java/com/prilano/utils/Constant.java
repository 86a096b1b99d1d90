package com.prilano.utils;

/**
 * Implemented by the screens of the app. It declares no members.
 */
public interface Constant {
}
