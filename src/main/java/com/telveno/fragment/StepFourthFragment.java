/*
 * Collects the guard's name, contact number and photo, plus the payment options, for the final
 * step of creating or editing a field, then sends the whole field to the server. onViewCreated
 * restores the DataCreateField built by earlier steps from the fragment arguments. In edit mode it
 * also prefills the form from a Field. Tapping the photo runs a chain: storage permission check,
 * image picker, crop screen, then upload, and the returned URL is kept as guardImage. Tapping next
 * validates the form, copies its values into DataCreateField, rewrites each slot into the
 * request's format and posts it through apiCreateField.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telveno.R;
import com.telveno.databinding.FragmentStepFourthBinding;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.createField.CreateField;
import com.telveno.pojo.createField.DataCreateField;
import com.telveno.pojo.getField.Field;
import com.telveno.simplecropimage.CropImage;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.ImageUtils;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.telveno.web.RetrofitUtils;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepFourthFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code of the crop screen. It differs from the codes 1, 2 and 100 that
     * onActivityResult also handles.
     */
    public final static int REQUEST_CODE_CROP_IMAGE = 3;
    private Context context;
    /**
     * Starts as a timestamped temp file from onAttach. It is replaced by the gallery or camera
     * file before cropping, and apiUploadFile sends whatever it holds at that point.
     */
    private File imageFile;
    /**
     * Matched against requestCode in onRequestPermissionsResult, so both places must use the same
     * value.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * Request body for the create or update call. onViewCreated replaces this instance with the
     * one parsed from the arguments.
     */
    private DataCreateField dataCreateField = new DataCreateField();

    private boolean imageAdded = false;
    /**
     * Set only in edit mode. It is the source of the prefilled values, the existing image URL and
     * the field id.
     */
    private Field field;

    private FragmentStepFourthBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

        // The millisecond timestamp gives each attach its own directory name, for example
        // "/1700000000000/temp_photo.jpg".
        String filename = "/" + Calendar.getInstance().getTimeInMillis() + "/temp_photo.jpg";

        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        // Uses external storage when it is mounted, and otherwise the activity's private files
        // directory. Calling getActivity() here is valid because super.onAttach has already run.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageFile = new File(Environment.getExternalStorageDirectory(), filename);
        } else {
            imageFile = new File(getActivity().getFilesDir(), filename);
        }
        imageFile.delete();
        imageAdded = false;

        getCurrentTimezoneOffset();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_fourth, container, false);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must carry a "dataCreateField" JSON string. If they don't, the parse
        // result or getArguments() would leave later code working on null.
        dataCreateField = GeneralFunctions.getOBJFromJSON(getArguments().getString("dataCreateField"), DataCreateField.class);

        setClickEvents();


        if (getArguments().getBoolean("edit", false)) {
            field = GeneralFunctions.getOBJFromJSON(getArguments().getString("field"), Field.class);
            binding.etGuardName.setText(field.guardName);
            binding.etContactNo.setText(field.guardContactNo);

            Glide.with(getActivity())
                    .load(field.guardImage)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image))
                    .into(binding.ivUser);
            // Copying the stored image URL and field id means an update keeps the current photo
            // unless a new one is uploaded. It also gives the request the id of the field to
            // change.
            dataCreateField.guardImage = field.guardImage;
            dataCreateField.fieldId = field._id;

            imageAdded = true;

            // These setChecked calls run before the switch listener is attached below, so
            // prefilling never triggers that listener's hiding of rbFullAmt.
            if (field.onlinePayment) {
                binding.swCredit.setChecked(true);
            } else {
                binding.swCredit.setChecked(false);
            }

            if (field.downPayment) {
                binding.rbDownAmt.setChecked(true);
            } else {
                binding.rbDownAmt.setChecked(false);
            }

            if (field.noPayment) {
                binding.rbNoPay.setChecked(true);
            } else {
                binding.rbNoPay.setChecked(false);
            }

            if (field.fullPayment) {
                binding.rbFullAmt.setChecked(true);
            } else {
                binding.rbFullAmt.setChecked(false);
            }

            // The credit switch only makes sense with full or down payment. When the saved field
            // uses neither, the switch is hidden.
            if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked()) {
                binding.swCredit.setVisibility(View.GONE);

            }
        }

        binding.swCredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Full payment is only offered while online payment is switched on
                if (!isChecked) {
                    binding.rbFullAmt.setChecked(false);
                    binding.rbFullAmt.setVisibility(View.INVISIBLE);
                } else {
                    binding.rbFullAmt.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Every listed view goes to the single onClick below, which branches on the view id.
     */
    private void setClickEvents() {
        binding.tvNext.setOnClickListener(this);
        binding.ivImage.setOnClickListener(this);
        binding.rbNoPay.setOnClickListener(this);
        binding.rbDownAmt.setOnClickListener(this);
        binding.rbFullAmt.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // Both fields must be non-empty before the payment and number checks run. check()
                // shows the error on the first empty field it meets.
                if (check(binding.etGuardName) && check(binding.etContactNo)) {

                    if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked() && !binding.rbNoPay.isChecked()) {
                        GeneralFunctions.showSnack(binding.etGuardName, getString(R.string.select_payment_option));
                        break;
                    }

                    // The trimmed number must have at least 9 characters. For example, "12345678"
                    // is rejected and focus moves to the field.
                    if (binding.etContactNo.getText().toString().trim().length() < 9) {
                        binding.etContactNo.requestFocus();
                        binding.etContactNo.setError(getString(R.string.eror_valid_number));
                        break;
                    }


                    dataCreateField.fullPayment = binding.rbFullAmt.isChecked();
                    dataCreateField.downPayment = binding.rbDownAmt.isChecked();
                    dataCreateField.noPayment = binding.rbNoPay.isChecked();

                    dataCreateField.guardName = binding.etGuardName.getText().toString();
                    dataCreateField.guardcontactNo = binding.etContactNo.getText().toString();
                    // Prefixes a 0 unless the number already starts with 0 or contains a plus
                    // sign. For example, "501234567" becomes "0501234567", while "+971501234567"
                    // is left unchanged.
                    if (!(dataCreateField.guardcontactNo.charAt(0) + "").equalsIgnoreCase("0") && !dataCreateField.guardcontactNo.contains("+")) {
                        dataCreateField.guardcontactNo = "0" + dataCreateField.guardcontactNo;
                    }

                    // Rewrites each slot in place into the form the request sends. The b-dates
                    // become startDate and endDate, and the other date fields are nulled. A retry
                    // after a failed request finds them nulled, and the dates already moved stay.
                    for (int i = 0; i < dataCreateField.newSlots.size(); i++) {

                        String bstartDate = dataCreateField.newSlots.get(i).bstartDate;
                        String bendDate = dataCreateField.newSlots.get(i).bendDate;

                        if (bstartDate != null) {
                            dataCreateField.newSlots.get(i).startDate = bstartDate;
                            dataCreateField.newSlots.get(i).endDate = bendDate;
                        }

                        dataCreateField.newSlots.get(i).startDateServer = null;
                        dataCreateField.newSlots.get(i).endDateServer = null;
                        dataCreateField.newSlots.get(i).bstartDate = null;
                        dataCreateField.newSlots.get(i).bendDate = null;

                        // Converts the localized duration label into the numeric hours string. For
                        // example, the text of R.string.one_five_hour becomes "1.5". A value
                        // matching none of the five labels is left as it is. slotDuration must be
                        // non-null here because it is dereferenced.
                        if (dataCreateField.newSlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.one_five_hour))) {
                            dataCreateField.newSlots.get(i).slotDuration = "1.5";
                        } else if (dataCreateField.newSlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.one_hour))) {
                            dataCreateField.newSlots.get(i).slotDuration = "1";
                        } else if (dataCreateField.newSlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.two_hour))) {
                            dataCreateField.newSlots.get(i).slotDuration = "2";
                        } else if (dataCreateField.newSlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.two_five_hour))) {
                            dataCreateField.newSlots.get(i).slotDuration = "2.5";
                        } else if (dataCreateField.newSlots.get(i).slotDuration.equalsIgnoreCase(context.getString(R.string.three_hour))) {
                            dataCreateField.newSlots.get(i).slotDuration = "3";
                        }

                        // Strips the percent sign from the down payment, so "20%" becomes "20".
                        // downpayment must also be non-null here.
                        dataCreateField.newSlots.get(i).downpayment = dataCreateField.newSlots.get(i).downpayment.replace("%", "");
                    }

                    apiCreateField();
                }
                break;

            case R.id.ivImage:
                checkPermissionStatus();
                break;

            // This case and the next one show the credit switch when full or down payment is
            // checked, and hide it otherwise.
            case R.id.rbFullAmt:
                if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked()) {
                    binding.swCredit.setVisibility(View.GONE);
                } else {
                    binding.swCredit.setVisibility(View.VISIBLE);

                }
                break;

            case R.id.rbDownAmt:
                if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked()) {
                    binding.swCredit.setVisibility(View.GONE);
                } else {
                    binding.swCredit.setVisibility(View.VISIBLE);

                }
                break;

            // Choosing no payment only ever hides the switch. It never shows it.
            case R.id.rbNoPay:
                if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked()) {
                    binding.swCredit.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Both branches send the same request. The rationale check does not change what happens. The
     * picker opens right away only when the permission is already granted.
     */
    private void checkPermissionStatus() {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            // When permission is granted the picker opens. An explicit denial shows the storage
            // message instead. An empty result array also falls through to opening the picker.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtils.displayImagePicker(this);
            } else if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                GeneralFunctions.showMessageOKCancel(getActivity(), getActivity().getString(R.string.storage_permission));
            } else {
                ImageUtils.displayImagePicker(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reapplies the app locale before any result is handled.
        GeneralFunctions.setLocale(getActivity());
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // image picked from the gallery
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        imageFile = ImageUtils.getImagePathFromGallery(getActivity(), data.getData());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // photo taken with the camera
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        imageFile = ImageUtils.getFile(getActivity());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_CODE_CROP_IMAGE:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // The crop screen's returned path is only checked for null. The upload
                        // itself reads imageFile, which startCropImage passed to the crop screen.
                        String path = data.getStringExtra("image-path");
                        if (path == null) {
                            return;
                        }
                        apiUploadFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // back from the permission settings
            case 100:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        checkPermissionStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Sends imageFile's path with a 1:1 aspect ratio and scaling on. The crop screen is launched
     * through the activity with REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * Only fully empty text fails, so a field of spaces passes. The error text is the field's
     * hint, a tab, then the "required" string, so the EditText must have a hint.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else
            return true;
    }

    private void apiCreateField() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {

            // Online payment can be true only when full or down payment is chosen. With no payment
            // it is forced to false, whatever the hidden switch still holds.
            if (!binding.rbFullAmt.isChecked() && !binding.rbDownAmt.isChecked()) {
                dataCreateField.onlinePayment = false;
            } else {
                dataCreateField.onlinePayment = binding.swCredit.isChecked();
            }

            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            Call<CreateField> call = RestClient.getModalApiService(getActivity()).apiAddField(dataCreateField);
            call.enqueue(new Callback<CreateField>() {
                @Override
                public void onResponse(Call<CreateField> call, Response<CreateField> response) {
                    // The response can arrive after the fragment has lost its activity or view. In
                    // that case only the loading dialog is closed and nothing else is touched.
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }

                    if (response.isSuccessful()) {
                        // The popup tag tells create apart from update, "FieldUpdate" in edit mode
                        // and "created" otherwise.
                        if (getArguments().getBoolean("edit", false)) {
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.field_updated), "FieldUpdate");
                        } else {
                            new DialogPopup().alertPopup(getActivity(), "", getString(R.string.field_created), "created");
                        }
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<CreateField> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    // Network or parsing failures end here. The dialog is closed first so it never
                    // stays on screen.
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    private void apiUploadFile() {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            HashMap<String, RequestBody> map = new HashMap<>();
            // With a null imageFile the map stays empty, and the upload request is still sent.
            if (imageFile != null) {
                // The part key joins "imageToUpload" with the name that RetrofitUtils builds from
                // the file.
                String mfileNameConcate = "imageToUpload" + RetrofitUtils.CreateFileName(imageFile);
                map.put(mfileNameConcate, RetrofitUtils.ImagetoRequestBody(imageFile));
            }

            Call<Register> call = RestClient.getModalApiService(getActivity()).apiImageUpload(map);
            call.enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    if (getActivity() == null || getView() == null) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        imageAdded = true;
                        // Stores the server's URL for the original image in the request body,
                        // while the preview shows the local cropped file.
                        dataCreateField.guardImage = response.body().data.original;
                        Glide.with(getActivity())
                                .load(imageFile)
                                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image))
                                .into(binding.ivUser);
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
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    public void getCurrentTimezoneOffset() {

        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        // Offset from UTC in milliseconds at the current instant, including daylight saving.
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        // The stored value is a sign followed by the absolute millisecond offset. For example,
        // UTC+05:30 gives 19800000 ms and so "+19800000", and UTC-03:00 gives "-10800000".
        offset = "" + (offsetInMillis >= 0 ? "+" : "-") + Math.abs(offsetInMillis);
        dataCreateField.offset = offset;
    }
}
