/*
 * Lists the showtimes of the current secondary locality's theater under a Google map with gestures
 * disabled, marks that theater and tracks the device so the camera frames both. Points live in a
 * map keyed "Departure" and "Destination": setDestination fills the second from LocalityManager,
 * onLocationChanged the first, and centerOn chooses the camera from whichever are present.
 * Location tracking needs a ready map and a location permission. onMapReady either asks for
 * permission or calls onPermissionsGrant, which builds and connects the GoogleApiClient, and
 * onConnected then subscribes to fused location updates. The floating button opens directions to
 * the theater and pops in or out as the listing reaches or leaves its top.
 */
package com.gardenor.ccgsocle.fragments.express;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratadex.model.interfaces.ITheater;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.express.ExpressReservationActivity;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.databinding.FragmentExpressReservationBinding;
import com.gardenor.ccgsocle.fragments.base.TheatersOfAgglomerationSelectorFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.express.ExpressReservationVM;
import com.gardenor.ccgsocle.utils.animations.AnimationsUtil;
import com.gardenor.ccgsocle.views.listing.express.BaseExpressShowtimesVerticalListingContainerView;
import com.gardenor.ccgsocle.views.listing.express.ExpressShowtimesVerticalListingContainerView;
import com.gardenor.core.floatingactionbutton.views.EasyFloatingActionButton;
import com.gardenor.util.screen.ScreenUtil;

import java.util.HashMap;

