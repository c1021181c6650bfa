/*
 * Collects a username, email and password, validates them locally, and submits them with the
 * stored location to a registration endpoint. init wires the listeners and must run after
 * onCreateView has set binding, because every handler reads the views through it; init also loads
 * userData, which setToolbar and apiRegister read. Leaving the username field with text in it
 * starts an asynchronous uniqueness check, and pressing the register button runs the local checks
 * and then apiRegister. A successful registration replaces the shared container with the profile
 * setup screen, and the toolbar's home arrow pops the back stack.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telveno.R;
import com.telveno.databinding.FragmentRegisterBinding;
import com.telveno.pojo.RegisterPojo;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in onCreateView and read by every handler, so no handler may run before the view is
     * inflated.
     */
    private FragmentRegisterBinding binding;
    /**
     * Loaded from preferences in init; supplies the latitude and longitude sent with registration
     * and the language code that picks the toolbar arrow.
     */
    private UserData userData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so the binding already holds the inflated views.
        init();
    }

    private void init() {
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        binding.cbRegPassVisibility.setOnCheckedChangeListener(this);
        // Fires on both gaining and losing focus; the check runs whenever the trimmed text is
        // non-empty, so the same name can be sent more than once.
        binding.etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.etUsername.getText().toString().trim().length() > 0)
                    checkUserName();
            }
        });
        binding.btnRegister.setOnClickListener(this);

        // Must follow the userData load above, since setToolbar reads languageID.
        setToolbar();

        binding.etUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION keeps only the action bits, so Next is recognised
                // even when flag bits are also set in actionId.
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NEXT) {

                    binding.etUsername.clearFocus();
                    binding.etEmail.requestFocus();
                }
                // Returning true marks every editor action as handled, including ones other than
                // Next, so the default IME behaviour never runs for this field.
                return true;
            }
        });
        // Same pattern for the email field, moving focus on to the password field.
        binding.etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NEXT) {

                    binding.etEmail.clearFocus();
                    binding.etPasswordReg.requestFocus();
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:

                // The && chain stops at the first empty field, so only that field gets the error
                // and the focus.
                if (check(binding.etUsername) && check(binding.etEmail) && check(binding.etPasswordReg)) {
                    if (isEmailValid(binding.etEmail.getText().toString())) {
                        // Trimmed length must be at least 6: "12345" shows the error, "123456"
                        // submits; apiRegister sends the untrimmed text.
                        if (binding.etPasswordReg.getText().toString().trim().length() > 5) {
                            apiRegister();

                        } else {
                            binding.etPasswordReg.setError(getString(R.string.invalid_pwd));
                        }
                    } else {
                        binding.etEmail.setError(getString(R.string.invalid_email));

                    }
                }
                break;
        }
    }

    /**
     * Hides the keyboard, then either shows the offline dialog or posts the three raw field values
     * plus userData.latitude and longitude; the loading dialog shown before the call is dismissed
     * on every callback path.
     */
    private void apiRegister() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> map = new HashMap<>();
            map.put("userName", binding.etUsername.getText().toString());
            map.put("email", binding.etEmail.getText().toString());
            map.put("password", binding.etPasswordReg.getText().toString());

            RestClient.getModalApiService(getActivity()).fillLoginDetails(map, userData.latitude, userData.longitude).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(@NonNull Call<RegisterPojo> call, @NonNull Response<RegisterPojo> response) {
                    // The reply can arrive after the fragment has left its activity; returning
                    // early avoids using the missing activity or view while still closing the
                    // dialog.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // commitAllowingStateLoss lets the transaction go ahead even if the
                        // activity saved its state while the request was pending; the back-stack
                        // entry lets back return here.
                        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new SetUpProfileFragment(), "SetUpProfileFragment").addToBackStack("SetUpProfileFragment").commitAllowingStateLoss();

                    } else {
                        // Non-2xx replies hand the error body to the shared handler, which reports
                        // against this fragment's view.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(@NonNull Call<RegisterPojo> call, @NonNull Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(),
                    getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked removes the transformation so the password shows as plain text; unchecked masks
        // it again, and the icon is swapped to match in both cases.
        if (buttonView.getId() == R.id.cbRegPassVisibility) {

            if (!isChecked) {
                binding.cbRegPassVisibility.setButtonDrawable(R.drawable.ic_show_pass_not_show);
                binding.etPasswordReg.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                binding.cbRegPassVisibility.setButtonDrawable(R.drawable.ic_show_pass);
                binding.etPasswordReg.setTransformationMethod(null);
            }
        }
    }

    public static boolean isEmailValid(String str) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = str;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * Tests the raw text, so a field holding only spaces passes; an empty field gets an error
     * built from its hint, a tab and the required string, and takes focus.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else {
            return true;
        }

    }


    /**
     * Asks the server whether the typed name is free; success sets this fragment as the register
     * button's listener again, while errors and failures only show a message and leave the
     * listener set in init in place.
     */
    private void checkUserName() {
        if (CheckNetworkConnection.isOnline(getContext())) {

            RestClient.getModalApiService(getActivity()).checkUnqueUsername(binding.etUsername.getText().toString()).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(@NonNull Call<RegisterPojo> call, @NonNull Response<RegisterPojo> response) {
                    if (response.isSuccessful()) {
                        binding.btnRegister.setOnClickListener(RegisterFragment.this);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterPojo> call, @NonNull Throwable t) {
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(),
                    getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }


    /**
     * The cast means the host must be an AppCompatActivity; setHasOptionsMenu is what routes the
     * home-arrow tap to onOptionsItemSelected.
     */
    private void setToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);
        activity.setSupportActionBar(binding.toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false); //hide the title

            // For languageID AR the up indicator uses the forward-arrow drawable instead of the
            // back drawable.
            if (userData.languageID.equalsIgnoreCase("AR"))
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            else
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            GeneralFunctions.hideKeyboard(getActivity());
            // Pops the top back-stack entry, returning to the screen that added this one with
            // addToBackStack.
            getActivity().getSupportFragmentManager().popBackStack();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
