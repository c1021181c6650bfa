/*
 * Lists amenities as checkable rows, each showing a name in Arabic or English according to the
 * saved user language. Tapping a row flips the tick flag on the AmenityData object itself and
 * redraws the list, so the caller's list holds the selections.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.databinding.AmenitiesItemBinding;
import com.telveno.pojo.AmenityData;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

import java.util.ArrayList;

public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AmenityData> amenityDatasList = new ArrayList<>();
    private UserData userData;

    public AmenitiesAdapter(Context context, ArrayList<AmenityData> amenityDatas) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so tick changes made here are
        // visible to whoever passed it in.
        this.amenityDatasList = amenityDatas;
        userData = Prefs.with(context).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amenities_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The checked state is set in both branches because a recycled holder keeps the state of
        // the last row it showed.
        if (amenityDatasList.get(position).tick) {
            holder.binding.tick.setChecked(true);
        } else {
            holder.binding.tick.setChecked(false);
        }
        // A languageID of "AR", in any case, shows the ar name; any other value shows en.
        if (userData.languageID.equalsIgnoreCase("AR")){
            holder.binding.name.setText(amenityDatasList.get(position).ar);
        } else{
            holder.binding.name.setText(amenityDatasList.get(position).en);
        }
    }

    @Override
    public int getItemCount() {
        return amenityDatasList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AmenitiesItemBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Tapping anywhere on the row toggles the tick. notifyDataSetChanged then rebinds all
            // rows so that each checkbox matches its flag.
            binding.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (amenityDatasList.get(getAdapterPosition()).tick) {
                        amenityDatasList.get(getAdapterPosition()).tick = false;
                    } else {
                        amenityDatasList.get(getAdapterPosition()).tick = true;
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
