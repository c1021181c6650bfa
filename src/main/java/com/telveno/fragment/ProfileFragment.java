/*
 * Reads the saved userData from Prefs each time the view is created and fills the profile views
 * from it. Glide loads the thumbnail cropped to a circle with a placeholder, and loads the
 * original picture into the background view. The four edit fields are disabled so nothing can be
 * changed here.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.FragmentProfileBinding;
import com.telveno.pojo.aminities.FieldType;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

/**
 * Shows the stored owner read-only: pictures, name, user name, phone, e-mail, state and city.
 */
public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        setData();
        return binding.getRoot();
    }

    private void setData() {
        UserData userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        // These are disabled before the try, so the fields stay read-only even when filling them
        // fails part way.
        binding.etPhoneNum.setEnabled(false);
        binding.etEmail.setEnabled(false);
        binding.etState.setEnabled(false);
        binding.etCity.setEnabled(false);
        // A missing loginData or picture leaves the remaining views as the layout has them.
        try {
            binding.tvName.setText(userData.loginData.fullName);
            binding.tvEmail.setText(userData.loginData.userName);
            // The country code and mobile number are joined with no separator.
            binding.etPhoneNum.setText(userData.loginData.countryCode + userData.loginData.mobileNo);
            binding.etEmail.setText(userData.loginData.email);
            // The State field shows the nationality entry.
            binding.etState.setText(name(userData, userData.loginData.nationality));
            binding.etCity.setText(name(userData, userData.loginData.city));
            Glide.with(this)
                    .load(userData.loginData.profilePicURL.thumbnail)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image))
                    .into(binding.ivUser);
            // The blurred background uses the full-size picture, as on the edit screen.
            Glide.with(this).load(userData.loginData.profilePicURL.original).into(binding.ivBlurUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string for a missing place. Otherwise it returns the Arabic name when
     * languageID is AR in any letter case, and the English name in every other case. It is called
     * only inside setData's try, so a null languageID stops the fill there.
     */
    private String name(UserData userData, FieldType place) {
        if (place == null)
            return "";
        return userData.languageID.equalsIgnoreCase("AR") ? place.ar : place.en;
    }
}
