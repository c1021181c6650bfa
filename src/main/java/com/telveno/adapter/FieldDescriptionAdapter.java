/*
 * Feeds a ViewPager with owner media, one page per entry. Each page shows a video thumbnail with a
 * play icon when the URL contains ".mp4", and the image itself otherwise. Tapping a video starts
 * PlayerActivity with its URL. Tapping an image opens a full-screen, zoomable viewer over all
 * non-video images, starting at the tapped one.
 */
package com.telveno.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.exoplayer.PlayerActivity;
import com.telveno.pojo.getFieldDetails.Ownerimage;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

public class FieldDescriptionAdapter extends PagerAdapter {

    private List<Ownerimage> images;
    private Context activity;

    public FieldDescriptionAdapter(Context activity, List<Ownerimage> images) {
        this.activity=activity;
        this.images=images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_items, container, false);
        ImageView ivPost=view.findViewById(R.id.ivPost);
        ImageView videoIcon=view.findViewById(R.id.video_icon);
        container.addView(view);

        ivPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A video is any URL containing ".mp4" anywhere, not only as a suffix.
                    if (images.get(position).original.contains(".mp4")) {
                        // The URL is passed as the intent data, together with an action string for
                        // the player.
                        activity.startActivity(new Intent(activity, PlayerActivity.class)
                                .setData(Uri.parse(images.get(position).original))
                                .setAction("com.google.android.exoplayer.demo.action.VIEW"));
                    } else {
                        // The list skips null and video URLs, so startPosition is the index within
                        // this filtered list. With a.jpg, b.mp4, c.jpg and a tap on position 2,
                        // the list is a, c and startPosition is 1.
                        List<String> strings = new ArrayList<>();
                        int startPosition = 0;
                        for (int i = 0; i < images.size(); i++) {
                            if (images.get(i).original != null && !images.get(i).original.contains(".mp4")) {
                                if (i == position)
                                    startPosition = strings.size();
                                strings.add(images.get(i).original);
                            }
                        }
                        // The viewer starts at the tapped image.
                        new ImageViewer.Builder<>(activity, strings)
                                .setStartPosition(startPosition)
                                .hideStatusBar(false).allowZooming(true).allowSwipeToDismiss(true)
                                .show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // This check runs outside the try, so every page's original must be non-null.
        if(images.get(position).original.contains(".mp4")) {
            Glide.with(activity).load(images.get(position).thumbnail).into(ivPost);
            videoIcon.setVisibility(View.VISIBLE);
        }else {
            videoIcon.setVisibility(View.GONE);
            Glide.with(activity).load(images.get(position).original).into(ivPost);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem.
        container.removeView((View) object);
    }

}
