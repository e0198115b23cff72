/*
 * Fetches the device's last known location once through a Play services client and hands it out
 * through an AsyncSubject. subscribe() starts the connection. onConnected reads the location,
 * emits it, completes and then disconnects. A failed connection or a SecurityException emits null
 * instead. An AsyncSubject replays only its final value after completion, so later subscribers get
 * the same result without reconnecting.
 */
package com.gardenor.ccgsocle.utils

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import rx.Observable
import rx.subjects.AsyncSubject

class UserLocationHelper(context: Context): GoogleApiClient.ConnectionCallbacks {	

	companion object {
		val TAG = "UserLocationHelper"
	}

	private val locationObservable: AsyncSubject<Location> = AsyncSubject.create()
	private val apiClient: GoogleApiClient

	init {
		this.apiClient = GoogleApiClient.Builder(context)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
					override fun onConnectionFailed(result: ConnectionResult) {
						val errorMessage = result.errorMessage
						if (errorMessage != null && errorMessage.length > 0) {
							Log.d(TAG, errorMessage)
						}
						else {
							Log.d(TAG, "Connection Failed - No message")
						}
						// Subscribers receive null on failure, so they must handle a missing
						// location.
						locationObservable.onNext(null)
						locationObservable.onCompleted()
					}
				})
				.build()
	}


	fun subscribe(): Observable<Location> {
		// Connects only when the client is not connected and no result exists yet. After
		// completion, the cached value is returned without a new connection.
		if (!apiClient.isConnected && !locationObservable.hasCompleted()) apiClient.connect()
		return locationObservable
	}


	override fun onConnected(bundle: Bundle?) {
		try {
			val position = LocationServices.FusedLocationApi.getLastLocation(apiClient)
			locationObservable.onNext(position)
			locationObservable.onCompleted()
		}
		catch (e: SecurityException) {
			e.printStackTrace()
			locationObservable.onNext(null)
			locationObservable.onCompleted()
		}
		finally {
			// Runs after either branch, so the client is released once the single result has been
			// emitted.
			apiClient.disconnect()
		}
	}

	override fun onConnectionSuspended(i: Int) { }	

}
