/*
 * Runs a five-page onboarding carousel. It shows one of two image sets, chosen by the device
 * language, in a ViewPager with a circle indicator. Each time a page is selected, two caption
 * texts and the skip button label change to match it. onViewCreated first creates the adapter
 * around imageList, then registers the skip click, and only then fills that list and attaches the
 * adapter, indicator and page listener. Tapping skip replaces this screen with LoginFragment in
 * the splash container.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telveno.R;
import com.telveno.adapter.AboutAppAdapter;
import com.telveno.databinding.ActivityAboutAppBinding;
import com.telveno.utils.CustomPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AboutAppFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public ActivityAboutAppBinding appBinding;
    /**
     * Drawable ids in page order. addInList appends to this list without clearing it, so after the
     * first setViewPager call it holds five entries, whose positions 0 to 4 match the cases in
     * onPageSelected.
     */
    private List<Integer> imageList = new ArrayList<>();
    private AboutAppAdapter aboutAppAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appBinding = DataBindingUtil.inflate(inflater, R.layout.activity_about_app, container, false);
        return appBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        clickEvent();
        setViewPager();
    }

    private void clickEvent() {
        appBinding.tvSkip.setOnClickListener(this);
    }

    /**
     * The adapter gets the list while it is still empty; setViewPager fills it before calling
     * setAdapter.
     */
    private void init() {
        aboutAppAdapter = new AboutAppAdapter(getActivity(), imageList);
    }

    private void setViewPager() {
        //Add in list

        addInList();

        // Turning off clipToPadding lets pages draw inside the dp_72 side padding, so the edges of
        // the neighbouring pages stay visible on each side of the current one.
        appBinding.vpAboutApp.setClipToPadding(false);
        appBinding.vpAboutApp.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        appBinding.vpAboutApp.setFocusable(true);
        appBinding.vpAboutApp.setFocusableInTouchMode(true);
        appBinding.vpAboutApp.setAdapter(aboutAppAdapter);
        // ViewPager does not call onPageSelected for the page shown first, so page 0's captions
        // are set here by hand.
        appBinding.tvAboutApp1.setText(R.string.set_up_field);
        appBinding.tvAboutApp2.setText(R.string.set_up_field2);
        // The true argument draws pages in reverse order while the custom transformer animates
        // them.
        appBinding.vpAboutApp.setPageTransformer(true, new CustomPageTransformer(getActivity()));
        appBinding.vpAboutApp.addOnPageChangeListener(this);
        appBinding.circleIndicator.setViewPager(appBinding.vpAboutApp);
        // The indicator's observer is registered on the adapter so its dot count follows later
        // data changes.
        aboutAppAdapter.registerDataSetObserver(appBinding.circleIndicator.getDataSetObserver());
    }

    private void addInList() {

        // An Arabic locale ("ar", in any case) picks the drawables ending in "a"; every other
        // language gets the set ending in "e".
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {

            imageList.add(R.drawable.firstimagea);
            imageList.add(R.drawable.secondimagea);
            imageList.add(R.drawable.thirdimagea);
            imageList.add(R.drawable.fourthimagea);
            imageList.add(R.drawable.fifthimagea);
        } else {

            imageList.add(R.drawable.firstimagee);
            imageList.add(R.drawable.secondimagee);
            imageList.add(R.drawable.thirdimagee);
            imageList.add(R.drawable.fourthimagee);
            imageList.add(R.drawable.fifthimagee);

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Positions 0 to 3 keep the "skip" label, and the last page (4) switches it to "finish".
        // Any other position leaves the texts as they were.
        switch (position) {

            case 0:
                appBinding.tvAboutApp1.setText(R.string.set_up_field);
                appBinding.tvAboutApp2.setText(R.string.set_up_field2);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 1:
                appBinding.tvAboutApp1.setText(R.string.field_schedule);
                appBinding.tvAboutApp2.setText(R.string.field_schedule2);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 2:
                appBinding.tvAboutApp1.setText(R.string.booking_overview);
                appBinding.tvAboutApp2.setText(R.string.booking_overview2);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 3:
                appBinding.tvAboutApp1.setText(R.string.payment_overview);
                appBinding.tvAboutApp2.setText(R.string.view_all_payment2);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 4:
                appBinding.tvAboutApp1.setText(R.string.custom_promo);
                appBinding.tvAboutApp2.setText(R.string.promo2);
                appBinding.tvSkip.setText(getResources().getString(R.string.finish));
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

        // tvSkip is the only view given this listener, so it is the only case.
        switch (v.getId()) {


            case R.id.tvSkip:
                // The transaction is not added to the back stack, so pressing back after it does
                // not return to this carousel.
                getActivity().getSupportFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                break;
        }
    }
}
