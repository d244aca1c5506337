/*
 * Shows the list of server locations and lets the user pick one. On view creation it logs a page
 * event, loads a banner ad with events logged for the request, success and failure, and asks the
 * network controller for locations, sending the client IP and currently selected server held in
 * AppController. The response updates AppController's stored IP and selection, then builds a
 * LocationsListAdapter with this fragment as its click listener. A tap stores the chosen client id
 * in AppController and the adapter and hands the location to MainActivity.OnLocationChange. The
 * host activity is cast to MainActivity throughout, so this fragment only works inside it.
 */
package com.alrefen.vpn.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrefen.vpn.AppController;
import com.alrefen.vpn.R;
import com.alrefen.vpn.networkapi.NetworkController;
import com.alrefen.vpn.networkapi.model.ServerLocation;
import com.alrefen.vpn.networkapi.request.GetLocationsRequest;
import com.alrefen.vpn.networkapi.response.GetLocationsResponse;
import com.alrefen.vpn.ui.activity.MainActivity;
import com.alrefen.vpn.ui.adapter.LocationsListAdapter;

import java.util.List;

import retrofit2.Response;

/**
 * Acts as the adapter's click listener so a chosen location reaches AppController and the
 * activity.
 */
public class ChooseLocationFragment extends Fragment implements LocationsListAdapter.OnServerClickedListener {

    /**
     * Root of the inflated layout, kept for view lookups.
     */
    private View mView;

    public ChooseLocationFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle attached.
     */
    public static ChooseLocationFragment newInstance() {
        ChooseLocationFragment f = new ChooseLocationFragment();
        Bundle bdl = new Bundle();
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_choose_location, container, false);

        ((MainActivity) getActivity()).logEvents("LOCATION_PAGE");

        // The banner starts loading here; the listener attached below only logs outcomes and does
        // not affect the list.
        AdView mAdView = mView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_REQUESTED");

        // Each log call sits in a try block, so an exception from logging, such as getActivity()
        // returning null after the fragment detaches, is swallowed and the superclass callback
        // still runs.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_FAILED");
                } catch (Exception e) {
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                try {
                    ((MainActivity) getActivity()).logEvents("ADS_BANNER_MEDIATION_SUCCESS");
                } catch (Exception e) {
                }
                super.onAdLoaded();
            }

        });


        // The layout manager is set before getLocations so that the adapter created later in the
        // response callback can be attached directly.
        countriesRV = mView.findViewById(R.id.countriesRV);
        countriesRV.setLayoutManager(new LinearLayoutManager(getContext()));
        getLocations();

        mView.findViewById(R.id.backIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    ((MainActivity) getActivity()).onBackPressed();
            }
        });



        return mView;
    }

    /**
     * Stays null until the location response arrives; OnServerClicked uses it, and that callback
     * only fires from this adapter's own rows.
     */
    private LocationsListAdapter adapter;
    private RecyclerView countriesRV;

    /**
     * Shows the loading indicator, then requests the "list" action with the stored client IP and
     * the stored selection as the pre-selected server.
     */
    private void getLocations() {
        ((MainActivity) getActivity()).showLoading(getActivity());
        GetLocationsRequest getLocationsRequest = new GetLocationsRequest();
        getLocationsRequest.setClient_ip(AppController.getInstance().getClientIp());
        getLocationsRequest.setPre_selected_server(AppController.getInstance().getSelectedServer());
        getLocationsRequest.setAction("list");

        AppController.getInstance().getNetworkController().getLocations(getLocationsRequest, new NetworkController.OnSuccessListener() {
            @Override
            public void OnSuccess(Response response) {
                // If the fragment has detached, the callback stops here, skipping both hiding the
                // loader and building the list.
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).hideLoading(getActivity());

                GetLocationsResponse getLocationsResponse = (GetLocationsResponse) response.body();
                // An empty IP in the response keeps the stored one; any other value replaces it.
                if (!getLocationsResponse.getClient_ip().isEmpty()) {
                    AppController.getInstance().setClientIp(getLocationsResponse.getClient_ip());
                }

                // The server's selected_server overrides the stored choice and may differ from the
                // pre-selected server that was sent.
                AppController.getInstance().setSelectedServer(getLocationsResponse.getSelected_server());


                List<ServerLocation> locations = getLocationsResponse.getData();
                // A fresh adapter is built on each response, starting from the selection the
                // server returned.
                adapter = new LocationsListAdapter(getContext(), locations, getLocationsResponse.getSelected_server());
                adapter.setOnServerClickedListener(ChooseLocationFragment.this);
                countriesRV.setAdapter(adapter);
            }
        });
    }

    @Override
    public void OnServerClicked(ServerLocation serverLocation) {

        // Storing the choice in AppController means the next location request sends it as the
        // pre-selected server.
        AppController.getInstance().setSelectedServer(serverLocation.getClient_id());
        adapter.setSelectedServer(serverLocation.getClient_id());
        // Redraws the rows so the markers follow the new selection.
        adapter.notifyDataSetChanged();

        ((MainActivity) getActivity()).OnLocationChange(serverLocation);

    }
}
