/*
 * Shows a paged list of nearby stores, loading each page through NearbyStoreViewModel with the
 * device location when one is obtained and with zero coordinates otherwise. setupViews must run
 * before onResume, onPause and the location callbacks, because it assigns the location client, the
 * request, the settings request, the callback and both adapters that they use. The location path
 * runs checkLocationPermission, then requestLocationSettings, then requestLocationUpdates. The
 * callback takes one fix, unregisters itself and hands the fix to onLocationReceived, which stores
 * latitude, longitude and hasLocation and calls loadStores. Results come back through the LiveData
 * observed in observeViewModel to handleStoreState, which appends pages to the adapter and updates
 * the LoadMoreAdapter, while retries call loadStores again with the stored location.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Result;
import com.brisarix.mypoint.entity.Store;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.MyAvailableStoreListData;
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class NearbyStoreFragment extends BaseFragment {
    /**
     * Lazily creates the view model scoped to this fragment's own ViewModelStore, because the
     * store producer resolves to this fragment through FragmentOwnerGetter.
     */
    public final Lazy viewModel;

    /**
     * Invoked with the tapped Store and opens its location through AppConstants.showLocation.
     */
    public final Function1<Store, Unit> storeClickListener;

    public NearbyStoreAdapter adapter;

    /**
     * Wraps adapter and is the adapter actually set on the RecyclerView; its load state and
     * loading flag are driven from handleStoreState and onSettingsFailure.
     */
    public LoadMoreAdapter adapterWrapper;

    public FusedLocationProviderClient fusedLocationClient;

    public SettingsClient settingsClient;

    public LocationRequest locationRequest;

    public LocationSettingsRequest locationSettingsRequest;

    public LocationCallback locationCallback;

    /**
     * Whether the last load used a real fix; onLoadMoreClick reuses it so that retried pages keep
     * the same mode and coordinates.
     */
    public boolean hasLocation;

    /**
     * Sent with every request, and set to 0 by resetLocation when no fix is available.
     */
    public double latitude;

    public double longitude;

    public NearbyStoreFragment() {
        Fragment fragment = this;
        FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(fragment);
        // Passing null as the factory producer makes createViewModelLazy fall back to the
        // fragment's default view model factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(NearbyStoreViewModel.class),
                new ViewModelStoreProducer(ownerGetter),
                null);
        // Acts only when the store has a non-empty name and both coordinates are non-null;
        // otherwise the tap does nothing and just returns Unit.
        final class StoreClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                Store store = (Store) item;
                Intrinsics.checkNotNullParameter(store, "store");

                String name = store.getName();
                if (name != null && name.length() != 0 && store.getLatitude() != null && store.getLongitude() != null) {
                    AppConstants.Companion companion = AppConstants.Companion;

                    String storeName = store.getName();
                    if (storeName == null) {
                        storeName = "";
                    }

                    Intrinsics.checkNotNull(store.getLatitude());
                    // Coordinates arrive as strings and are narrowed to float, which keeps about
                    // seven significant digits, so "106.8456789" becomes roughly 106.84568. A
                    // non-numeric string makes Float.parseFloat throw NumberFormatException.
                    float storeLatitude = Float.parseFloat(store.getLatitude());
                    Intrinsics.checkNotNull(store.getLongitude());
                    float storeLongitude = Float.parseFloat(store.getLongitude());

                    Context context = NearbyStoreFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    companion.showLocation(storeName,
                            storeLatitude,
                            storeLongitude, context);
                }
                // The Function1 contract requires a return value, and Unit.INSTANCE stands for "no
                // result".
                return Unit.INSTANCE;
            }

            StoreClickHandler() {
                super(1);
            }
        }
        storeClickListener = new StoreClickHandler();
    }

    public final NearbyStoreViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (NearbyStoreViewModel) viewModel.getValue();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_nearby_store, container, false/* attachToRoot */);
    }

    /**
     * Starts listening to location updates and, while no store has been loaded yet,
     * checks the location permission so that the nearby stores can be loaded.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        trackScreen(ScreenRoute.STORE_LIST.title);

        // Start listening to location update,
        // this will be stopped in onPause
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                Looper.myLooper());

        // only load when the list is still empty
        if (adapter.isEmpty()) {
            // A list that already holds stores is not reloaded from the permission path when the
            // screen resumes.
            checkLocationPermission();
        }
    }

    /**
     * Stops the location updates started in {@link #onResume()}.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Every registration in this class uses the same locationCallback object, so this single
        // call stops updates requested from onResume, onSettingsSuccess or onActivityResult.
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void setupViews() {
        // get the location client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());

        locationRequest = new LocationRequest();
        // Request location updates every second.
        locationRequest.setInterval(1000 /* ms */);
        locationRequest.setFastestInterval(1000 /* ms */);
        // High accuracy together with the 1000 ms intervals asks for frequent precise fixes. The
        // callback keeps only the first one.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // The settings check is built from the same request, so the check verifies exactly the
        // settings that the later updates need.
        locationSettingsRequest = builder.build();

        settingsClient = LocationServices.getSettingsClient(requireContext());

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The view or the indicator can be missing, for example after the view is
                // destroyed, so each lookup is null-checked before use.
                if (getView() != null && getView().findViewById(ViewIds.loading) != null) {
                    getView().findViewById(ViewIds.loading).setVisibility(View.INVISIBLE);
                }
                // Unregistering here makes each registration deliver one fix. Without it, a new
                // fix about every second would call loadStores again and request the next page
                // each time.
                fusedLocationClient.removeLocationUpdates(this);
                // A null result is treated the same as having no location.
                onLocationReceived(locationResult != null ? locationResult.getLastLocation() : null);
            }
        };

        // Lets the user retry the permission and settings flow from the permission view.
        getView().findViewById(ViewIds.btn_request_permission)
                .setOnClickListener(v -> onRequestPermissionClick(this, v));

        adapter = new NearbyStoreAdapter(storeClickListener);

        adapterWrapper = new LoadMoreAdapter(adapter);
        adapterWrapper.setLoadMoreListener(new StoreLoadMoreListener(this));
        // Retries reload with the current hasLocation and coordinates, using the adapter's current
        // page offset.
        adapterWrapper.setRetryListener(v -> onLoadMoreClick(this, v));

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        ((RecyclerView) getView().findViewById(ViewIds.rv_store)).setLayoutManager(llm);
        ((RecyclerView) getView().findViewById(ViewIds.rv_store)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(ViewIds.rv_store)).setAdapter(adapterWrapper);
    }

    @Override
    public void observeViewModel() {
        // The observer is tied to the view lifecycle, so results stop arriving once the view is
        // destroyed; each emitted Result goes to handleStoreState.
        getViewModel().getNearbyStores().observe(getViewLifecycleOwner(),
                mv -> handleStoreState(this, mv));
    }

    /**
     * Entry point for the request: get the access token and the session id,
     * and then depending on whether we have a location for this user
     * we will setup the data loading through the view model.
     *
     * @param hasLocation True if we have a location for this user
     */
    public final void loadStores(boolean hasLocation) {
        // The two branches differ only in the second argument: "1" when hasLocation is true and
        // "0" otherwise. latitude and longitude are sent either way, and they are 0 after
        // resetLocation.
        if (hasLocation) {
            AccountData accountData = getSessionManager().getAccountData();
            // A missing account or token is sent as an empty string rather than null.
            String accessToken = accountData != null ? accountData.getAccessToken() : null;

            String sessionId = getSessionManager().getDeviceId();
            // Without a device id no request is made, so the list and loading views stay as they
            // are.
            if (sessionId != null) {
                // The page offset comes from the adapter, and the page size of 20 matches the
                // full-page check in handleStoreState.
                getViewModel().getNearbyStore(
                        accessToken != null ? accessToken : "",
                        "1",
                        latitude,
                        longitude,
                        null, "DTC",
                        adapter.getPageOffset(), 20, sessionId);
            }
        } else {
            AccountData accountData = getSessionManager().getAccountData();
            String accessToken = accountData != null ? accountData.getAccessToken() : null;

            String sessionId = getSessionManager().getDeviceId();
            if (sessionId != null) {
                getViewModel().getNearbyStore(
                        accessToken != null ? accessToken : "",
                        "0",
                        latitude,
                        longitude,
                        null, "DTC",
                        adapter.getPageOffset(), 20, sessionId);
            }
        }
    }

    /**
     * Check if the location permission has been granted to this app. If it hasn't, we request it once;
     * after that the stores are loaded without a location.
     */
    @SuppressWarnings("MissingPermission")
    public final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Check if we should ask the user for permission
            boolean shouldAskPermission = getSessionManager().prefs.getBoolean("should_ask_for_permission", true);
            if (shouldAskPermission) {
                // The flag is cleared before asking, so later calls without the permission skip
                // the dialog and load stores without a location.
                getSessionManager().setShouldAskForPermission(false);
                // Request code 125 is the one matched in onRequestPermissionsResult.
                requestPermissions(PERMISSIONS, 125);
            } else {
                // Zeroes the coordinates so that the request sends 0, 0 instead of a stale fix.
                resetLocation();
                loadStores(false);
            }
        } else {
            requestLocationSettings();
        }
    }

    public final void resetLocation() {
        latitude = 0;
        longitude = 0;
    }

    /**
     * Shows the loading indicator and checks the location settings; location updates are
     * requested once the settings are satisfied.
     */
    @SuppressWarnings("MissingPermission")
    public final void requestLocationSettings() {
        try {
            // show loading indicator
            if (getView() != null && getView().findViewById(ViewIds.loading) != null) {
                getView().findViewById(ViewIds.loading).setVisibility(View.VISIBLE);
            }
            // The check is asynchronous. The success listener is scoped to the activity and is
            // removed when it stops, while failure and cancellation run on the main thread.
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
            task.addOnSuccessListener(requireActivity(), response -> onSettingsSuccess(this, response));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, exception -> onSettingsFailure(this, exception));
            task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, () -> onSettingsCanceled(this));
        } catch (SecurityException exception) {
            // If the settings check throws SecurityException, the stores are loaded without a
            // location instead.
            exception.printStackTrace();
            onLocationReceived(null);
        }
    }

    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * The result of the permission request. If the permission has been granted we check the location settings,
     * otherwise we only hide the loading indicator.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass.
        if (requestCode == 125) {
            // An empty grantResults array, which is delivered when the request is interrupted, is
            // treated as a denial. Nothing is loaded then, so the user has to use the permission
            // button to retry.
            if (grantResults.length != 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationSettings();
            } else {
                // no access granted, hide the loading indicator
                if (getView() != null && getView().findViewById(ViewIds.loading) != null) {
                    getView().findViewById(ViewIds.loading).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 126 is handled. RESULT_OK starts updates whose first fix loads the
        // stores, and any result code other than OK or CANCELED is ignored.
        if (requestCode == 126) {
            if (resultCode == Activity.RESULT_OK) {
                // Start listening for location update after the location settings are enabled
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                        Looper.myLooper());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // When nothing is loaded yet, the user is shown the permission view and its button
                // instead of an empty list.
                if (adapter.isEmpty()) {
                    // nothing loaded yet, show the permission request view
                    getView().findViewById(ViewIds.request_permission).setVisibility(View.VISIBLE);
                    if (getView() != null && getView().findViewById(ViewIds.loading) != null) {
                        getView().findViewById(ViewIds.loading).setVisibility(View.GONE);
                    }
                } else {
                    getView().findViewById(ViewIds.loading).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles the state of the nearby store request: updates the list and the load more state.
     */
    public static final void handleStoreState(
            @NonNull NearbyStoreFragment fragment,
            Result mv) {
        // Static so that method references can pass the fragment explicitly; it reads and mutates
        // the fragment's adapters directly.
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // A null emission is ignored, leaving all views unchanged.
        if (mv == null) {
            return;
        }
        else if(mv instanceof Result.Success) {
            // Hide loading indicator.
            fragment.getView().findViewById(ViewIds.loading).setVisibility(View.GONE);
            fragment.getView().findViewById(ViewIds.rv_store).setVisibility(View.VISIBLE);

            MyAvailableStoreResponse storeResponse =
                    (MyAvailableStoreResponse) ((Result.Success) mv).data;

            // Intrinsics.areEqual is null-safe, so a null error_number or any value other than "0"
            // goes to startLoading, the same as Result.Error.
            if (Intrinsics.areEqual(storeResponse.getError_number(), "0")) {
                MyAvailableStoreListData data = storeResponse.getData();
                List<Store> storeList = data != null ? data.getStoreList() : null;
                if (storeList != null && !storeList.isEmpty()) {
                    // Taken before the list changes, so loadState is reset only when this response
                    // is the first page.
                    boolean isEmptyBeforeLoad = fragment.adapter.isEmpty();
                    // append to the loaded stores, or replace them when nothing is loaded
                    if (!fragment.adapter.items.isEmpty()) {
                        // Appends after the existing rows. For example, with 20 rows shown and 20
                        // new stores, the range inserted starts at index 20 with a count of 20;
                        // size is never 0 here, so the count is always storeList.size().
                        int size = fragment.adapter.items.size();
                        fragment.adapter.items.addAll(storeList);
                        int count = storeList.size() - (size == 0 ? 1 : 0);
                        fragment.adapter.notifyItemRangeInserted(size, count);
                    } else {
                        fragment.adapter.items.clear();
                        fragment.adapter.items.addAll(storeList);
                        // The first page refreshes the whole list rather than notifying an
                        // inserted range.
                        fragment.adapter.notifyDataSetChanged();
                    }

                    if (isEmptyBeforeLoad) {
                        fragment.adapterWrapper.loadState = 0;
                    }

                    // a full page means more stores may follow
                    if (storeList.size() >= 20) {
                        fragment.adapterWrapper.isLoading = false;
                    } else {
                        fragment.adapterWrapper.resetLoadState();
                    }
                } else {
                    fragment.adapterWrapper.resetLoadState();
                }
            } else {
                fragment.adapterWrapper.startLoading();
            }
        } else if(mv instanceof Result.Error) {
            fragment.adapterWrapper.startLoading();
        } else if(mv instanceof Result.Loading) {
            // only display the loading indicator if it's first time loading,
            // not for loading more
            if (fragment.adapter.isEmpty()) {
                fragment.getView().findViewById(ViewIds.loading).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(ViewIds.rv_store).setVisibility(View.INVISIBLE);
            }
        }
    }

    public static final void onLoadMoreClick(@NonNull NearbyStoreFragment fragment, @NonNull View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Reuses the stored hasLocation and coordinates, so a retry does not wait for a new fix.
        fragment.loadStores(fragment.hasLocation);
    }

    @SuppressWarnings("MissingPermission")
    public static final void onSettingsSuccess(@NonNull NearbyStoreFragment fragment, @NonNull LocationSettingsResponse response) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Start listening for location update
        fragment.fusedLocationClient.requestLocationUpdates(fragment.locationRequest, fragment.locationCallback,
                Looper.myLooper());
    }

    /**
     * Called when the location settings check fails. For an {@link ApiException} the stores are loaded without a location.
     *
     * @param it The failure exception
     */
    public static final void onSettingsFailure(@NonNull NearbyStoreFragment fragment, @NonNull Exception it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only an ApiException triggers the fallback load without a location; other exception
        // types are left unhandled here.
        if (it instanceof ApiException) {
            if (fragment.getView() != null && fragment.getView().findViewById(ViewIds.loading) != null) {
                fragment.getView().findViewById(ViewIds.loading).setVisibility(View.INVISIBLE);
            }
            fragment.adapterWrapper.loadState = 0;

            fragment.resetLocation();
            fragment.loadStores(false);
        }
    }

    /**
     * When the location settings check is canceled, the stores are loaded without a location.
     */
    public static final void onSettingsCanceled(@NonNull NearbyStoreFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Cancellation is handled like having no fix: the coordinates are zeroed and stores load
        // with hasLocation false.
        fragment.onLocationReceived(null);
    }

    public static final void onRequestPermissionClick(@NonNull NearbyStoreFragment fragment, @NonNull View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.checkLocationPermission();
    }

    /**
     * Hides the loading and permission views and loads the nearby stores,
     * with the location if one is given.
     *
     * @param location Nullable, will be null if no location is available.
     */
    public final void onLocationReceived(@Nullable Location location) {
        // Both the loading indicator and the permission view are hidden before loading, because
        // either may be showing depending on which path led here.
        if (getView() != null && getView().findViewById(ViewIds.loading) != null) {
            getView().findViewById(ViewIds.loading).setVisibility(View.INVISIBLE);
        }
        if (getView() != null && getView().findViewById(ViewIds.request_permission) != null) {
            getView().findViewById(ViewIds.request_permission).setVisibility(View.INVISIBLE);
        }
        settingsClient.checkLocationSettings(locationSettingsRequest);
        // A null location resets the coordinates to 0, and hasLocation becomes false for this and
        // later retries.
        final boolean hasLocation = location != null;
        if (hasLocation) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            resetLocation();
        }
        // Stored so that onLoadMoreClick repeats the same kind of request.
        this.hasLocation = hasLocation;
        loadStores(hasLocation);
    }
}
