/*
 * Feeds a RecyclerView with sponsor rows: each row shows one Datum's name and loads its thumbnail
 * into the row's image with Glide, using a data binding created once per inflated item view and
 * reused on every bind.
 */
package com.telveno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.databinding.ItemSponserBinding;
import com.telveno.pojo.sponserList.Datum;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapters extends RecyclerView.Adapter<ImageAdapters.ViewHolder> {

    private Context context;
    private List<Datum> data = new ArrayList<>();

    /**
     * Keeps the caller's list by reference, replacing the empty default list, so later changes to
     * it show up once the adapter is notified.
     */
    public ImageAdapters(Context applicationContext, List<Datum> data) {
        this.context = applicationContext;
        this.data = data;
    }

    @Override
    public ImageAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sponser, parent, false);
        return new ImageAdapters.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageAdapters.ViewHolder holder, int position) {

        holder.binding.tvSponser.setText(data.get(position).name);
        // An empty thumbnail skips the Glide load and clears the image view; the thumbnail must
        // not be null, since isEmpty is called on it directly.
        if (!data.get(position).sponsorsImage.thumbnail.isEmpty()) {
            Glide.with(context).load(data.get(position).sponsorsImage.thumbnail).into(holder.binding.ivImgae);
        } else {
            // Clearing the request matters for reused rows: it cancels a load started for an
            // earlier item, so that image cannot arrive later in this row.
            Glide.with(context).clear(holder.binding.ivImgae);
            holder.binding.ivImgae.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSponserBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }

}
