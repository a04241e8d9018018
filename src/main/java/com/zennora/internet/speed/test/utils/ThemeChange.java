/*
 * Offers a static setTheme hook whose body is empty, so calling it changes nothing.
 */
package com.Zennora.internet.speed.test.utils;

public class ThemeChange {

    public static void setTheme() {
    }
}
