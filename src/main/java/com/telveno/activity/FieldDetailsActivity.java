/*
 * Shows the details of one ground fetched from the server by the id passed in the launching
 * intent, and lets the user call its guard, share it, open it in maps, or read its reviews.
 * onCreate binds an amenities list to its adapter, fires the detail request and sets up the
 * toolbar. When the response arrives, setApiData fills the views and stores the ground id, review
 * count and contact number that the click handlers read later. Click listeners are attached only
 * after data arrives. The description is cut to two lines with a clickable toggle that swaps
 * between the short and full text.
 */
package com.telveno.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.adapter.AmanitiesAdapter;
import com.telveno.adapter.FieldDescriptionAdapter;
import com.telveno.databinding.FragmentFieldDescriptionBinding;
import com.telveno.dialog.DialogReview;
import com.telveno.pojo.fieldDetail.Amenity;
import com.telveno.pojo.fieldDetail.FieldDetailData;
import com.telveno.pojo.fieldDetail.FieldDetailPojo;
import com.telveno.pojo.getFieldDetails.Ownerimage;
import com.telveno.pojo.review.ReviewPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private FragmentFieldDescriptionBinding binding;
    /**
     * Guard contact number taken from the detail response; it stays empty until then and is what
     * the call button dials.
     */
    private String number = "";
    /**
     * Adapter over the amenities list below; setApiData refills that same list in place and
     * notifies it, so the list instance must not be replaced.
     */
    private RecyclerView.Adapter adapterr;
    /**
     * Server id of the ground from the detail response, used for the reviews request and passed to
     * the review dialog.
     */
    private String groundId = "";
    /**
     * Number of reviews from the detail response; a review click makes a request only when this is
     * non-zero.
     */
    private int reviewCount = 0;
    /**
     * Read from preferences; its languageID decides between the Arabic and English icon and
     * ground-type text.
     */
    private UserData userData;
    private List<String> newList = new ArrayList<>();
    /**
     * Pager images: the main image first, then any extra media, appended by setApiData.
     */
    private List<Ownerimage> images = new ArrayList<>();
    /**
     * Detail payload from the last successful response; onClick reads it, which is safe only
     * because listeners are attached after it is set.
     */
    private FieldDetailData data;
    private List<Amenity> amenities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first, since every later step reaches views through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_field_description);


        setRecyclerView();

        String fieldId = getIntent().getStringExtra("field_id");

        // The request is asynchronous; Retrofit delivers the callback on the main thread after
        // onCreate returns, so userData is already loaded when setApiData reads it.
        apiGetFieldDetails(fieldId);

        userData = Prefs.with(this).getObject("userData", UserData.class);

        // Falls back to an empty UserData when nothing is stored, so later languageID checks have
        // an object to read.
        if (userData == null) {
            userData = new UserData();
        }

        setToolbar();
    }

    private void setRecyclerView() {




        LinearLayoutManager layoutManager
                = new LinearLayoutManager(FieldDetailsActivity.this);
        layoutManager.setOrientation(
                LinearLayoutManager.HORIZONTAL);
         // Built over the still-empty amenities list; items appear once setApiData adds to that
         // list and calls notifyDataSetChanged.
         adapterr = new AmanitiesAdapter(FieldDetailsActivity.this, amenities);

        binding.rvAmenities.setLayoutManager(layoutManager);
        binding.rvAmenities.setAdapter(adapterr);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * this method will set the toolbar of activity.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // For "AR" (any case) the back indicator uses the forward-arrow drawable, which suits
            // a right-to-left layout; every other language gets the back drawable.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
    }

    /**
     * for toolbar button click.
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button is handled as a plain back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method will get field details.
     */

    private void apiGetFieldDetails(String fieldId) {
        if (CheckNetworkConnection.isOnline(FieldDetailsActivity.this)) {

            // Avoids stacking a second loading dialog if one is already showing.
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(FieldDetailsActivity.this, getString(R.string.loading));
            }
            HashMap<String, String> map = new HashMap<>();
            // The intent's field_id is sent as groundId; a null extra is put into the map
            // unchanged.
            map.put("groundId", fieldId);

            Call<FieldDetailPojo> call = RestClient.getModalApiService(FieldDetailsActivity.this).getDetails(map);
            call.enqueue(new Callback<FieldDetailPojo>() {

                @Override

                public void onResponse(Call<FieldDetailPojo> call, Response<FieldDetailPojo> response) {
                    if (response.isSuccessful()) {

                        data = new FieldDetailData();
                        // The body's data replaces the fresh object made on the line above, so
                        // only the server payload is used.
                        data = response.body().data;
                        setApiData();


                    } else {
                        // Non-2xx responses pass the error body to a shared handler that shows
                        // feedback against the toolbar.
                        GeneralFunctions.validateResponseSuccess(FieldDetailsActivity.this, response.errorBody(), binding.toolbar);
                    }

                    // The loading dialog is dismissed on both the success and error-status paths,
                    // and in onFailure as well.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<FieldDetailPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);

                }
            });
        } else {
            // Offline, no request is made and the screen stays without data or listeners.
            new DialogPopup().alertPopup(FieldDetailsActivity.this, FieldDetailsActivity.this.getResources().getString(R.string.connection_failed), FieldDetailsActivity.this.getResources().getString(R.string.network_error), "Error");

        }
    }

    private void setApiData() {

        // Listeners are attached here, not in onCreate, so no click can reach onClick while data
        // is still null.
        clickEvents();
        binding.rlGone.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.your_fade_in_anim);

