/*
 * Loads notifications from the server and shows them in a list, or an empty view when there are
 * none. A load runs on view creation and on swipe-to-refresh, builds a new NotificationAdpter over
 * the returned list, and stores the pending request count that drives the dot on HomeActivity.
 * Accept or reject callbacks from the adapter lower that count locally instead of reloading.
 * Calendar callbacks arriving through the static callCalenderApi build an AvaialableCalData from
 * the chosen day and the fragment's calendar, then open the booking details screen with it as
 * JSON.
 */
package com.telveno.fragment.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telveno.R;
import com.telveno.activity.BookinDetailPage;
import com.telveno.activity.HomeActivity;
import com.telveno.databinding.FragmentNotificationsBinding;
import com.telveno.interfaces.CallCalenderApi;
import com.telveno.pojo.AvaialableCalData;
import com.telveno.pojo.notification.Datum;
import com.telveno.pojo.notification.Notification;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment implements CallCalenderApi, NotificationAdpter.NotificationActionListener {

    private FragmentNotificationsBinding binding;
    private LinearLayoutManager layoutManager;
    private NotificationAdpter notificationAdpter;
    /**
     * Captured when the fragment is created, and its year and month are used for every booking
     * built in doSomething.
     */
    private Calendar calendar = Calendar.getInstance();
    private UserData userData;
    public static CallCalenderApi callCalenderApi;
    /**
     * Count of pending requests from the last response, lowered by one on each accept or reject.
     */
    private int pendingRequests = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        callCalenderApi = this;
        // Falls back to an empty UserData when none is stored, so later reads of userData do not
        // start from null.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null) {
            userData = new UserData();
        }
        apiGetNotification(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiGetNotification(false);

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still refers to this instance, so a newer fragment's registration
        // survives.
        if (callCalenderApi == this) callCalenderApi = null;
    }

    private void setRecylerView(List<Datum> data) {
        layoutManager = new LinearLayoutManager(getActivity());
        notificationAdpter = new NotificationAdpter(getActivity(), data, this);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(notificationAdpter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void apiGetNotification(final boolean isLoading) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            if (isLoading)
                LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));


            RestClient.getModalApiService(getActivity()).getOwnerNotification().enqueue(new Callback<Notification>() {
                @Override
                public void onResponse(Call<Notification> call, Response<Notification> response) {

                    if (response.isSuccessful()) {


                        if (response.body().data != null && response.body().data.notifications.size() > 0) {

                            // A fresh adapter replaces the old one on each non-empty load rather
                            // than updating a shared list.
                            setRecylerView(response.body().data.notifications);
                            binding.noData.setVisibility(View.GONE);
                            binding.listView.setVisibility(View.VISIBLE);
                        } else {
                            binding.listView.setVisibility(View.GONE);
                            binding.noData.setVisibility(View.VISIBLE);

                        }

                        // Updated only when data is present, so a response without data keeps the
                        // previous count.
                        if (response.body().data != null)
                            pendingRequests = response.body().data.requests;

                        // The dot is set only while the fragment is attached, since
                        // requireActivity throws otherwise, and a count of zero or less hides it.
                        if(isAdded())
                        if (pendingRequests > 0) {
                            ((HomeActivity) requireActivity()).toggleNotificationDotView(true);
                        } else {
                            ((HomeActivity) requireActivity()).toggleNotificationDotView(false);
                        }

                    } else {
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    }
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    binding.swipe.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<Notification> call, Throwable t) {
                    binding.swipe.setRefreshing(false);
                    if (isLoading)
                        LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralFunctions.showNetworkError(getView());
            if (binding != null && binding.swipe != null)
                binding.swipe.setRefreshing(false);
        }
    }

    /**
     * Builds the booking details payload. monthValue, dateValue and dateString are copied as
     * given, year and calendarMonth come from the fragment's calendar, fieldId is filled from
     * slotId, and option passes through. For example, a dateValue of 14 names the weekday of the
     * 14th in the calendar's current month.
     */
    @Override
    public void doSomething(String fieldID, ArrayList<String> slotList, String monthValue, int dateValue, int option, boolean checkStatus, ArrayList<String> createdRequestList, String dateString, String slotId) {
        Intent intent = new Intent(getActivity(), BookinDetailPage.class);
        String monthCalendar;
        AvaialableCalData avaialableCalData = new AvaialableCalData();
        avaialableCalData.monthName = monthValue;
        avaialableCalData.year = calendar.get(Calendar.YEAR);
        avaialableCalData.date = dateValue;
        avaialableCalData.calendarMonth = calendar.get(Calendar.MONTH);
        avaialableCalData.dateValue = dateString;
        avaialableCalData.fieldId = slotId;

        avaialableCalData.option = option;

        // A null or empty slotList adds nothing, leaving availableSlot as the new object starts.
        if (slotList != null && slotList.size() > 0)
            avaialableCalData.availableSlot.addAll(slotList);
        else {
            final List<String> slotList1 = new ArrayList<>();
            avaialableCalData.availableSlot.addAll(slotList1);
        }
        // The day is set on a copy, so the calendar keeps its month for later calls.
        Calendar dayCalendar = (Calendar) calendar.clone();
        try {

            // Calendar is lenient by default, so a day past the month's end rolls forward. For
            // example, 31 in a 30-day month becomes the 1st of the next month.
            dayCalendar.set(calendar.DAY_OF_MONTH, dateValue);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // The weekday is the full name from pattern EEEE. It is in English when languageID equals
        // EN in any letter case, and otherwise in Arabic for Saudi Arabia, so the same day yields
        // Monday or its Arabic name.
        if (userData.languageID.equalsIgnoreCase("EN")) {
            monthCalendar = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dayCalendar.getTime());
        } else {
            monthCalendar = new SimpleDateFormat("EEEE", new Locale("ar", "SA")).format(dayCalendar.getTime());
        }


        avaialableCalData.weekDay = monthCalendar;
        // The whole object travels as one JSON string extra under avaialableCalData.
        intent.putExtra("avaialableCalData", GeneralFunctions.getJSONFromOBJ(avaialableCalData));

        startActivity(intent);
    }

    @Override
    public void editManualBooking(String callingFrom) {

    }

    /**
     * Public reload without the loading dialog, the same as a swipe refresh.
     */
    public void refreshPage() {
        apiGetNotification(false);
    }

    @Override
    public void onNotificationAcceptReject() {
        // Adjusts the count locally instead of refetching. With 2 pending, one action leaves 1 and
        // the dot stays; a second action leaves 0 and hides it.
        pendingRequests--;

        if (pendingRequests > 0) {
            ((HomeActivity) requireActivity()).toggleNotificationDotView(true);
        } else {
            ((HomeActivity) requireActivity()).toggleNotificationDotView(false);
        }
    }
}
