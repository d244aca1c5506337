/*
 * Feeds a RecyclerView with one row per ServerLocation, showing a flag image loaded by Picasso, a
 * country and city label, a selected or unselected marker and an ads card. The selection is held
 * as the client id string of the chosen location, and each bind compares it with the row's own id
 * to pick the marker drawable. Each bind also stores the row's ServerLocation as the tag of both
 * clickable views. A click reads that tag back, records its client id as the new selection, passes
 * it to the registered OnServerClickedListener and redraws every row, so a listener must be set
 * before any row is tapped.
 */
package com.alrefen.vpn.ui.adapter;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrefen.vpn.R;
import com.alrefen.vpn.networkapi.model.ServerLocation;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class LocationsListAdapter extends RecyclerView.Adapter<LocationsListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to give Picasso its context and to look up the marker drawables.
     */
    private Context mContext;


    /**
     * Called on a row tap with the tapped ServerLocation, after the adapter has already moved its
     * own selection to it.
     */
    public interface OnServerClickedListener {
        void OnServerClicked(ServerLocation serverLocation);
    }

    private OnServerClickedListener onServerClickedListener;

    public OnServerClickedListener getOnServerClickedListener() {
        return onServerClickedListener;
    }

    public void setOnServerClickedListener(OnServerClickedListener onServerClickedListener) {
        this.onServerClickedListener = onServerClickedListener;
    }

    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly.
     */
    private List<ServerLocation> serverLocationList;
    /**
     * Client id of the chosen location; onBindViewHolder calls equals on it, so it must be
     * non-null before the first bind.
     */
    private String selectedServer;

    public String getSelectedServer() {
        return selectedServer;
    }

    public void setSelectedServer(String selectedServer) {
        this.selectedServer = selectedServer;
    }

    public LocationsListAdapter(Context mContext, List<ServerLocation> serverLocations, String selectedServer) {
        setSelectedServer(selectedServer);
        this.mContext = mContext;
        serverLocationList = serverLocations;
    }

    /**
     * Both the row body and the marker image send their clicks to this holder's onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView countryNameTV;
        ImageView countryIV;
        ImageView isSelectedIV;
        LinearLayout countryLL;
        CardView adsCV;


        public ViewHolder(View itemView) {
            super(itemView);
            countryNameTV = itemView.findViewById(R.id.countryNameTV);
            countryIV = itemView.findViewById(R.id.countryIV);
            isSelectedIV = itemView.findViewById(R.id.isSelectedIV);
            countryLL = itemView.findViewById(R.id.countryLL);
            adsCV = itemView.findViewById(R.id.adsCV);

            // The marker is registered too, so tapping it selects the row exactly as tapping the
            // row body does.
            countryLL.setOnClickListener(this);
            isSelectedIV.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Either view carries the same ServerLocation tag from onBindViewHolder, so both
            // branches select that location, notify the listener and redraw.
            if (view.getId() == R.id.countryLL) {
                ServerLocation tag = (ServerLocation) view.getTag();
                setSelectedServer(tag.getClient_id());
                getOnServerClickedListener().OnServerClicked(tag);
                // Rebinding every row switches the old selection's marker to unselected and the
                // new one to selected.
                notifyDataSetChanged();

            } else if (view.getId() == R.id.isSelectedIV) {
                ServerLocation tag = (ServerLocation) view.getTag();
                setSelectedServer(tag.getClient_id());
                getOnServerClickedListener().OnServerClicked(tag);
                notifyDataSetChanged();

            }
        }
    }

    @Override
    public LocationsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_item_country, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LocationsListAdapter.ViewHolder holder, int position) {
        ServerLocation serverLocation = serverLocationList.get(position);
        // A Locale with an empty language and the location's ISO code as region, used to name the
        // country in that locale.
        Locale loc = new Locale("", serverLocation.getIso_code());
        String country = loc.getDisplayCountry(loc);
        // An empty country name falls back to the server's name alone; otherwise the label becomes
        // the country, a comma and the city.
        if(country.isEmpty()) country = serverLocation.getName();
        else country = country + ", " + serverLocation.getLocation_city();


        Picasso.with(mContext).load(serverLocation.getIcon()).into(holder.countryIV);
        holder.countryNameTV.setText(country);
        // These tags are what ViewHolder.onClick reads back to know which location was tapped.
        holder.countryLL.setTag(serverLocation);
        holder.isSelectedIV.setTag(serverLocation);

        if (getSelectedServer().equals(serverLocation.getClient_id()))
            holder.isSelectedIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.loc_selected));
        else
            holder.isSelectedIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.loc_unselected));

        // The ads card shows only when the ads type is exactly "rewarded_video"; any other value
        // hides it, and the type must be non-null.
        if (serverLocation.getAds_type().equals("rewarded_video")) {
            holder.adsCV.setVisibility(View.VISIBLE);
        } else {
            holder.adsCV.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Size of the list passed to the constructor.
        return serverLocationList.size();
    }
}
