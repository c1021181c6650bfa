/*
 * Second step of a multi-step field form: it collects a description, a website URL, a ground type,
 * a size and a set of amenities into a DataCreateField, then passes that object as JSON to
 * StepThreeFragment. onAttach reads the user's language from preferences, decodes the incoming
 * "dataCreateField" argument and starts a request for amenities, field types and sizes. The
 * response fills three shared lists and the two spinners. When the "edit" flag is set, it also
 * preselects values from a Field argument. The amenity popup changes tick flags on the shared
 * list, and the Next button checks the summary text built from those ticks before it moves on.
 */
package com.telveno.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.R;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.adapter.AmenitiesAdapter;
import com.telveno.databinding.FragmentStepSecondBinding;
import com.telveno.pojo.AmenityData;
import com.telveno.pojo.aminities.FieldType;
import com.telveno.pojo.aminities.GetAminities;
import com.telveno.pojo.createField.DataCreateField;
import com.telveno.pojo.getField.Field;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepTwoFragment extends Fragment implements View.OnClickListener {


    private FragmentStepSecondBinding binding;
    /**
     * Amenities from the server. The tick flag on each entry is shared by the popup adapter, the
     * summary text and dataCreateField.amenities.
     */
    private ArrayList<AmenityData> amenityDatasList = new ArrayList<>();
    /**
     * Size labels, used directly as spSize's adapter data, so a list index equals a spinner
     * position.
     */
    private ArrayList<String> fieldSize = new ArrayList<>();
    /**
     * Ground types. Their ar or en labels fill spType in this same order, so a spinner position
     * maps back to an entry here.
     */
    private ArrayList<FieldType> fieldType = new ArrayList<>();
    private Context context;
    private UserData userData;
    /**
     * Form state carried between steps; onAttach replaces this empty instance with the decoded
     * "dataCreateField" argument.
     */
    private DataCreateField dataCreateField = new DataCreateField();
    /**
     * Read from the "edit" argument. The response handler sets it back to false once preselection
     * is applied, so edit preselection happens only once per instance.
     */
    private boolean editBool = false;
    /**
     * The record being edited, decoded from the "field" JSON argument; the response handler and
     * both navigation methods read it.
     */
    private Field field;

    /**
     * The lists are cleared first because the response handler appends to them, and the instance
     * can be attached again. The request starts here, so its result can arrive before or after
     * onViewCreated runs.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        fieldSize.clear();
        fieldType.clear();
        amenityDatasList.clear();
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        // When "performNext" is present, the request runs without a loading dialog, because
        // onViewCreated then moves straight on to step three.
        if (getArguments() != null && getArguments().containsKey("performNext")) {
            apigetAminity(false);
        } else {
            apigetAminity(true);
        }
        // Both reads use getArguments() directly. The decoded JSON replaces the default
        // DataCreateField created at declaration.
        editBool = getArguments().getBoolean("edit", false);
        dataCreateField = GeneralFunctions.getOBJFromJSON(getArguments().getString("dataCreateField"), DataCreateField.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_second, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (editBool) {
            field = GeneralFunctions.getOBJFromJSON(getArguments().getString("field"), Field.class);
            // In edit mode with "performNext", the form is skipped and step three opens at once
            // with the field's stored values.
            if (getArguments() != null && getArguments().containsKey("performNext")) {
                openNextPageForNotificationAction();
            }
        }


        // The lists are already filled only if an earlier response has arrived, for example when
        // the view is recreated after returning from step three. This branch restores the saved
        // spinner positions from dataCreateField. Example: with fieldSize ["5x5","7x7"] and
        // dataCreateField.size "7X7", the case-insensitive match gives s_size 1. Each index stays
        // 0 when nothing matches.
        if (fieldSize.size() > 0 && fieldType.size() > 0) {
            setFieldSpinner();
            setSizeSpinner();
            int s_size = 0, s_ground = 0;
            for (int i = 0; i < fieldSize.size(); i++) {
                if (dataCreateField.size.equalsIgnoreCase(fieldSize.get(i))) {
                    s_size = i;
                    break;
                }
            }
            for (int i = 0; i < fieldType.size(); i++) {
                // Both branches compare the same _id, so the result does not depend on the
                // language.
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    if (dataCreateField.groundType.equalsIgnoreCase(fieldType.get(i)._id)) {
                        s_ground = i;
                        break;
                    }
                } else {
                    if (dataCreateField.groundType.equalsIgnoreCase(fieldType.get(i)._id)) {
                        s_ground = i;
                        break;
                    }
                }
            }


            setField(s_size, s_ground);
        }


        setClickEvents();
        binding.etField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length out of 200. For example, "  Pitch "
                // displays "5/200". It only reports the length and does not cut the text.
                binding.tvFieldValue.setText(binding.etField.getText().toString().trim().length() + "/200");
            }
        });


        // In edit mode this fills the description and URL from the field, and ticks every amenity
        // whose id appears in field.amenities.
        if (editBool) {
            field = GeneralFunctions.getOBJFromJSON(getArguments().getString("field"), Field.class);
            binding.etField.setText(field.description);
            binding.etWebsiteUrl.setText(field.webUrl);
            for (int i = 0; i < amenityDatasList.size(); i++) {
                for (int j = 0; j < field.amenities.size(); j++) {
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        if (amenityDatasList.get(i).id.equalsIgnoreCase(field.amenities.get(j))) {
                            amenityDatasList.get(i).tick = true;
                        }
                    } else {
                        if (amenityDatasList.get(i).id.equalsIgnoreCase(field.amenities.get(j))) {
                            amenityDatasList.get(i).tick = true;
                        }
                    }
                }
            }


            // Builds the summary by appending each ticked amenity's label in the user's language
            // plus ", ", then drops the last two characters. Example: ticked Parking and Showers
            // give "Parking, Showers". Each ticked id is added to dataCreateField.amenities only
            // if it is not already there.
            String data = "";
            for (int i = 0; i < amenityDatasList.size(); i++) {
                if (amenityDatasList.get(i).tick) {
                    if (userData.languageID.equalsIgnoreCase("AR")) {
                        data = data + amenityDatasList.get(i).ar + ", ";
                    } else {
                        data = data + amenityDatasList.get(i).en + ", ";
                    }

                    if (!dataCreateField.amenities.contains(amenityDatasList.get(i).id)) {
                        dataCreateField.amenities.add(amenityDatasList.get(i).id);
                    }
                }
            }
            if (data.trim().length() > 0) {
                data = data.substring(0, data.length() - 2);
            }

            binding.tvAminityValue.setText(data);

            // A null or blank webUrl empties the box. Because onClick stores a single space when
            // no URL is typed, a saved " " shows as empty here.
            if (field.webUrl == null || field.webUrl.toString().trim().length() == 0) {
                binding.etWebsiteUrl.setText("");
            }
        }

        // The same summary is rebuilt in every mode, so a recreated view shows the amenities still
        // ticked in amenityDatasList and keeps dataCreateField.amenities in step with them.
        String data = "";
        for (int i = 0; i < amenityDatasList.size(); i++) {
            if (amenityDatasList.get(i).tick) {
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    data = data + amenityDatasList.get(i).ar + ", ";
                } else {
                    data = data + amenityDatasList.get(i).en + ", ";
                }

                if (!dataCreateField.amenities.contains(amenityDatasList.get(i).id)) {
                    dataCreateField.amenities.add(amenityDatasList.get(i).id);
                }
            }
        }
        if (data.trim().length() > 0) {
            data = data.substring(0, data.length() - 2);
        }
        binding.tvAminityValue.setText(data);
    }

    /**
     * Copies the field's own size and groundType into dataCreateField. It then calls
     * CreateFieldActivity.callNextButton.doSomething() and replaces the R.id.frame container with
     * StepThreeFragment. The transaction is added to the back stack, so going back returns to this
     * step.
     */
    private void openNextPageForNotificationAction() {
        Fragment fragment = new StepThreeFragment();
        CreateFieldActivity.callNextButton.doSomething();
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit", true);
        bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));

        dataCreateField.size = field.size;
        dataCreateField.groundType = field.groundType;

        bundle.putString("dataCreateField", GeneralFunctions.getJSONFromOBJ(dataCreateField));

        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.frame, fragment, "").addToBackStack("StepThreeFragment").
                commit();
    }


    private void setClickEvents() {
        binding.tvNext.setOnClickListener(this);
        binding.rlAmenity.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For tvNext, the checks run in this order: non-empty description, non-empty amenity summary,
     * then URL format only if a URL was typed. Any failure stops before navigation. For rlAmenity,
     * the amenity chooser opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNext:
                if (check(binding.etField)) {
                    // The summary text stands in for "at least one amenity ticked", since it is
                    // empty only when no tick was confirmed.
                    if (binding.tvAminityValue.getText().toString().isEmpty()) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.add_aminity));
                    } else {
                        if (binding.etWebsiteUrl.getText().toString().trim().length() > 0) {
                            if (!Patterns.WEB_URL.matcher(binding.etWebsiteUrl.getText().toString().trim()).matches()) {
                                binding.etWebsiteUrl.setError("" + getResources().getString(R.string.valid_website));
                                binding.etWebsiteUrl.requestFocus();
                            } else {
                                dataCreateField.webUrl = binding.etWebsiteUrl.getText().toString().trim();
                                openFRagment();
                            }
                        } else {
                            // An empty URL is stored as a single space rather than an empty
                            // string.
                            dataCreateField.webUrl = " ";
                            openFRagment();
                        }
                    }


                }
                break;
            case R.id.rlAmenity:
                initiatePopupWindow();
                break;
        }
    }

    /**
     * Copies the description and the spinner selections into dataCreateField before building step
     * three's arguments. The selected spType label is matched against each type's ar or en text to
     * recover its _id; if no label matches, groundType becomes "". Any exception in that block is
     * printed, and navigation goes ahead with whatever values were already set.
     */
    private void openFRagment() {
        dataCreateField.description = binding.etField.getText().toString();
        try {
            dataCreateField.size = (String) binding.spSize.getSelectedItem();

            String _id = "";
            for (int i = 0; i < fieldType.size(); i++) {
                if (userData.languageID.equalsIgnoreCase("AR")) {
                    if (fieldType.get(i).ar.equalsIgnoreCase((String) binding.spType.getSelectedItem())) {
                        _id = fieldType.get(i)._id;
                        break;
                    }
                } else {
                    if (fieldType.get(i).en.equalsIgnoreCase((String) binding.spType.getSelectedItem())) {
                        _id = fieldType.get(i)._id;
                        break;
                    }
                }
            }


            dataCreateField.groundType = _id;
        } catch (Exception e) {
            e.printStackTrace();
        }


        Fragment fragment = new StepThreeFragment();
        CreateFieldActivity.callNextButton.doSomething();
        Bundle bundle = new Bundle();
        // The "edit" flag is read from the arguments, not from editBool, because the response
        // handler may already have reset editBool. The field JSON is forwarded only when editing.
        if (getArguments().getBoolean("edit", false)) {
            bundle.putBoolean("edit", true);
            bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));
        }else {
            bundle.putBoolean("edit",false);
        }
        bundle.putString("dataCreateField", GeneralFunctions.getJSONFromOBJ(dataCreateField));

        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.frame, fragment, "").addToBackStack("StepThreeFragment").
                commit();
    }

    /**
     * Fills spType with the type labels in the user's language, in fieldType order, and resets the
     * selection to the first item. The listener only hides the keyboard.
     */
    private void setFieldSpinner() {
        GeneralFunctions.hideKeyboard(getActivity());
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < fieldType.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("AR")) {
                result.add(fieldType.get(i).ar);
            } else {
                result.add(fieldType.get(i).en);
            }
        }


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_color, result);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spType.setAdapter(dataAdapter);
        binding.spType.setSelection(0);
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                GeneralFunctions.hideKeyboard(getActivity());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    /**
     * Binds fieldSize directly as the adapter data and selects the first size; the listener only
     * hides the keyboard.
     */
    private void setSizeSpinner() {
        GeneralFunctions.hideKeyboard(getActivity());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_color, fieldSize);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spSize.setAdapter(dataAdapter);
        binding.spSize.setSelection(0);
        binding.spSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                GeneralFunctions.hideKeyboard(getActivity());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }


    /**
     * Opens a focusable, centered popup whose adapter works on amenityDatasList itself, so ticks
     * change in place while the user browses. Next confirms by rebuilding
     * dataCreateField.amenities and the summary from the current ticks. Cancel undoes the changes
     * by resetting each tick to whether its id is already in dataCreateField.amenities. Any
     * exception while building the popup is printed and the popup is skipped.
     */
    private void initiatePopupWindow() {
        GeneralFunctions.hideKeyboard(getActivity());
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.amenities_popup, (ViewGroup) binding.getRoot().findViewById(R.id.popup_element));
            final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pw.showAtLocation(layout, Gravity.CENTER, 0, 0);


            RecyclerView rvAmenities;
            TextView tvNext, tvCancel;
            rvAmenities = (RecyclerView) layout.findViewById(R.id.rvAmennity);
            tvNext = (TextView) layout.findViewById(R.id.tvNext);
            tvCancel = (TextView) layout.findViewById(R.id.tvCancel);
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                    // The list is cleared before rebuilding so that amenities unticked in the
                    // popup drop out of the saved ids.
                    dataCreateField.amenities.clear();
                    String data = "";
                    for (int i = 0; i < amenityDatasList.size(); i++) {
                        if (amenityDatasList.get(i).tick) {
                            if (userData.languageID.equalsIgnoreCase("AR")) {
                                data = data + amenityDatasList.get(i).ar + ", ";
                            } else {
                                data = data + amenityDatasList.get(i).en + ", ";
                            }
                            if (!dataCreateField.amenities.contains(amenityDatasList.get(i).id)) {
                                dataCreateField.amenities.add(amenityDatasList.get(i).id);
                            }
                        }
                    }
                    if (data.trim().length() > 0) {
                        data = data.substring(0, data.length() - 2);
                    }
                    binding.tvAminityValue.setText(data);
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                    for (int i = 0; i < amenityDatasList.size(); i++) {
                        amenityDatasList.get(i).tick = dataCreateField.amenities.contains(amenityDatasList.get(i).id);
                    }
                }
            });


            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvAmenities.setLayoutManager(layoutManager);
            AmenitiesAdapter reportAdapter = new AmenitiesAdapter(getActivity(), amenityDatasList);
            rvAmenities.setAdapter(reportAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false for an empty field, showing the hint followed by a tab and the "required"
     * string as the error and moving focus to the field. Text made only of spaces counts as
     * filled.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().isEmpty()) {
            et.setError(et.getHint().toString() + " \t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        } else return true;
    }

    /**
     * Both indexes must lie inside the adapters set by the spinner methods; callers pass 0 when no
     * match is found.
     */
    private void setField(int size, int groundType) {
        binding.spType.setSelection(groundType);
        binding.spSize.setSelection(size);
    }


    //Get Getaminities data from server api
    private void apigetAminity(final boolean load) {
        // Fetches amenities, field types and sizes. The load flag only controls the loading
        // dialog, which is shown and later dismissed under the same condition. When offline, an
        // alert is shown and the lists stay empty.
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (load)
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));

            Call<GetAminities> call = RestClient.getModalApiService(getActivity()).apiGetaminities();
            call.enqueue(new Callback<GetAminities>() {
                @Override
                public void onResponse(Call<GetAminities> call, Response<GetAminities> response) {
                    // On success, each amenity becomes an AmenityData with ar, en and id, and the
                    // types and sizes are appended before both spinners are rebuilt. The lists are
                    // appended, not replaced, so the clearing in onAttach prevents duplicate
                    // entries.
                    if (response.isSuccessful()) {
                        if (response.body().data != null) {
                            for (int i = 0; i < response.body().data.amenities.size(); i++) {
                                AmenityData a = new AmenityData();
                                a.ar = response.body().data.amenities.get(i).ar;
                                a.en = response.body().data.amenities.get(i).en;
                                a.id = response.body().data.amenities.get(i)._id;
                                amenityDatasList.add(a);
                            }
                            fieldType.addAll(response.body().data.fieldType);
                            fieldSize.addAll(response.body().data.fieldSize);
                            setFieldSpinner();
                            setSizeSpinner();

                        }

                        // Edit preselection runs only if amenities arrived. It uses the field's
                        // own size and groundType, not dataCreateField, to choose the spinner
                        // positions, with the same match-or-0 rule used in onViewCreated.
                        if (editBool && amenityDatasList.size() > 0) {
                            int s_size = 0, s_ground = 0;
                            for (int i = 0; i < fieldSize.size(); i++) {
                                if (field.size.equalsIgnoreCase(fieldSize.get(i))) {
                                    s_size = i;
                                    break;
                                }
                            }
                            for (int i = 0; i < fieldType.size(); i++) {
                                if (userData.languageID.equalsIgnoreCase("AR")) {

                                    if (field.groundType.equalsIgnoreCase(fieldType.get(i)._id)) {
                                        s_ground = i;
                                        break;
                                    }
                                } else {
                                    if (field.groundType.equalsIgnoreCase(fieldType.get(i)._id)) {
                                        s_ground = i;
                                        break;
                                    }
                                }
                            }


                            setField(s_size, s_ground);

                            // Reset so that the edit blocks in onViewCreated are skipped if the
                            // view is recreated later, which keeps any selections the user has
                            // changed.
                            editBool = false;
                            for (int i = 0; i < amenityDatasList.size(); i++) {
                                for (int j = 0; j < field.amenities.size(); j++) {
                                    if (amenityDatasList.get(i).id.equalsIgnoreCase(field.amenities.get(j))) {
                                        amenityDatasList.get(i).tick = true;
                                    }
                                }
                            }


                            String data = "";
                            for (int i = 0; i < amenityDatasList.size(); i++) {
                                if (amenityDatasList.get(i).tick) {
                                    if (userData.languageID.equalsIgnoreCase("AR")) {
                                        data = data + amenityDatasList.get(i).ar + ", ";
                                    } else {
                                        data = data + amenityDatasList.get(i).en + ", ";
                                    }

                                    if (!dataCreateField.amenities.contains(amenityDatasList.get(i).id)) {
                                        dataCreateField.amenities.add(amenityDatasList.get(i).id);
                                    }
                                }
                            }
                            if (data.trim().length() > 0) {
                                data = data.substring(0, data.length() - 2);
                            }
                            binding.tvAminityValue.setText(data);
                        }
                    } else {
                        // A non-success HTTP status passes the error body to
                        // validateResponseSuccess, and the lists are left unchanged.
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }

                    if (load)
                        LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<GetAminities> call, Throwable t) {
                    if (load)
                        LoadingBox.dismissLoadingDialog();

                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");

        }
    }


}
