/*
 * Shows a row of amenity icons. Tapping an icon opens a small popup under it with the amenity's
 * name in Arabic or English. The user data saved in Prefs decides the language, and an empty
 * UserData is created when nothing is stored. The click handler finds the icon's screen rectangle
 * with locateView and passes it to initiatePopupWindow, which places the popup.
 */
package com.telveno.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.databinding.ItemFieldAmenetiesBinding;
import com.telveno.pojo.fieldDetail.Amenity;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

import java.util.List;

public class AmanitiesAdapter extends RecyclerView.Adapter<AmanitiesAdapter.ViewHolder> {

    private Context context;
    private List<Amenity> amenities;
    private UserData userData;

    public AmanitiesAdapter(Context context, List<Amenity> amenities) {
        this.context = context;
        this.amenities = amenities;
        // Read once at construction, so a change of language only takes effect for adapters built
        // afterwards.
        userData = Prefs.with(context).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFieldAmenetiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each icon shows the green image URL of its amenity.
        Glide.with(context).load(amenities.get(position).greenImage).into(holder.binding.ivAmenity);
    }

    @Override
    public int getItemCount() {
        return amenities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldAmenetiesBinding binding;

        public ViewHolder(ItemFieldAmenetiesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.ivAmenity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A languageID of "AR", in any case, picks the ar name; every other value
                    // picks en.
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        initiatePopupWindow(v, locateView(v), amenities.get(getAdapterPosition()).ar);
                    } else {
                        initiatePopupWindow(v, locateView(v), amenities.get(getAdapterPosition()).en);
                    }
                }
            });
        }

        private void initiatePopupWindow(final View v, Rect location, String name) {
            // Errors while inflating or showing the popup are printed, and no popup appears.
            try {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_ameneties_popup, (ViewGroup) v.findViewById(R.id.relativelayout));
                // The last argument makes the popup focusable, so it takes touch and key input
                // while it is open.
                final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                TextView textView = view.findViewById(R.id.tvPopup);
                textView.setText(name);
                pw.setElevation(10);
                // The popup is anchored on screen at the icon's left edge and bottom, so it opens
                // just below the icon.
                pw.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location.left, location.bottom);
                // Any touch on the popup's content dismisses it and consumes the event.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        pw.dismiss();
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the view's bounds in screen coordinates, or null when the view is null or its
         * location cannot be read. For example, an icon at screen point (100, 400) that is 48 by
         * 48 pixels gives left 100, top 400, right 148 and bottom 448.
         */
        Rect locateView(View v) {
            int[] loc_int = new int[2];
            if (v == null) return null;
            Rect location = null;
            try {
                v.getLocationOnScreen(loc_int);
            } catch (NullPointerException npe) {
                return location;
            }
            location = new Rect();
            location.left = loc_int[0];
            location.top = loc_int[1];
            location.right = location.left + v.getWidth();
            location.bottom = location.top + v.getHeight();
            return location;
        }
    }
}
