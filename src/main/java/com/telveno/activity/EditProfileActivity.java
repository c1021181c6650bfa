/*
 * Lets the signed-in user edit their profile: full name, user name, email, country, city and
 * photo. On start it loads the saved user record from Prefs, fills the fields and fetches the
 * country list. Picking a country fetches that country's cities, and each spinner turns the chosen
 * label back into an id. Tapping the photo checks the storage permission, opens the image picker,
 * crops the result and uploads it at once; the returned URLs are kept until Done sends the whole
 * profile. A successful update overwrites the stored user record and access token.
 */
package com.telveno.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.ActivityProfileScreenBinding;
import com.telveno.pojo.Register.ProfilePicURL;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.RegisterPojo;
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
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for both the Done button and the profile photo, which onCreate registers with
 * this activity as listener.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityProfileScreenBinding binding;
    private UserData userData;
    /**
     * The ids start at "-2" and become "-1" when a spinner shows its placeholder row. Done only
     * blocks on "-1", so an id still at "-2" (for example when the country list never loaded) is
     * sent as it is.
     */
    private String countryId = "-2", cityId = "-2";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Target file for the picked or captured photo; onActivityResult replaces it and apiUploadFile
     * sends it.
     */
    private File imageFile;
    private boolean imageSelected = false;
    /**
     * Country rows from the server, in server order; spinner row i + 1 shows entry i because row 0
     * is the placeholder.
     */
    private List<Data> countryListMain = new ArrayList<>();
    /**
     * Make the saved nationality and city be selected only on the first fill of each spinner, so
     * later country changes leave the city at its placeholder.
     */
    private boolean firstTimeState = true, firstTimeCity = true;
    /**
     * Holds the thumbnail and original URLs from the last successful upload; apiUpdateProfile
     * serializes it with Gson into the profilePicURL field.
     */
    private ProfilePicURL fieldMedia = new ProfilePicURL();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_screen);
        binding.tvTitle.setText(R.string.edit_profile);

        firstTimeState = true;
        firstTimeCity = true;
        // Falls back to an empty UserData so later reads of userData itself do not fail; fields
        // inside it may still be unset, which setEditData's catch absorbs.
        userData = Prefs.with(this).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        binding.btnDone.setOnClickListener(this);
        binding.ivUser.setOnClickListener(this);

        setToolbar();

        // Starts an async request; the spinners are built only when it answers, so they stay empty
        // until then.
        getCountryList();

        // Builds a path under a folder named by the current time, e.g. time 1000 gives
        // "/1000/temp_photo.jpg".
        String fileName = "/" + Calendar.getInstance().getTimeInMillis() + "/temp_photo.jpg";

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageFile = new File(Environment.getExternalStorageDirectory(), fileName);
        } else {
            imageFile = new File(getFilesDir(), fileName);
        }
        // Removes any file already at that path before a new photo is written there.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        imageSelected = false;
        setEditData();
         // Moves focus from the user-name field to the email field when the keyboard's Next action
         // fires.
         binding.tvEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                 // The action id is masked with IME_MASK_ACTION so only the action bits are
                 // compared. True is returned for every action, so the event is consumed even when
                 // it is not Next.
                 if ((i & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NEXT) {
                     binding.tvEmail.clearFocus();
                     binding.etEmail.requestFocus();
                 }
                 return true;
             }
         });
    }

    /**
     * Copies the stored login data into the form; the whole body sits in one try, so a missing
     * loginData or profilePicURL stops filling at that point without crashing.
     */
    private void setEditData()
    {
        try{
            // The phone number is shown but not editable, and it is not part of the update
            // request.
            binding.etPhoneNum.setEnabled(false);
            // Country code and number are joined with no separator.
            binding.etPhoneNum.setText(userData.loginData.countryCode+userData.loginData.mobileNo);
            binding.etEmail.setText(userData.loginData.email);
            binding.tvName.setText(userData.loginData.fullName);
            binding.tvEmail.setText(userData.loginData.userName);

            // The thumbnail is shown circle-cropped with a placeholder, while the original image
            // fills the blurred background view below.
            Glide.with(this)
                    .load(userData.loginData.profilePicURL.thumbnail)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.placeholder_image))
                    .into(binding.ivUser);

            Glide.with(this)
                    .load(userData.loginData.profilePicURL.original)
                    .into(binding.ivBlurUser);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Done validates and submits; tapping the photo starts the permission and picker flow.
        switch (v.getId()) {

            case R.id.btnDone:
                // The checks short-circuit, so only the first empty field in the order name, user
                // name, email gets the error and focus.
                if (check(binding.tvName)&&check(binding.tvEmail)&&check(binding.etEmail)) {
                    // Country is tested before city, so only one message appears when both
                    // spinners show their placeholder.
                    if (countryId.equalsIgnoreCase("-1")) {
                        GeneralFunctions.showSnack(binding.toolbar, getString(R.string.select_state_value));
                    } else if (cityId.equalsIgnoreCase("-1")) {
                        GeneralFunctions.showSnack(binding.toolbar, getString(R.string.select_city_value));
                    } else {
                        apiUpdateProfile();
                    }
                }
                break;

            case R.id.ivUser:
                checkPermissionStatus();
                break;
        }
    }

    /**
     * Returns false and marks the field when its text is empty; whitespace-only text counts as
     * filled.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            // The error text is the field's hint, a tab and the "required" string.
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Wraps the base context with ViewPump so view inflation in this activity goes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Installs the binding's toolbar as the action bar with an up arrow and no title; when
     * languageID is "AR" the forward-arrow drawable is used instead of the back arrow.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (userData.languageID.equalsIgnoreCase("AR")) {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
    }

    /**
     * The up arrow acts like the back button; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches countries once online; the loading dialog shown here is dismissed by countrySpinner
     * on success or in the error callbacks.
     */
    private void getCountryList() {
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            RestClient.getModalApiService(this).apiCountryList().enqueue(new Callback<StateList>() {
                @Override
                public void onResponse(Call<StateList> call, Response<StateList> response) {
                    if (response.isSuccessful()) {
                        // addAll appends, so the list holds exactly one copy as long as this runs
                        // once, from onCreate.
                        countryListMain.addAll(response.body().data);
                        countrySpinner();
                    } else {
                        GeneralFunctions.validateResponseSuccess(getApplicationContext(), response.errorBody(), binding.toolbar);
                        LoadingBox.dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<StateList> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);
                }
            });
        } else {
            // Offline, only an alert is shown and no retry happens, so both spinners stay empty.
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Fills the country spinner with a placeholder row plus the ar or en label of each country,
     * chosen by languageID, then restores the saved nationality once.
     */
    private void countrySpinner() {
        GeneralFunctions.hideKeyboard(this);

        ArrayList countries = new ArrayList();
        countries.add(getString(R.string.select_country));

        for (int i = 0; i < countryListMain.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                countries.add(countryListMain.get(i).ar);
            } else {
                countries.add(countryListMain.get(i).en);
            }
        }
        // The dialog is dismissed here rather than in the callback; the saved selection below may
        // show it again through getcityList.
        LoadingBox.dismissLoadingDialog();
        // With no countries returned, the city spinner is still built, holding only its
        // placeholder.
        if (countryListMain.size() == 0) {
            citySpinner(countryListMain);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_black_color, countries);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spState.setAdapter(spinnerArrayAdapter);
        // Turns a selected label back into an id by comparing it, ignoring case, with each
        // country's label in the active language; the first match wins and its cities are fetched.
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GeneralFunctions.hideKeyboard(EditProfileActivity.this);
                // The placeholder row sets countryId to "-1" and rebuilds the city spinner with
                // only its placeholder.
                if (((String) binding.spState.getSelectedItem()).equalsIgnoreCase(getResources().getString(R.string.select_country))) {
                    countryId = "-1";
                    citySpinner(null);
                } else {
                    for (int i = 0; i < countryListMain.size(); i++) {
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (((String) binding.spState.getSelectedItem()).equalsIgnoreCase(countryListMain.get(i).ar)) {
                                countryId = countryListMain.get(i)._id;
                                getcityList();
                                break;
                            }
                        } else {
                            if (((String) binding.spState.getSelectedItem()).equalsIgnoreCase(countryListMain.get(i).en)) {
                                countryId = countryListMain.get(i)._id;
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

        // The saved nationality is matched by id, not label. A match at index 2 selects row 3, and
        // the listener then sets countryId again and loads its cities.
        if (firstTimeState) {
            firstTimeState = false;
            for (int i = 0; i < countryListMain.size(); i++) {
                if (userData.loginData.nationality != null && userData.loginData.nationality._id != null)
                {
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        if (userData.loginData.nationality._id.equalsIgnoreCase(countryListMain.get(i)._id)) {
                            countryId = countryListMain.get(i)._id;
                            binding.spState.setSelection(i + 1);
                            break;
                        }
                    } else {
                        if (userData.loginData.nationality._id.equalsIgnoreCase(countryListMain.get(i)._id)) {
                            countryId = countryListMain.get(i)._id;
                            binding.spState.setSelection(i + 1);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches cities for the current countryId; each country change starts a new request.
     */
    private void getcityList() {
        if (CheckNetworkConnection.isOnline(this)) {
            // Skips showing a second dialog when the one from the country load is still up.
            if (!LoadingBox.isDialogShowing())
                LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            RestClient.getModalApiService(this).apiCityList(countryId).enqueue(new Callback<StateList>() {
                @Override
                public void onResponse(Call<StateList> call, Response<StateList> response) {
                    if (response.isSuccessful()) {
                        citySpinner(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(EditProfileActivity.this, response.errorBody(), binding.toolbar);
                    }
                    // Dismissed after both success and error responses.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<StateList> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);
                }
            });
        } else {
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Builds the city spinner from data, or with only the placeholder when data is null, and
     * restores the saved city once.
     */
    private void citySpinner(final List<Data> data) {
        GeneralFunctions.hideKeyboard(this);

        ArrayList cities = new ArrayList();
        cities.add(getString(R.string.select_city));
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    cities.add(data.get(i).ar);
                } else {
                    cities.add(data.get(i).en);
                }
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_black_color, cities);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spCity.setAdapter(spinnerArrayAdapter);
        // Resets to the placeholder so a previous country's city is not left selected.
        binding.spCity.setSelection(0);
        binding.spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GeneralFunctions.hideKeyboard(EditProfileActivity.this);
                // The placeholder sets cityId to "-1" and closes any loading dialog. When data is
                // null the placeholder is the only row, so the loop below is never reached.
                if (((String) binding.spCity.getSelectedItem()).equalsIgnoreCase(getString(R.string.select_city))) {
                    cityId = "-1";
                    LoadingBox.dismissLoadingDialog();
                } else {
                    // Matches the selected label to a city in the active language, ignoring case,
                    // and stores that city's id.
                    for (int i = 0; i < data.size(); i++) {
                        if (userData.languageID.equalsIgnoreCase("AR")) {
                            if (((String) binding.spCity.getSelectedItem()).equalsIgnoreCase(data.get(i).ar)) {
                                cityId = data.get(i)._id;
                                break;
                            }
                        } else {
                            if (((String) binding.spCity.getSelectedItem()).equalsIgnoreCase(data.get(i).en)) {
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
        // Runs only for the first non-null city list while the saved city has an id; firstTimeCity
        // is cleared even if no city matches.
        if (data != null && firstTimeCity && userData.loginData.city != null && userData.loginData.city._id != null) {
            firstTimeCity = false;
            for (int i = 0; i < data.size(); i++) {
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    if (userData.loginData.city._id.equalsIgnoreCase(data.get(i)._id)) {
                        // Offset by one for the placeholder row, e.g. a match at index 0 selects
                        // row 1.
                        binding.spCity.setSelection(i + 1);
                        cityId = data.get(i)._id;
                        break;
                    }
                } else {
                    if (userData.loginData.city._id.equalsIgnoreCase(data.get(i)._id)) {
                        binding.spCity.setSelection(i + 1);
                        cityId = data.get(i)._id;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera, gallery or crop screen does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // image taken with the camera
                case 1:
                    try {
                        // The captured photo's file comes from ImageUtils and is handed to the
                        // crop screen.
                        imageFile = ImageUtils.getFile(this);
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // image picked from the gallery
                case 2:

                    try {
                        // Resolves the picked content URI to a file before cropping.
                        imageFile = ImageUtils.getImagePathFromGallery(this, intent.getData());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // The returned path is only checked for null; the upload reads imageFile,
                        // which the crop screen was given.
                        String path = intent.getStringExtra("image-path");
                        if (path == null) {
                            return;
                        }
                        // Uploads right after cropping; the new URLs reach the profile only when
                        // Done is pressed.
                        apiUploadFile();
                        imageSelected = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // returning from the permission settings dialog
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
     * Opens CropImage on imageFile and waits for REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        // Asks for scaling and a 1:1 aspect ratio, so the result is square.
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Opens the picker once write-storage access is granted; otherwise asks for it, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private void checkPermissionStatus() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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

    /**
     * Granted opens the picker and denied shows the storage message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.displayImagePicker(this);
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    GeneralFunctions.showMessageOKCancel(this, getString(R.string.storage_permission));
                } else {
                    // Any other case, such as an empty result array, also opens the picker.
                    ImageUtils.displayImagePicker(this);
                }
                return;
            }
        }
    }

    //Api Call
    private void apiUpdateProfile() {

        GeneralFunctions.hideKeyboard(this);
        // Sends the form and the current ids and photo URLs as one map; offline, only an alert is
        // shown.
        if (CheckNetworkConnection.isOnline(this)) {

            LoadingBox.showLoadingDialog(this, getString(R.string.loading));

            // Field values are read at send time, so edits made while the request is running are
            // not included.
            HashMap<String, String> map = new HashMap<>();
            map.put("email", binding.etEmail.getText().toString());
            map.put("userName", binding.tvEmail.getText().toString());
            map.put("fullName", binding.tvName.getText().toString());
            map.put("city", cityId + "");
            map.put("nationality", countryId + "");
            // fieldMedia is assigned at construction and never set to null in this class, so this
            // branch always runs, sending the URLs from the last upload.
            if (fieldMedia != null)
                map.put("profilePicURL", new Gson().toJson(fieldMedia));


            RestClient.getModalApiService(this).apiUpdateProfile(map).enqueue(new Callback<RegisterPojo>() {
                @Override
                public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                    if (response.isSuccessful()) {
                        GeneralFunctions.showSnack(binding.toolbar, EditProfileActivity.this.getResources().getString(R.string.profile_updated) + "");
                        // The server's returned data replaces loginData, and the whole record is
                        // saved under "userData" for the next launch.
                        userData.loginData = response.body().data;
                        // The access token from the response is stored under "app_token".
                        Prefs.with(EditProfileActivity.this).save("app_token", response.body().data.accessToken + "");
                        Prefs.with(EditProfileActivity.this).save("userData", userData);
                        // Calls doSomething on HomeActivity's static callNextButton; this fails if
                        // that field has not been set.
                        HomeActivity.callNextButton.doSomething();
                    } else {
                        GeneralFunctions.validateResponseSuccess(EditProfileActivity.this, response.errorBody(), binding.toolbar);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<RegisterPojo> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);
                }
            });
        } else {
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    private void apiUploadFile() {
        // Uploads imageFile as a RequestBody keyed by "imageToUpload" plus the name from
        // CreateFileName. When imageFile is null the request is still sent with an empty map.
        GeneralFunctions.hideKeyboard(this);
        if (CheckNetworkConnection.isOnline(this)) {

            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            HashMap<String, RequestBody> hashMap = new HashMap<>();
            if (imageFile != null)
                hashMap.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));

            RestClient.getModalApiService(this).apiImageUpload(hashMap).enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    if (response.isSuccessful()) {
                        // Stores both URLs for the later profile update and shows them at once in
                        // the round avatar and the background image.
                        fieldMedia.thumbnail = response.body().data.thumbnail;
                        fieldMedia.original = response.body().data.original;
                        Glide.with(EditProfileActivity.this)
                                .load(fieldMedia.thumbnail)
                                .apply(RequestOptions.circleCropTransform()
                                        .placeholder(R.drawable.placeholder_image))
                                .into(binding.ivUser);
                        Glide.with(EditProfileActivity.this)
                                .load(fieldMedia.original)
                                .into(binding.ivBlurUser);
                    } else {
                        GeneralFunctions.validateResponseSuccess(EditProfileActivity.this, response.errorBody(), binding.toolbar);
                    }
                    // Dismissed after both success and error responses; on failure fieldMedia
                    // keeps its previous URLs.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Register> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.toolbar);
                }
            });
        } else {
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

}
