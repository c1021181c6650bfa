/*
 * Runs the profile setup screen: on view creation it loads the country list into the state
 * spinner, and picking a country fetches that country's cities into the city spinner. The chosen
 * ids are kept in countryId and cityId, where "-1" means nothing is chosen. Tapping the picture
 * checks the storage permission, opens the picker, sends the camera or gallery file to a crop
 * screen, and shows the cropped result. Done checks the name, country and city in that order, then
 * posts everything as multipart parts. On success it saves the token and user data and replaces
 * the screen with TutorialFragment.
 */
package com.telveno.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.FragmentSetupProfileBinding;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.setupProfile.Data;
import com.telveno.pojo.setupProfile.StateList;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.ImageUtils;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.telveno.web.RetrofitUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetUpProfileFragment extends Fragment implements View.OnClickListener {

    private FragmentSetupProfileBinding binding;

    /**
     * Set in onAttach to a temp path, replaced by the camera or gallery file, then used as the
     * crop path, the preview source and the upload file.
     */
    private File imageFile;
    private UserData userData;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; the two must
     * stay equal.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * "-1" means no country is chosen; onClick refuses to upload while it is still "-1". cityId
     * follows the same rule.
     */
    private String countryId = "-1";
    private String cityId = "-1";
    /**
     * Becomes true only after a crop result with a non-null path, and only then is the picture
     * added to the upload.
     */
    private boolean imageSelected = false;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;

    public SetUpProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        File direct;
        // The folder name comes from the current time in milliseconds, so millis 123 gives
        // "/123/temp_photo.jpg" and each attach gets a new path.
        String imagePath = "/" + Calendar.getInstance().getTimeInMillis() + "/temp_photo.jpg";

        // External storage is used only when it reports mounted; otherwise the path falls under
        // the activity's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            direct = new File(Environment.getExternalStorageDirectory(), imagePath);
        } else {
            direct = new File(getActivity().getFilesDir(), imagePath);
        }

        imageFile = direct;
        // Removes any leftover file at that path; imageFile was just assigned from a new File, so
        // only the exists check matters.
        if (imageFile != null && imageFile.exists())
            imageFile.delete();

        // Reset on each attach so a picture from an earlier attach is not sent with this upload.
        imageSelected = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        // When no user data has been saved under "userData", an empty UserData is used; languageID
        // is read from it by both spinners and the toolbar.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        binding.btnDone.setOnClickListener(this);
        binding.ivUserImage.setOnClickListener(this);

        // The country request is asynchronous, so the toolbar is set up before any spinner data
        // arrives.
        getStateList();
        setToolbar();

    }

    /*=================== Spinner setup =======================*/
    private void countrySpinner(final List<Data> data) {

        GeneralFunctions.hideKeyboard(getActivity());

        List<String> countryList = new ArrayList<>();
        // The prompt sits at index 0, so each country's adapter position is its index in data plus
        // one.
        countryList.add(getString(R.string.select_country));
        for (int i = 0; i < data.size(); i++) {
            // Arabic names are shown when languageID equals "AR", ignoring case, and English names
            // otherwise; the listener below must match with the same rule.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                countryList.add(data.get(i).ar);
            } else {
                countryList.add(data.get(i).en);
            }
        }
        // Closes the loading dialog that getStateList opened, because the success branch there
        // leaves it open.
        LoadingBox.dismissLoadingDialog();

        // With no countries, the city spinner is still built from the empty list, so it shows only
        // its prompt.
        if (data.size() == 0) {
            citySpinner(data);
        }

        ArrayAdapter<String> aadFiType;
        aadFiType = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_dropdown, countryList);
        aadFiType
                .setDropDownViewResource(R.layout.spinner_item);
        binding.spState.setAdapter(aadFiType);
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GeneralFunctions.hideKeyboard(getActivity());

                // Selection is resolved by the displayed text, not by position. If two countries
                // share a name, ignoring case, the first one's _id wins.
                if (((String) binding.spState.getSelectedItem())
                        .equalsIgnoreCase(getResources().getString(R.string.select_country))) {
                    countryId = "-1";
                    // Passing null builds a prompt-only city list. Its listener then only ever
                    // sees the prompt, so its data loop never runs on null.
                    citySpinner(null);
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (((String) binding.spState.getSelectedItem())
                                    .equalsIgnoreCase(data.get(i).ar)) {
                                countryId = data.get(i)._id;
                                // getcityList reads the countryId field, so the field must be set
                                // before this call.
                                getcityList();
                                break;
                            }
                        } else {
                            if (((String) binding.spState.getSelectedItem())
                                    .equalsIgnoreCase(data.get(i).en)) {
                                countryId = data.get(i)._id;
                                getcityList();
                                break;
                            }
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void citySpinner(final List<Data> data) {

        GeneralFunctions.hideKeyboard(getActivity());
        List<String> cityList = new ArrayList<>();
        // Prompt at index 0, as in the country spinner, so positions are again data index plus
        // one.
        cityList.add(getString(R.string.select_city));
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    cityList.add(data.get(i).ar);
                } else {
                    cityList.add(data.get(i).en);
                }
            }
        }
        ArrayAdapter<String> aadFiType;
        aadFiType = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_dropdown, cityList);
        aadFiType
                .setDropDownViewResource(R.layout.spinner_item);
        binding.spCity.setAdapter(aadFiType);
        // Each rebuild moves the selection back to the prompt, so a city from an earlier country
        // does not stay visually selected.
        binding.spCity.setSelection(0);
        binding.spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GeneralFunctions.hideKeyboard(getActivity());

                if (((String) binding.spCity.getSelectedItem())
                        .equalsIgnoreCase(getString(R.string.select_city))) {
                    cityId = "-1";
                    // Closes a loading dialog that may still be showing from the city request.
                    LoadingBox.dismissLoadingDialog();
                } else {
                    // Matches the selected text to a city _id the same way as the country spinner;
                    // the first name match ignoring case is taken.
                    for (int i = 0; i < data.size(); i++) {
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (((String) binding.spCity.getSelectedItem())
                                    .equalsIgnoreCase(data.get(i).ar)) {
                                cityId = data.get(i)._id;
                                break;
                            }
                        } else {
                            if (((String) binding.spCity.getSelectedItem())
                                    .equalsIgnoreCase(data.get(i).en)) {
                                cityId = data.get(i)._id;
                                break;
                            }
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /*=================== click events listeners =======================*/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivUserImage:
                checkPermissionStatus();
                break;
            case R.id.btnDone:
                // Only the first failing check reports: an empty name is flagged on the field,
                // then a missing country, then a missing city.
                if (check(binding.etFullName)) {
                    if (countryId.equalsIgnoreCase("-1")) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_state_value));
                    } else if (cityId.equalsIgnoreCase("-1")) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.select_city_value));
                    } else {
                        apiUploadFile();
                    }
                }
                break;
        }
    }

    /**
     * Only an empty string counts as missing; the name is trimmed later, at upload time.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            // The error text is the field's hint, a tab, then the "required" string, e.g. "Full
            // name\tRequired".
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored for every request code, so a cancelled crop leaves the
        // preview and imageSelected unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // camera
                case 1:
                    try {
                        // The camera case takes the file that ImageUtils reports as the camera
                        // target and then crops it.
                        imageFile = ImageUtils.getFile(getActivity());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // gallery
                case 2:
                    try {
                        // The gallery case resolves the returned Uri to a File before cropping; a
                        // null intent lands in the catch.
                        imageFile = ImageUtils.getImagePathFromGallery(getActivity(), data.getData());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // A missing "image-path" extra ends handling without marking an image
                        // selected. The preview loads imageFile, the same path that was handed to
                        // the crop screen.
                        String path = data.getStringExtra("image-path");
                        if (path == null)
                            return;
                        Glide.with(getActivity())
                                .load(imageFile)
                                .apply(RequestOptions.circleCropTransform()
                                        .placeholder(R.drawable.placeholder_image))
                                .into(binding.ivUserImage);
                        imageSelected = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Result code 100 reruns the permission check, which opens the picker once storage
                // access is granted.
                case 100:
                    try {
                        checkPermissionStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Hands the crop screen the current imageFile path, scaling on, and a 1:1 aspect ratio.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // Started through the host activity with REQUEST_CODE_CROP_IMAGE, the code that
        // onActivityResult checks for the crop result.
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private void checkPermissionStatus() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Both branches make the same request, so whether a rationale should be shown does not
            // change what happens.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            ImageUtils.displayImagePicker(this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only grantResults[0] is checked, since a single permission is requested. A grant
            // opens the picker, a denial shows the explanation, and empty results fall through to
            // the picker as well.
            case MY_PERMISSIONS_REQUEST_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ImageUtils.displayImagePicker(this);

                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // permission denied, explain why it is needed
                    GeneralFunctions.showMessageOKCancel(getActivity(),
                            getActivity().getString(R.string.storage_permission));
                } else {
                    ImageUtils.displayImagePicker(this);
                }
                return;
            }
        }
    }

    /*=================== API call =======================*/
    //Getter method for country list api call
    private void getStateList() {
        // When offline, only an alert is shown; no dialog is opened and the spinners stay unset.
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            RestClient.getModalApiService(getActivity()).apiCountryList().enqueue(new Callback<StateList>() {
                @Override
                public void onResponse(Call<StateList> call, Response<StateList> response) {
                    // If the fragment is detached or its view is gone, the callback only closes
                    // the dialog, because the spinner code needs binding and resources.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // countrySpinner closes the dialog itself, so only the error branch closes
                        // it here.
                        countrySpinner(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                        LoadingBox.dismissLoadingDialog();
                    }

                }

                @Override
                public void onFailure(Call<StateList> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),
                    "Error");

        }
    }

    //Getter method for city list api call
    private void getcityList() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            // Picking a country may follow the country load while its dialog is still open, so a
            // second dialog is not stacked.
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            }
            RestClient.getModalApiService(getActivity()).apiCityList(countryId).enqueue(new Callback<StateList>() {
                @Override
                public void onResponse(Call<StateList> call, Response<StateList> response) {
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {

                        citySpinner(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // The dialog is closed after both the success and error branches.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<StateList> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),
                    "Error");

        }
    }

    //Setter method for to upload profile informations api call
    private void apiUploadFile() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            // A raw map of RequestBody parts keyed by form field name, passed whole to
            // apiUpdateUserDatails.
            HashMap requestBodyHashMap = new HashMap<>();
            requestBodyHashMap.put("fullname", RetrofitUtils.StringtoRequestBody(binding.etFullName.getText().toString().trim()));
            requestBodyHashMap.put("nationality", RetrofitUtils.StringtoRequestBody(countryId + ""));
            requestBodyHashMap.put("city", RetrofitUtils.StringtoRequestBody(cityId + ""));
            requestBodyHashMap.put("deviceType", RetrofitUtils.StringtoRequestBody(userData.deviceType));
            // The device token is read from prefs and falls back to an empty string when none is
            // stored.
            requestBodyHashMap.put("deviceToken", RetrofitUtils.StringtoRequestBody(Prefs.with(getActivity()).getString("deviceToken", "")));
            if (imageSelected && imageFile != null) {
                // The picture part is added only after a confirmed crop, and its key combines
                // "profilePic" with the name that RetrofitUtils.CreateFileName builds.
                requestBodyHashMap.put("profilePic" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
            }
            RestClient.getModalApiService(getActivity()).apiUpdateUserDatails(requestBodyHashMap).enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // The returned login data goes into userData. The access token is saved
                        // separately under "app_token", then the whole object is saved under
                        // "userData", the key that init reads.
                        userData.loginData = response.body().data;
                        Prefs.with(getActivity()).save("app_token", "" + response.body().data.accessToken);
                        Prefs.with(getActivity()).save("userData", userData);

                        // Replaces the activity_splash_screen container with TutorialFragment and
                        // adds it to the back stack. commitAllowingStateLoss lets the commit run
                        // even after state is saved.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                                .replace(R.id.activity_splash_screen, new TutorialFragment(), "")
                                .addToBackStack("TutorialFragment").commitAllowingStateLoss();
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Register> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error),
                    "Error");
        }
    }

    private void setToolbar() {
        // Assumes the host is an AppCompatActivity; setHasOptionsMenu lets the home button reach
        // onOptionsItemSelected.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);

        activity.setSupportActionBar(binding.toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // For "AR", a forward arrow is used as the up icon; every other language gets the back
            // icon.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                //Arabic lang
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                //english lang
                activity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }

        binding.tvTitle.setText(R.string.set_up_profiles);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home button hides the keyboard and pops the back stack, returning to the
            // previous screen.
            case android.R.id.home:
                GeneralFunctions.hideKeyboard(getActivity());
                getActivity().getSupportFragmentManager().popBackStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }

}
