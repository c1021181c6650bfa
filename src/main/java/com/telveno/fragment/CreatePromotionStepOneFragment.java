/*
 * First step of a create-or-edit promotion flow: it collects a description, a discount that is
 * either a percentage or a fixed amount (chosen by a switch), an optional promo code, a field
 * picked from a server-supplied list, and an optional image. The field list is requested as soon
 * as the fragment attaches. The spinner is filled once from the current list when the view is
 * created, then rebuilt when the response arrives. Adding an image goes through a storage
 * permission check, a camera or gallery picker, a crop screen, and an upload whose returned
 * thumbnail URL is kept. On Next, the validated entries are copied into the shared
 * DataCreatePrpmotion object and passed as JSON to CreatePromotionSecondFragment. Edit mode is
 * read from the "edit" argument and prefilled from the "available" JSON, so the fragment must
 * always be given an arguments bundle.
 */
package com.telveno.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.activity.CreatePromotionActivity;
import com.telveno.databinding.FragmentPromotionStepOneBinding;
import com.telveno.pojo.DataList;
import com.telveno.pojo.GetFields;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.createPromotion.DataCreatePrpmotion;
import com.telveno.pojo.getPromotion.Available;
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
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePromotionStepOneFragment extends Fragment implements View.OnClickListener {

    private FragmentPromotionStepOneBinding binding;
    /**
     * Holds the picked photo's file, set by the camera or gallery result; the crop screen and the
     * upload both read it afterwards.
     */
    private File imageFile;
    private UserData userData;
    /**
     * Request code for the storage permission; onRequestPermissionsResult only reacts to this
     * value.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    private Context context;
    /**
     * Accumulates the promotion being built (field id, image URL, text, amount, code, type) across
     * the spinner listener, the upload callback and callMethod; it lives as long as the fragment
     * instance.
     */
    private DataCreatePrpmotion dataCreatePrpmotion;
    /**
     * Only set in edit mode, from the "available" argument, and forwarded unchanged to the second
     * step.
     */
    private Available available;
    /**
     * Result code of the crop screen; it differs from 1 (camera), 2 (gallery) and 100, which
     * onActivityResult handles as other cases.
     */
    public final static int REQUEST_CODE_CROP_IMAGE = 3;

    /**
     * Server field list whose indices line up with the spinner entries; it starts empty so the
     * first setFieldSpinner call works before the response arrives.
     */
    ArrayList<DataList> data;

    public CreatePromotionStepOneFragment() {
        dataCreatePrpmotion = new DataCreatePrpmotion();
        data = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Started on attach, before any view exists; if the response comes back after
        // onViewCreated, it rebuilds the spinner with the fetched list.
        apiGetFileds();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
            if (userData == null) {
                userData = new UserData();
            }


            // Usually fills the spinner from the still-empty list; the API callback fills it again
            // with real fields.
            setFieldSpinner(data);

            setClickEvents();


            binding.etPromotion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the trimmed length against 200, e.g. "  hi " displays "2/200"; it only
                    // reports the count and does not cut the text.
                    binding.tvFieldValue.setText(binding.etPromotion.getText().toString().trim().length() + "/200");
                }
            });


            // Re-shows an image already recorded on this instance (from an upload or an edit
            // prefill) when the view is recreated, for example on returning from the second step.
            if (dataCreatePrpmotion != null && dataCreatePrpmotion.imageURL != null && !dataCreatePrpmotion.imageURL.isEmpty()) {
                Glide.with(context).load(dataCreatePrpmotion.imageURL).into(binding.ivImage);
            }


            binding.etDiscountAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // In percent mode (switch off) only 1 to 100 is kept: "150" or "0" is
                        // cleared with a snack message, while in fixed mode any integer stays.
                        // Text that is not an integer, or one too large for an int such as
                        // "99999999999", throws and is left untouched by the catch.
                        if (s.toString().trim().length() > 0) {
                            int p = Integer.parseInt(s.toString());
                            if ((p < 1 || p > 100) && !(binding.swAmount.isChecked())) {
                                GeneralFunctions.hideKeyboard(getActivity());
                                // Clearing the text fires this watcher again, but the empty string
                                // fails the length test, so it does not loop.
                                binding.etDiscountAmount.setText("");
                                GeneralFunctions.showSnack(binding.etDiscountAmount, context.getString(R.string.hundered_linit_check));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setClickEvents() {
        binding.tvNext.setOnClickListener(this);
        binding.rlAdd.setOnClickListener(this);
        binding.swAmount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.swAmount:
                // The amount is cleared on every toggle because the watcher only checks text when
                // it changes, so e.g. 500 entered as a fixed amount would otherwise survive a
                // switch to percent.
                binding.etDiscountAmount.setText("");
                if (binding.swAmount.isChecked()) {
                    binding.etDiscountAmount.setHint(R.string.enter_discount_amount_SAR);
                } else {
                    binding.etDiscountAmount.setHint(R.string.enter_discount_amount);
                }
                break;
            case R.id.rlAdd:
                checkPermissionStatus();
                break;

            case R.id.tvNext:
                // Only emptiness is checked here; the amount's range was already enforced by its
                // watcher. Whether or not edit mode is set, the branch goes to callMethod.
                if (check(binding.etPromotion)
                        && check(binding.etDiscountAmount)
                ) {
                    if (getArguments().getBoolean("edit", false))
                        callMethod();
                    else {
                        callMethod();
                    }
                }
                break;
        }
    }

    private void callMethod() {
        // The field id is set only by the spinner listener, so it stays null while the list is
        // empty or no selection has been reported.
        if (dataCreatePrpmotion.fieldId == null) {
            GeneralFunctions.showSnack(binding.etDiscountAmount, context.getString(R.string.select_field1));
        } else {
            dataCreatePrpmotion.description = binding.etPromotion.getText().toString();
            dataCreatePrpmotion.discountAmount = binding.etDiscountAmount.getText().toString();
            // A promo code made only of spaces counts as blank and is sent as null.
            if (binding.etPromoCode.getText().toString().trim().length() > 0) {
                dataCreatePrpmotion.promoCode = binding.etPromoCode.getText().toString();
                // Spaces are stripped, so "SUMMER 10" becomes "SUMMER10". A blank entry clears
                // promoCode.
                dataCreatePrpmotion.promoCode = dataCreatePrpmotion.promoCode.replace(" ", "");
            } else {
                dataCreatePrpmotion.promoCode = null;
            }
            // The switch decides the type: on means "FIXED" (amount in currency), off means
            // "PERCENT".
            if (binding.swAmount.isChecked()) {
                dataCreatePrpmotion.promoType = "FIXED";
            } else
                dataCreatePrpmotion.promoType = "PERCENT";

            // Signals the hosting activity through its static callNextButton before the second
            // step is shown.
            CreatePromotionActivity.callNextButton.doSomething();

            CreatePromotionSecondFragment createPromotionSecondFragment = new CreatePromotionSecondFragment();
            Bundle bundle = new Bundle();
            // The whole object travels as a JSON string in the arguments, so the next step works
            // on a copy rebuilt from the JSON, not on this instance.
            bundle.putString("dataCreatePrpmotion", GeneralFunctions.getJSONFromOBJ(dataCreatePrpmotion));

            if (getArguments().getBoolean("edit", false)) {
                bundle.putString("available", GeneralFunctions.getJSONFromOBJ(available));
                bundle.putBoolean("edit", true);
            } else
                bundle.putBoolean("edit", false);

            createPromotionSecondFragment.setArguments(bundle);
            // Replacing the content of R.id.frame and adding the transaction to the back stack
            // lets Back return to this step with its state.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left).replace(R.id.frame, createPromotionSecondFragment, "").addToBackStack("CreatePromotionSecondFragment").commit();
        }
    }


    private void apiGetFileds() {
        GeneralFunctions.hideKeyboard(getActivity());
        // When offline no request is made and only an alert is shown, so the spinner stays empty.
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            Call<GetFields> call = RestClient.getModalApiService(getActivity()).getFields();
            call.enqueue(new Callback<GetFields>() {
                @Override
                public void onResponse(Call<GetFields> call, Response<GetFields> response) {
                    if (response.isSuccessful()) {
                        // Storing the list in the field as well as passing it keeps the field in
                        // sync with the list the new spinner listener indexes.
                        data = response.body().data;
                        setFieldSpinner(response.body().data);
                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    // The loading dialog is dismissed after both success and error responses;
                    // onFailure dismisses it separately.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<GetFields> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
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

            // The part name combines "imageToUpload" with the file name from RetrofitUtils. When
            // imageFile is null the map is sent empty.
            HashMap map = new HashMap<>();
            if (imageFile != null)
                map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));

            Call<Register> call = RestClient.getModalApiService(getActivity()).apiImageUpload(map);
            call.enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    if (response.isSuccessful()) {
                        // The server thumbnail URL is what gets submitted, while the preview shows
                        // the local file that was uploaded.
                        dataCreatePrpmotion.imageURL = response.body().data.thumbnail;
                        Glide.with(context).load(imageFile).into(binding.ivImage);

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_CROP_IMAGE:
                    try {
                        // The crop screen must return "image-path". The returned path itself is
                        // not used; the upload sends imageFile.
                        String imagepath = data.getStringExtra("image-path");

                        if (imagepath == null) {
                            return;
                        }
                        apiUploadFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Code 100 re-runs the permission check, which either asks again or opens the
                // picker.
                case 100:
                    try {
                        checkPermissionStatus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:  //CAPTURE IMAGE FROM CAMERA
                    try {
                        // The camera result carries no file; ImageUtils.getFile supplies the file
                        // the camera wrote to.
                        imageFile = ImageUtils.getFile(getActivity());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:  //CHOOSE IMAGE FROM GALLERY
                    try {
                        // The gallery result URI is resolved to a file before cropping.
                        imageFile = ImageUtils.getImagePathFromGallery(getActivity(), data.getData());
                        startCropImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    /**
     * Opens the crop screen with a 1:1 aspect ratio and scaling on. The screen is started from the
     * host activity, not from this fragment, using REQUEST_CODE_CROP_IMAGE.
     */
    private void startCropImage() {
        Intent intent = new Intent(getActivity(), CropImage.class);
        intent.putExtra("image-path", imageFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        getActivity().startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private void checkPermissionStatus() {
        // With storage permission already granted the picker opens directly; otherwise it is
        // requested under MY_PERMISSIONS_REQUEST_STORAGE.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested whether or not a rationale should be shown
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            ImageUtils.displayImagePicker(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // A grant opens the picker and a denial shows an explanation. An empty result
            // (cancelled request) also falls through to opening the picker.
            case MY_PERMISSIONS_REQUEST_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtils.displayImagePicker(this);
                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    GeneralFunctions.showMessageOKCancel(getActivity(),getActivity().getString(R.string.storage_permission));
                } else {
                    ImageUtils.displayImagePicker(this);
                }
                return;
            }
        }
    }

    /**
     * Flags a field only when its text is exactly empty, so "  " passes. The error text is built
     * from the field's hint, so every field checked here must have a hint.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + " \t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else return true;
    }

    /**
     * Builds a name list whose positions match the indices in data, then attaches a listener that
     * maps the selection back to a field id.
     */
    private void setFieldSpinner(final ArrayList<DataList> data) {
        ArrayList<String> fielNames = new ArrayList();
        for (int p = 0; p < data.size(); p++) {
            fielNames.add(data.get(p).name);
        }
        final ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_color, fielNames);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        // The old listener, which is bound to the previous list, is detached while the adapter and
        // the first selection are replaced.
        binding.spChooseField.setOnItemSelectedListener(null);
        binding.spChooseField.setAdapter(adapter);
        binding.spChooseField.setSelection(0);
        binding.spChooseField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is found again by name, so when two fields share a name both map to
                // the first one's id.
                int position1 = adapter.getPosition((String) binding.spChooseField.getSelectedItem());
                dataCreatePrpmotion.fieldId = data.get(position1)._id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Runs on every rebuild, so the prefill is applied both with the initial empty list and
        // again once the fields arrive.
        if (getArguments().getBoolean("edit", false)) {
            available = GeneralFunctions.getOBJFromJSON(getArguments().getString("available"), Available.class);

            // The switch is set before the amount text so the amount watcher checks it in the
            // right mode; e.g. a FIXED 250 is not cleared as an out-of-range percent.
            if (available.promoType.equals("PERCENT"))
                binding.swAmount.setChecked(false);
            else
                binding.swAmount.setChecked(true);

            binding.etPromotion.setText(available.description);
            binding.etDiscountAmount.setText("" + available.discountAmount);
            binding.etPromoCode.setText(available.promoCode);
            // The promo code cannot be changed in edit mode.
            binding.etPromoCode.setEnabled(false);

            try {
                // A missing image object throws and is caught; a blank original URL is skipped.
                // Otherwise the URL is shown and reused as imageURL, so no upload is needed.
                if (!available.imageURL.original.trim().isEmpty()) {
                    Glide.with(context).load(available.imageURL.original).into(binding.ivImage);
                    dataCreatePrpmotion.imageURL = available.imageURL.original;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Selects the field whose id matches, ignoring case; with the empty first list nothing
            // matches and the spinner stays at 0.
            for (int p = 0; p < data.size(); p++)
                if (available.fieldId.equalsIgnoreCase(data.get(p)._id)) {
                    binding.spChooseField.setSelection(p);
                    break;
                }

        }

    }
}
