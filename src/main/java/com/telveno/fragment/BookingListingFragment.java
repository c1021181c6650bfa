/*
 * Shows a list of bookings fetched from the server and opens a details screen for the row the user
 * taps. `init` loads the stored user, decodes the JSON `AvaialableCalData` argument, sets up the
 * toolbar and starts the request. `init` passes that object's `dateValue` and `mobileNo` to
 * `apiGetBooking`, whose callback swaps in the returned list and builds the adapter. The adapter
 * receives this fragment as its `ChangePagerPosition`, so `doSomething` gets a row index. It
 * copies that booking into the shared `AvaialableCalData` with option 5 and pushes a
 * `CalenderAvailableFragment` carrying the re-encoded object.
 */
package com.telveno.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.adapter.BookingListAdapter;
import com.telveno.databinding.FragmentBookingDataBinding;
import com.telveno.interfaces.ChangePagerPosition;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.bookingListing.BookingListing;
import com.telveno.pojo.bookingListing.Datum;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingListingFragment extends Fragment implements ChangePagerPosition {
    /**
     * Assigned in onCreateView and read by init, setAdapter and the network callback, so none of
     * them may run before the view is inflated.
     */
    public FragmentBookingDataBinding binding;
    /**
     * Replaced in init by the decoded argument; doSomething then mutates this same object, so
     * after a tap its option is 5 and the home button here also switches to the onBackPressed
     * branch.
     */
    private AvaialableCalData avaialableCalData = new AvaialableCalData();
    private LinearLayoutManager layoutManager;
    private BookingListAdapter bookingAdapter;
    /**
     * Starts empty and is replaced by the server's list reference; doSomething indexes into it
     * with the adapter's row position.
     */
    private List<Datum> data = new ArrayList<>();
    /**
     * Falls back to a fresh UserData when nothing is stored; setToolbar reads its languageID
     * directly.
     */
    private UserData userData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because setToolbar and the request callback both
        // use the inflated binding.
        init();
    }

    private void init() {
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }

        // The arguments must hold the "avaialableCalData" key as JSON; without arguments
        // getArguments() is null and this line throws.
        avaialableCalData = GeneralFunctions.getOBJFromJSON(getArguments().getString("avaialableCalData"), AvaialableCalData.class);
        setToolbar();
        apiGetBooking(avaialableCalData.dateValue, avaialableCalData.mobileNo);
    }

    /**
     * Builds a new layout manager and adapter on every call, handing over the current data list
     * plus the name and image from the argument object.
     */
    private void setAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        bookingAdapter = new BookingListAdapter(getActivity(), this, data, avaialableCalData.name, avaialableCalData.image);
        binding.rvBooking.setLayoutManager(layoutManager);
        binding.rvBooking.setAdapter(bookingAdapter);
    }

    @Override
    public void doSomething(int pagerPosition) {
        CalenderAvailableFragment calenderAvailableFragment = new CalenderAvailableFragment();
        Bundle bundle = new Bundle();
        // pagerPosition indexes data, so it must be a valid row; the booking's field id, time and
        // approval flag are copied over.
        avaialableCalData.fieldId = data.get(pagerPosition).fieldId._id;
        // After clearing, availableSlot holds only this booking's time, so the details screen
        // starts with a single slot.
        avaialableCalData.availableSlot.clear();
        avaialableCalData.availableSlot.add(data.get(pagerPosition).time);
        avaialableCalData.isApproved=data.get(pagerPosition).isApproved;
        // date.get(0) is a millisecond timestamp as text; Long.parseLong throws
        // NumberFormatException if it is not numeric. The same instant is formatted as "MMMM",
        // "yyyy", "dd" and "EEEE" to fill month name, year, day and weekday.
        avaialableCalData.monthName = GeneralFunctions.getFormatFromDateOpen(getActivity(), new Date(Long.parseLong(data.get(pagerPosition).date.get(0))), "MMMM");
        avaialableCalData.year = Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.get(pagerPosition).date.get(0))), "yyyy"));
        avaialableCalData.date = Integer.parseInt(GeneralFunctions.getFormatFromDate(new Date(Long.parseLong(data.get(pagerPosition).date.get(0))), "dd"));
        avaialableCalData.dateValue = data.get(pagerPosition).date.get(0);
        // Option 5 tells CalenderAvailableFragment to show booking details, send isDetail "1" and
        // use dateValue as the date.
        avaialableCalData.option = 5;
        avaialableCalData.weekDay = GeneralFunctions.getFormatFromDateOpen(getActivity(), new Date(Long.parseLong(data.get(pagerPosition).date.get(0))), "EEEE");
        bundle.putString("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));
        calenderAvailableFragment.setArguments(bundle);
        // The new fragment is added on top of this one, not replacing it, and goes on the back
        // stack, so back returns to this list.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(R.id.fName, calenderAvailableFragment, "")
                .addToBackStack("CalenderAvailableFragment")
                .commit();
    }

    private void apiGetBooking(String userId,String mobileNo) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // Only non-empty values are sent; if both are empty the request carries an empty map.
            if (userId != null && !userId.isEmpty())
                stringStringHashMap.put("userId", userId);
            if (mobileNo != null && !mobileNo.isEmpty())
                stringStringHashMap.put("mobileNo", mobileNo);
            RestClient.getModalApiService(getActivity()).apiGetBooking(stringStringHashMap).enqueue(new Callback<BookingListing>() {
                @Override
                public void onResponse(Call<BookingListing> call, Response<BookingListing> response) {
                    if (response.isSuccessful()) {
                        // A null or empty list only hides the RecyclerView; data keeps the
                        // previous list, and the adapter is not rebuilt.
                        if (response.body().data != null && response.body().data.size()>0) {
                            binding.rvBooking.setVisibility(View.VISIBLE);
                            // data must be replaced before setAdapter, because the adapter is
                            // built from this field.
                            data = response.body().data;
                            setAdapter();
                        } else
                            binding.rvBooking.setVisibility(View.GONE);
                    } else {
                        // Errors thrown while reading the error body are caught, so the dismiss
                        // below still runs.
                        try {
                            GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Placed after both branches so the loading dialog closes on success and on an
                    // error status alike.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BookingListing> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // Offline, no loading dialog is shown, so there is nothing to dismiss.
            GeneralFunctions.showNetworkError(getView());
        }
    }

    private void setToolbar() {
        final AppCompatActivity appCompActivity = ((AppCompatActivity) getActivity());
        // Without this the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true);
        appCompActivity.setSupportActionBar(binding.toolbar);
        if (appCompActivity.getSupportActionBar() != null) {
            appCompActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            appCompActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            appCompActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // languageID is dereferenced directly, so it must not be null; "AR" in any case gets
            // the forward-arrow icon, any other value the back icon.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                appCompActivity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                appCompActivity.getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }
        }
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            GeneralFunctions.hideKeyboard(getActivity());
            // Option 5 hands the press to the activity; any other option pops the fragment back
            // stack.
            if (avaialableCalData.option == 5)
                getActivity().onBackPressed();
            else
                getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
