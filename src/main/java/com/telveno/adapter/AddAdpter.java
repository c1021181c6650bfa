/*
 * Shows thumbnails of field media and marks videos with an icon. Tapping a remove icon deletes
 * that item from the caller's list and redraws.
 */
package com.telveno.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.databinding.ItemAddBinding;
import com.telveno.pojo.createField.FieldMedia;

import java.util.List;

public class AddAdpter extends RecyclerView.Adapter<AddAdpter.ViewHolder> {
 private Context context;
 /**
  * The caller's list itself, not a copy, so removals here change it for the caller too.
  */
 private List<FieldMedia> test;

 public AddAdpter(Context context,List<FieldMedia> test) {
   this.context = context;
   this.test = test;
 }

 class ViewHolder extends RecyclerView.ViewHolder {
  private ItemAddBinding binding;

  ViewHolder(View itemView) {
   super(itemView);
   binding = DataBindingUtil.bind(itemView);
   binding.ivRemove.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
     int position = getAdapterPosition();
     // Taps are ignored while the holder has no adapter position, such as during a layout change.
     if (position == RecyclerView.NO_POSITION) {
      return;
     }
     test.remove(position);
     notifyDataSetChanged();
    }
   });
  }
 }

 @Override
 public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add, parent, false));
 }

 @Override
 public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
  // Only the first item gets the bg_add background; all others use bg_edittext.
  if (position == 0) {
   holder.binding.rlLayout.setBackgroundResource(R.drawable.bg_add);
  } else {
   holder.binding.rlLayout.setBackgroundResource(R.drawable.bg_edittext);
  }
  // An item counts as video when ".mp4" appears anywhere in original, which must be non-null.
  if(test.get(position).original.contains(".mp4")){
   holder.binding.videoIcon.setVisibility(View.VISIBLE);
  }else{
   holder.binding.videoIcon.setVisibility(View.GONE);
  }
  Glide.with(context).load(test.get(position).thumbnail).into(holder.binding.ivImgae);
 }

 @Override
 public int getItemCount() {
  return test.size();
 }


}
