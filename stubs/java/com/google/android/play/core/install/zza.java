package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's install state: {@code a} is the install status (11: downloaded). No
 * install state is reported here.
 */
public final class zza {
    public int a;
}
