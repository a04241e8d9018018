package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' map fragment: a plain view in place of the map. As a real map does, it
 * hands its {@link GoogleMap} to the map-ready callbacks once its view is laid out, posted to the
 * main looper.
 */
public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private boolean waiting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE8E4DC);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverWhenLaidOut();
    }

    @Override
    public void onDestroyView() {
        waiting = false;
        super.onDestroyView();
    }

    /**
     * No thread check here; the library's getMapAsync throws IllegalStateException when called off
     * the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        deliverWhenLaidOut();
    }

    private void deliverWhenLaidOut() {
        View view = getView();
        if (view == null || pending.isEmpty() || waiting) {
            return;
        }
        waiting = true;
        if (view.isLaidOut()) {
            handler.post(this::deliver);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                handler.post(SupportMapFragment.this::deliver);
            }
        });
    }

    private void deliver() {
        if (!waiting || getView() == null) {
            return;
        }
        waiting = false;
        if (map == null) {
            map = new GoogleMap();
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }
}