public class ExpressReservationFragment extends TheatersOfAgglomerationSelectorFragment
						implements GoogleApiClient.ConnectionCallbacks,
							GoogleApiClient.OnConnectionFailedListener,
								LocationListener,
									OnMapReadyCallback,
										ExpressReservationActivity.OnAnimationFinishListener,
											BaseExpressShowtimesVerticalListingContainerView.OnTopReachListener {

	/**
	 * On a first creation from Lollipop on, this panel is moved off-screen; its height also sets
	 * the map's bottom padding.
	 */
	private FrameLayout mExpressShowtimesBackground;
	private ExpressReservationVM mExpressReservationVM;
	private ExpressShowtimesVerticalListingContainerView mListing;
	private EasyFloatingActionButton mFab;

	/**
	 * Only the keys "Departure" and "Destination" are ever stored, so it holds at most two entries
	 * and centerOn uses its size to tell which are set.
	 */
	private HashMap<String, LatLng> locations = new HashMap<>();
	protected GoogleMap mMap;
	private SupportMapFragment mMapFragment;
	protected GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;

	/**
	 * Kept so the previous marker can be removed when the destination is replaced.
	 */
	private Marker mDestinationMarker;


	public static ExpressReservationFragment getInstance() {
		return new ExpressReservationFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created before any view exists, so getViewModel returns it from then on. The cast
		// assumes the host is ExpressReservationActivity, whose animation end calls
		// onAnimationFinish.
		mExpressReservationVM = new ExpressReservationVM(hasSelector());
		((ExpressReservationActivity) getActivity()).setOnAnimationFinishListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The client exists only after onPermissionsGrant has run with a ready map, so until then
		// resuming does nothing. Pausing disconnects and resuming reconnects, and onConnected then
		// subscribes to updates again.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}

	@Override
	protected void tagScreen() {
		((GAScreenTag.GAScreenBuilder) TagManager.ga()
				.screen("Express_Showtimes")
				.customDimens(new CustomDimGABuilder()
						.buildLocality(LocalityManager.get().getCurrentLocality())
						.build()))
				.tag();
	}

	@Override
	protected BaseSelectorFragmentVM getViewModel() {
		return mExpressReservationVM;
	}

	@Nullable
	@Override
	protected void onUpdateLocality() {
		// On a locality change the listing is pointed at the new theater and reloaded, and the
		// destination point and marker are replaced.
		mListing.setTheaterOfAgglomeration(LocalityManager.get().getCurrentSecondaryLocality());
		mListing.update();
		setDestination();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentExpressReservationBinding binding = (FragmentExpressReservationBinding) initBinding(inflater, container, savedInstanceState);

		// Created here but attached only in onViewCreated; getMapAsync delivers onMapReady once
		// the map is available.
		mMapFragment = SupportMapFragment.newInstance();
		mMapFragment.getMapAsync(this);

		mListing = binding.expressListing;
		mListing.setTheaterOfAgglomeration(LocalityManager.get().getCurrentSecondaryLocality());
		mListing.setOnTopReachListener(this);

		mFab = binding.fab;
		// The tag records whether the button is shown. onTopReach compares it by reference with
		// Boolean.TRUE and Boolean.FALSE, which matches because autoboxed true and false are those
		// cached instances.
		mFab.setTag(true);
		mFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens until setDestination has stored a theater with valid
				// coordinates; the query carries latitude, then a comma, then longitude.
				LatLng destinationLatLng = locations.get("Destination");
				if (destinationLatLng != null) {
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse("http://maps.google.com/maps?daddr=" + destinationLatLng.latitude + "," + destinationLatLng.longitude));
					startActivity(intent);
				}
			}
		});

		mExpressShowtimesBackground = binding.expressShowtimesBackground;

		// From Lollipop on, a first creation moves the panel down one full screen height and
		// leaves loading to onAnimationFinish. On older versions or a restore, the button takes
		// its location look and data is requested at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && savedInstanceState == null) {
			mExpressShowtimesBackground.animate()
					.setDuration(0)
					.translationY(ScreenUtil.getScreenHeight(getContext()))
					.start();
		} else {
			mFab.setImageResource(R.drawable.fab_location);
			mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimaryFlash)));
			mListing.requestData();
		}

		return  binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// commitAllowingStateLoss lets the replacement go through even after the fragment's state
		// has been saved.
		getChildFragmentManager().beginTransaction().replace(R.id.map_container, mMapFragment).commitAllowingStateLoss();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		mMap.getUiSettings().setCompassEnabled(false);
		mMap.getUiSettings().setMyLocationButtonEnabled(false);
		mMap.getUiSettings().setAllGesturesEnabled(false);
		// Bottom padding equal to the panel's height keeps the camera's framing in the part of the
		// map above the panel.
		mMap.setPadding(0,0,0, mExpressShowtimesBackground.getHeight());

		// The destination marker and camera are set before the permission check, so the theater
		// shows even without location access.
		setDestination();
		centerOn();

		if (getContext() == null) {
			return;
		}

		// Permission is requested only when neither fine nor coarse location is granted; either
		// one is enough to go on.
		if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			requestLocationPermission((AppCompatActivity) getActivity(), 13);
		} else {
			onPermissionsGrant();

			// Below Lollipop, onAnimationFinish is called directly here, which requests the
			// listing data.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				onAnimationFinish();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (getContext() == null) {
			return;
		}

		// The current permission state is checked again instead of reading grantResults, so every
		// request code leads to the same check.
		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

			onPermissionsGrant();
		}
	}

	public void onPermissionsGrant() {

		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

			if (mMap != null) {
				mMap.setMyLocationEnabled(true);
				// Each call builds a new client and location request, and the fragment keeps only
				// the latest ones.
				mGoogleApiClient = new GoogleApiClient.Builder(getContext())
						.addConnectionCallbacks(this)
						.addOnConnectionFailedListener(this)
						.addApi(LocationServices.API)
						.build();

				// Asks for high-accuracy fixes every 10 seconds (10 * 1000 ms) and accepts them as
				// often as once per second.
				mLocationRequest = LocationRequest.create()
						.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
						.setInterval(10 * 1000)
						.setFastestInterval(1000);

				mGoogleApiClient.connect();
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	public void requestLocationPermission(AppCompatActivity activity, int requestCode) {
		// Runtime permissions start at API 23, so nothing is requested below it. Nothing is
		// requested without a map either, because onPermissionsGrant would not build the client
		// then.
		if (Build.VERSION.SDK_INT < 23) {
			return;
		}

		if (mMap == null) {
			return;
		}

		requestPermissions(
				new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
				requestCode);
	}

	@Override
	public void onAnimationFinish() {
		mListing.requestData();
	}

	@Override
	public void onTopReach(boolean reach) {
		// The button animates only when its state changes. Reaching the top while hidden shows it
		// over 300 ms, leaving the top while shown hides it, and repeated events of the same kind
		// do nothing.
		if (reach && mFab.getTag() == Boolean.FALSE) {
			AnimationsUtil.popAnim(View.VISIBLE, mFab, 0, 300);
			mFab.setTag(true);
		} else if (!reach && mFab.getTag() == Boolean.TRUE) {
			AnimationsUtil.popAnim(View.GONE, mFab, 0, 300);
			mFab.setTag(false);
		}
	}


	/**
	 LOCATION SETTINGS
	 **/
	@Override
	public void onConnected(@Nullable Bundle bundle) {
		if (getContext() == null) {
			return;
		}

		if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// Subscribes with mLocationRequest, which onPermissionsGrant set before connecting.
			LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	@Override
	public void onLocationChanged(Location location) {
		if (locations.get("Departure") != null)
			locations.remove("Departure");
		// Replacing the entry keeps a single "Departure" point; each new fix moves the camera
		// again.
		locations.put("Departure", new LatLng(location.getLatitude(), location.getLongitude()));

		centerOn();
	}

	private void setDestination() {
		ITheater theaterOfAgglomeration = LocalityManager.get().getCurrentSecondaryLocality();

		// Without a theater or a valid geoloc, any earlier destination and its marker stay in
		// place.
		if (theaterOfAgglomeration != null && theaterOfAgglomeration.hasValidGeoloc()) {
			LatLng destination = new LatLng(theaterOfAgglomeration.getGeoloc().getLatitude(), theaterOfAgglomeration.getGeoloc().getLongitude());

			if (locations.get("Destination") != null) {
				locations.remove("Destination");
				// mDestinationMarker is set whenever "Destination" is stored, since
				// addDestinationMarker follows each put.
				mDestinationMarker.remove();
			}
			locations.put("Destination", destination);
			addDestinationMarker(destination);
		}
	}

	public void addDestinationMarker(LatLng location) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(location);
		mDestinationMarker = mMap.addMarker(markerOptions);

		// Returning true consumes marker taps, so the map's default reaction to a marker click
		// does not run.
		mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				return true;
			}
		});
	}

	/**
	 CAMERA FUNCTIONS
	 **/
	public void centerOn() {
		if (mMap == null) {
			return;
		}

		// With both points, the camera fits bounds around them with a padding_map margin. With
		// only one point, it centers on that point at zoom 16. With none, the camera is left where
		// it is.
		if (locations.size() == 2) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			builder.include(locations.get("Departure"));
			builder.include(locations.get("Destination"));

			mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getResources().getDimensionPixelSize(R.dimen.padding_map)));
		} else if (locations.size() == 1 && locations.get("Departure") != null) {
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.get("Departure"), 16));
		} else if (locations.size() == 1 && locations.get("Destination") != null) {
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.get("Destination"), 16));
		}
	}

	@Override
	protected boolean hasSelector() {
		// Returning false here is also the value passed to ExpressReservationVM in onCreate.
		return false;
	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_express_reservation;
	}
}
