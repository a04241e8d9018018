package com.zennora.internet.speed.test.startup;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.startup.Initializer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup initializer with no dependencies; create only checks the context and returns Unit.
 */
public final class Timberinitializer implements Initializer {
    @Override // androidx.startup.Initializer
    public final List dependencies() {
        return new ArrayList();
    }

    @Override // androidx.startup.Initializer
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Unit.INSTANCE;
    }
}
