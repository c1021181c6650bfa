/*
 * Shows a tutorial image chosen by the stored language and opens HomeActivity when the image is
 * tapped, closing the current activity. Preferences are read in onViewCreated, after onCreateView
 * has inflated the binding. A flag makes sure repeated taps start the home screen only once.
 */
package com.telveno.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.activity.HomeActivity;
import com.telveno.databinding.FragmentTutorialBinding;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

public class TutorialFragment extends Fragment {

    private FragmentTutorialBinding binding;
    private UserData userData;
    /**
     * Set before the first launch, so later taps on the image do nothing.
     */
    private boolean callDone = false;
    private Intent intent;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }

        // A languageID of "AR", in any letter case, selects the Arabic image; every other value,
        // including the default from a new UserData, selects the English one.
        if (userData.languageID.equalsIgnoreCase("AR")) {
            binding.ivImage.setImageResource(R.drawable.tutorial_arabic);
        } else {
            binding.ivImage.setImageResource(R.drawable.tutorial_english);
        }
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!callDone)callHomeActivity();
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        return binding.getRoot();
    }

    /**
     * The flag is set before startActivity, so a second tap delivered before this activity
     * finishes cannot start HomeActivity again.
     */
    private void callHomeActivity() {
        callDone=true;
        intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

}
