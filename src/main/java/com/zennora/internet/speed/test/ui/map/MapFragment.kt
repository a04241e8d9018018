/*
 * Shows a map with a provider location and a test server location, taken from the fragment's
 * arguments, joined by a route line. onCreateView inflates the layout, reads both endpoints and
 * starts decoding the marker icons on an IO coroutine; onViewCreated then requests the map
 * asynchronously. When it is ready, onMapReady styles it, places the provider marker and registers
 * the camera-idle listener, whose first call adds the server marker and draws the route. Both map
 * callbacks share polylinePoints and the icon fields.
 */
package com.zennora.internet.speed.test.ui.map

import util.AnalyticsLogger
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import bindings.IntCallback
import app.dispatch.SwitchCallable
import callbacks.CallbackAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.STProvider
import com.zennora.internet.speed.test.speedTestLib.models.STServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import delegates.ArgumentsLazy
import app.map.internal.ArgumentsProvider
import app.map.internal.HiltMapFragment
import app.map.internal.MapFragmentArgs
import suppliers.ValueSupplier

class MapFragment :
    HiltMapFragment(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener {
    lateinit var binding: IntCallback

    /**
     * Server and provider are filled from the arguments in onCreateView, before the map is
     * requested, so both map callbacks can read them.
     */
    var server: STServer? = null
    var provider: STProvider? = null
    lateinit var mMap: GoogleMap
    /**
     * Stays false until the first onCameraIdle call. Later calls then return at once, so the
     * server marker and route are added at most once.
     */
    var cameraIdled = false

    /**
     * Written by the IO coroutine and read on the main thread when markers are built. Each stays
     * null until decoding finishes.
     */
    @Volatile var providerIcon: BitmapDescriptor? = null
    @Volatile var serverIcon: BitmapDescriptor? = null

    val args: ArgumentsLazy = ArgumentsLazy(27, MapFragmentArgs::class, ArgumentsProvider(this, 0))
    /**
     * Used as a mutable list of route points: the provider is added in onMapReady and the server
     * in onCameraIdle. With both valid, the list is provider then server and the line joins them.
     * With only the server valid, it holds just that one point.
     */
    val polylinePoints: Lazy<Any?> = lazy(ValueSupplier(7))

    override fun onCameraIdle() {
        // The server marker and route are drawn only on the first idle event
        if (cameraIdled) return

        val server = this.server
        if (server != null && server.lat?.toDoubleOrNull() != null && server.lon?.toDoubleOrNull() != null) {
            // A server without numeric lat and lon is skipped like a missing one.
            val serverLatLng = LatLng(server.lat!!.toDouble(), server.lon!!.toDouble())
            (polylinePoints.value as MutableList<LatLng>).add(serverLatLng)
            // Draws every point gathered so far, not only the server.
            mMap.addPolyline(PolylineOptions().addAll(polylinePoints.value as MutableList<LatLng>))
            mMap.addMarker(
                MarkerOptions()
                    .position(serverLatLng)
                    .title(server.name)
                    .icon(serverIcon ?: BitmapDescriptorFactory.fromResource(R.drawable.server_marker)),
            )
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(serverLatLng, 12f))
        }

        // Set even when the server was skipped, so a server with bad coordinates is never retried
        // on later idle events.
        cameraIdled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        // Fails fast with the resource name if the layout lacks the map container that
        // onViewCreated looks up.
        if (ViewBindings.findChildViewById(view, R.id.map) as FragmentContainerView? == null) {
            val resourceName = view.resources.getResourceName(R.id.map)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root is cast to FrameLayout wherever binding.root is used, including inside the
        // coroutine below.
        binding = IntCallback(view as FrameLayout, 8)

        server = (args.value as MapFragmentArgs).server
        provider = (args.value as MapFragmentArgs).provider

        // Marker icons are decoded off the main thread; a marker added before they are ready takes
        // its icon from the resource.
        CoroutineScope(Dispatchers.IO).launch {
            val providerIcon =
                BitmapFactory.decodeResource(
                    (binding.root as FrameLayout).context.resources,
                    R.drawable.location_marker,
                )
            val serverIcon = BitmapFactory.decodeResource((binding.root as FrameLayout).context.resources, R.drawable.server_marker)
            this@MapFragment.providerIcon =
                BitmapDescriptorFactory.fromBitmap(providerIcon)
            this@MapFragment.serverIcon = BitmapDescriptorFactory.fromBitmap(serverIcon)
        }
        return binding.root as FrameLayout
    }

    override fun onMapReady(googlemap: GoogleMap) {
        // mMap is assigned before the idle listener is registered, so onCameraIdle always finds it
        // initialized.
        mMap = googlemap

        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireHostContext(), R.raw.map_style))

        mMap.setOnCameraIdleListener(this)

        provider?.takeIf { it.lat?.toDoubleOrNull() != null && it.lon?.toDoubleOrNull() != null }?.let {
            // A provider without numeric lat and lon is skipped like a missing one.
            val providerLatLng = LatLng(it.lat!!.toDouble(), it.lon!!.toDouble())
            (polylinePoints.value as MutableList<LatLng>).add(providerLatLng)
            // This polyline holds only the provider point. The full route is drawn later from
            // polylinePoints.
            mMap.addPolyline(PolylineOptions().add(providerLatLng))
            mMap.addMarker(
                MarkerOptions()
                    .position(providerLatLng)
                    .title(it.providername)
                    .icon(providerIcon ?: BitmapDescriptorFactory.fromResource(R.drawable.location_marker)),
            )
            // Zoom level 12, the same level later used for the server.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(providerLatLng, 12f))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("FRAGMENT_MAP_Launch")

        // The cast throws if the child at R.id.map is not a SupportMapFragment. onMapReady runs
        // once the map is available.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        val backPressHandler = SwitchCallable(this, 12)
        // The callback is bound to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CallbackAdapter(backPressHandler, 1))
    }
}
