/*
 * Plain holder of four public string fields (date, mobile, total, wifi) and a Context.
 */
package com.Zennora.internet.speed.test.utils;

import android.content.Context;

public class DataInfo {
    Context context;
    public String date;

    public String mobile;

    public String total;


    public String wifi;
}