// start the animation
        binding.rlGone.startAnimation(animation);
        // Any exception while filling views, such as a missing nested field, is logged and stops
        // the remaining fields from being set; views already filled keep their values.
        try {




            // An empty amenities list leaves the adapter's current items unchanged.
            if (!(data.amenities.isEmpty())) {
                amenities.clear();
                amenities.addAll(data.amenities);
                adapterr.notifyDataSetChanged();

            }

            reviewCount = data.reviewedBy;
            groundId = data._id;
            if (data.isLiked) {
                binding.ivLike.setImageResource(R.drawable.ic_like_selected);
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_unselected_white);
            }
            binding.tvName.setText(data.name);
            binding.tvSizeValue.setText(data.size);
            binding.tvNameCard.setText(data.name);
            binding.tvLocationNameCard.setText(data.address);
            // Picks the Arabic or English ground-type label with the same language test as the
            // toolbar.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                binding.tvFieltypeValue.setText(data.groundType.ar);
            } else {
                binding.tvFieltypeValue.setText(data.groundType.en);
            }

            // Review label by count: 0 shows the no-reviews string; 1 gives view_review + " 1 " +
            // review; for example 5 gives view_all + " 5 " + reviews.
            if (data.reviewedBy == 0) {

                binding.tvReview.setText(R.string.no_reviews);


            } else if (data.reviewedBy == 1) {
                binding.tvReview.setText(getString(R.string.view_review) + " " + data.reviewedBy + " " + getString(R.string.review));


            } else {
                binding.tvReview.setText(getString(R.string.view_all) + " " + data.reviewedBy + " " + getString(R.string.reviews));


            }
            binding.tvOwnerName.setText(data.guardName);
            binding.tvrRateValueFieldDes.setText(String.valueOf(data.avgRating));
            // The call button dials this value; it can be null if the server omits it, which
            // onClick checks.
            number = data.guardContactNo;
            GeneralFunctions.roundImage(FieldDetailsActivity.this, data.guardImage, binding.ivOwner);


            binding.rbFieldDes.setRating(data.avgRating);
            binding.tvOwnerDes.setText(data.description);
            binding.tvName.setText(data.name);


            // Only descriptions whose line count exceeds two are collapsed with a "...More"
            // toggle.
            if (binding.tvOwnerDes.getLineCount() > 2) {
                makeTextViewResizable(binding.tvOwnerDes, 2, "...More", true);
            }


            // location is read as longitude at index 0 and latitude at index 1, so the map gets
            // (get(1), get(0)) as (latitude, longitude).
            Glide.with(this)
                    .load(generateStaticMapUrl(data.location.get(1), data.location.get(0)))
                    .into(binding.ivMap);
            // The main image always goes first, so the pager has at least one entry even with no
            // extra media.
            images.add(data.mainImage);
            if (data.fieldMedia != null) {
                images.addAll(data.fieldMedia);
            }

            setViewPager(images);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method will be used to load map image
     */

    private String generateStaticMapUrl(Float Latitude, Float Lonogditude) {
        /*Size parameters*/
        String sizeParam = "size=" + this.getResources().getDisplayMetrics().widthPixels + "x" + (int) this.getResources().getDimension(R.dimen.dp_220);
        /*Location parameters*/

        String locationParam = "markers=icon:https://cdn.example/map-marker.png%7C" + Latitude + "," + Lonogditude;
        // Builds the static map query. For example, a 1080 px wide screen with dp_220 at 3x
        // density gives "size=1080x660". "%7C" is the URL-encoded "|" that separates the marker
        // icon from its coordinates.
        String param = sizeParam + "&" + locationParam + "&maptype=roadmap&zoom=12&format=jpg";
        // The API key is read from a string resource and appended as the last parameter.
        String url = "https://maps.googleapis.com/maps/api/staticmap?" + param + "&key=" + this.getString(R.string.google_play_services_version);
        return url;

    }

    private void clickEvents() {

        binding.tvCall.setOnClickListener(this);
        binding.tvReview.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvReview.setOnClickListener(this);
        // All listeners route to this activity's onClick, which switches on the view id.
        binding.ivMap.setOnClickListener(this);
    }

    private void setViewPager(List<Ownerimage> images) {
        // A single image hides the page indicator, since there is nothing to page through.
        if (images.size() == 1) {
            binding.circleIndictor.setVisibility(View.GONE);
        }
        FieldDescriptionAdapter adapter = new FieldDescriptionAdapter(this, images);

        binding.vpFieldDes.setAdapter(adapter);
        binding.circleIndictor.setViewPager(binding.vpFieldDes);
        // Registering the indicator's observer keeps its dots in step with later adapter data
        // changes.
        adapter.registerDataSetObserver(binding.circleIndictor.getDataSetObserver());
    }

    private void apiGetAllReviews() {
        // Unlike the detail request, this shows the loading dialog without first checking whether
        // one is already visible.
        LoadingBox.showLoadingDialog(FieldDetailsActivity.this, getString(R.string.loading));


        Call<ReviewPojo> call = RestClient.getModalApiService(this).getAllReviews(groundId);
        call.enqueue(new Callback<ReviewPojo>() {

            @Override
            public void onResponse(Call<ReviewPojo> call, Response<ReviewPojo> response) {
                if (response.isSuccessful()) {
                    // Only successful responses open the review dialog, with the reviews body.
                    setDialogData(response.body());


                } else {
                    GeneralFunctions.validateResponseSuccess(FieldDetailsActivity.this, response.errorBody(), binding.toolbar);
                }

                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ReviewPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralFunctions.showSomeWWerror(binding.toolbar);


            }
        });
    }

    private void setDialogData(ReviewPojo body) {

        // The dialog gets the ground id along with the fetched reviews and is shown through the
        // fragment manager with an empty tag.
        DialogReview dialogReview = new DialogReview(FieldDetailsActivity.this, groundId, body);
        dialogReview.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivMap:
                // Location values are again passed latitude (index 1) first, then longitude (index
                // 0).
                GeneralFunctions.opeGoogleMaps(FieldDetailsActivity.this, String.valueOf(data.location.get(1)), String.valueOf(data.location.get(0)));

                break;


            case R.id.ivShare:
                // Shared text is the ground name and address on two lines.
                String description = data.name + "\n" + data.address;

                GeneralFunctions.openShareDialog(FieldDetailsActivity.this, description);
                break;

            case R.id.tvCall:
                try {
                    // A null number is skipped, and any exception from the dialer helper is caught
                    // and logged so the click cannot crash the screen.
                    if (number != null) {
                        GeneralFunctions.dialer(FieldDetailsActivity.this, number);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;



            case R.id.tvReview:
                // A zero count makes the review label inert, so no request is made for a ground
                // with no reviews.
                if (reviewCount != 0) {
                    if (CheckNetworkConnection.isOnline(FieldDetailsActivity.this)) {
                        apiGetAllReviews();
                    } else {

                        new DialogPopup().alertPopup(FieldDetailsActivity.this, FieldDetailsActivity.this.getResources().getString(R.string.connection_failed), FieldDetailsActivity.this.getResources().getString(R.string.network_error), "Error");

                    }


                }
                break;
        }
    }

    private void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The full text is saved in the tag only on the first call, so later toggles can always
        // restore the original, not an already cut version.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line positions are only known after layout, so the cut happens in a global layout
        // callback, removed right away so it runs once per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                // maxLine 0 cuts after the first line, using the same trim as the branch below.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The cut text goes through Html.fromHtml, so HTML-like markup in the
                    // description is interpreted before the toggle span is added.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // The clickable and red spans cover only the first occurrence of the marker text; text
        // without the marker comes back unstyled.
        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    // "...More" restores the full text from the tag and re-runs with -1 and
                    // "Less". "Less" restores it and re-runs with 2 and "...More", so each click
                    // flips between the two states.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 2, "...More", true);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the link underline so the marker shows only in the red colour set
                    // below.
                    ds.setUnderlineText(false);
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FieldDetailsActivity.this, R.color.red)), str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }
}
