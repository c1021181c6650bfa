/*
 * Runs the main screen after login: a toolbar and side drawer around a five-page view pager, with
 * bottom-bar icons and a flProfile container that covers the pager with screens opened from the
 * drawer. onClick handles taps from the bottom bar, drawer, floating menu and toolbar add icons;
 * each branch sets the toolbar title and icon visibility, then either moves the pager through
 * changeViews or replaces the fragment in flProfile. The activity stores itself in five public
 * static interface fields so other classes can call back into it, and onDestroy clears them. A
 * push type in the launching intent opens a message dialog that can lead to accept or reject
 * calls, and logout calls the server, resets preferences and restarts at the splash screen.
 */
package com.telveno.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telveno.R;
import com.telveno.adapter.CommonPagerAdapter;
import com.telveno.databinding.ActivityMainBinding;
import com.telveno.fragment.AdvertisementFragment;
import com.telveno.fragment.ContractManagementFragment;
import com.telveno.fragment.HelpFragment;
import com.telveno.fragment.PaymentFragment;
import com.telveno.fragment.ProfileFragment;
import com.telveno.fragment.PromotionFragment;
import com.telveno.fragment.SettingFragment;
import com.telveno.fragment.customers.CustomerFragment;
import com.telveno.fragment.fields.FieldFragment;
import com.telveno.fragment.notifications.NotificationFragment;
import com.telveno.interfaces.AddFilterList;
import com.telveno.interfaces.CallNextButton;
import com.telveno.interfaces.ChangeSpinnerPosition;
import com.telveno.interfaces.ShowIcon;
import com.telveno.interfaces.UpdateLanguage;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.Invoice;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.Constant;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.Global;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.github.clans.fab.FloatingActionMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements five callback interfaces. Each of the static fields below holds the running instance,
 * so code elsewhere can reach its doSomething, showIcon and spinner methods without holding a
 * reference.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, CallNextButton,
        UpdateLanguage, ShowIcon, AddFilterList, ChangeSpinnerPosition {
    /**
     * Set in onCreate and cleared in onDestroy only while they still point at this instance, so
     * destroying an old instance does not wipe a newer instance's registration.
     */
    public static UpdateLanguage updateLanguage;
    public static CallNextButton callNextButton;
    public static ShowIcon showIcon;
    public static AddFilterList addFilterList;
    public static ChangeSpinnerPosition changeSpinnerPosition;
    private UserData userData;
    private ActivityMainBinding binding;
    /**
     * The order of this list fixes the pager indices used by changeViews: 0 fields, 1 customers, 2
     * payments, 3 promotions, 4 notifications.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Kept as fields because onClick, push handling and showIcon call methods on these two pages
     * directly (apiGetFields, refreshPage).
     */
    private PaymentFragment paymentFragment;
    private NotificationFragment notificationFragment;
    /**
     * Written by doSomething(list, type) and read by the spinner listener to choose which fragment
     * receives the selected label.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in SplashScreenActivity, for a start that does not pass through it (a restored task).
        FragmentManager.enableNewStateManager(false);
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the setup below, because every later step reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        clickEvent();
        // Registers this instance with each static callback field so other classes can call into
        // the screen from now on.
        changeSpinnerPosition = HomeActivity.this;
        addFilterList = HomeActivity.this;
        updateLanguage = HomeActivity.this;
        callNextButton = HomeActivity.this;
        showIcon = HomeActivity.this;
        // Builds the pages and selects page 0, showing the bookings icon as checked before the
        // title is set to match.
        setViewPager();
        setNavigationDrawer();
        binding.layout.tvTitle.setText(R.string.my_bookings);
        binding.layout.ivAddField.setVisibility(View.VISIBLE);
        // The user stored under "userData" in preferences. If it or a nested part is null, setDat
        // catches the failure and the header stays unfilled.
        userData = Prefs.with(this).getObject("userData", UserData.class);
        setDat();
        binding.layout.contentMain.fmmenu.setClosedOnTouchOutside(true);
        binding.layout.ivProfilePics.setOnClickListener(this);
        // Shows the shadow overlay while the floating action menu is open and hides it when the
        // menu closes, including when a touch outside closes it.
        binding.layout.contentMain.fmmenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    binding.layout.contentMain.shadow.setVisibility(View.VISIBLE);
                } else {
                    binding.layout.contentMain.shadow.setVisibility(View.GONE);
                }
            }
        });

        // Opened from a push notification: show its message dialog, then refresh the notifications
        // page so the new item appears.
        if (getIntent().hasExtra(Constant.PUSH_TYPE)) {
            getNotification();
            notificationFragment.refreshPage();
        }
    }


    /**
     * True shows the dot on the notifications icon and false hides it. Only the caller decides
     * when to switch it.
     */
    public void toggleNotificationDotView(boolean notNotificationAccepted) {
        if (notNotificationAccepted) {
            binding.layout.contentMain.lower.circle.setVisibility(View.VISIBLE);
        } else {
            binding.layout.contentMain.lower.circle.setVisibility(View.GONE);
        }
    }


    /**
     * The toggle keeps the drawer state in sync with the toolbar, but the toolbar's navigation
     * icon is then removed, so the drawer opens from the profile picture (the ivProfilePics case
     * in onClick).
     */
    private void setNavigationDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.layout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.layout.toolbar.setNavigationIcon(null);
    }

    /**
     * The adapter is given the page list built just before, so addFragments must run first.
     */
    private void setViewPager() {
        addFragments();
        binding.layout.contentMain.viewpager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentsList));
        changeViews(0, binding.layout.contentMain.lower.ivBookings, R.drawable.ic_mybookings_checked);
        // A limit of 5 with five pages keeps every page attached: the farthest any page can be
        // from the current one is 4, for example page 4 while page 0 is shown.
        binding.layout.contentMain.viewpager.setOffscreenPageLimit(5);
    }

    /**
     * Clears first because setViewPager also runs from onConfigurationChanged. Without the clear
     * the list would grow to ten pages. The payment and notification fields are replaced by the
     * new instances each time.
     */
    private void addFragments() {
        fragmentsList.clear();
        notificationFragment = new NotificationFragment();
        paymentFragment = new PaymentFragment();
        fragmentsList.add(new FieldFragment());
        fragmentsList.add(new CustomerFragment());
        fragmentsList.add(paymentFragment);
        fragmentsList.add(new PromotionFragment());
        fragmentsList.add(notificationFragment);
        binding.layout.spChooseField.setVisibility(View.GONE);
    }

    /**
     * All five icons are reset to unchecked before the chosen one is set. Reversing the order
     * would overwrite the checked icon, leaving none highlighted.
     */
    private void changeViews(int pos, ImageView view, int resource) {
        deselectFragment();
        binding.layout.contentMain.viewpager.setCurrentItem(pos);
        view.setImageResource(resource);
    }

    private void deselectFragment() {
        binding.layout.contentMain.lower.ivBookings.setImageResource(R.drawable.ic_mybookings_unchecked);
        binding.layout.contentMain.lower.ivPeople.setImageResource(R.drawable.ic_customer_unchecked);
        binding.layout.contentMain.lower.ivPayment.setImageResource(R.drawable.ic_payments_unchecked);
        binding.layout.contentMain.lower.ivPromotion.setImageResource(R.drawable.ic_promotions_unchecked);
        binding.layout.contentMain.lower.ivNotifications.setImageResource(R.drawable.ic_notifications_unchecked);
    }

    /**
     * Routes every bottom-bar icon, drawer item, floating-menu button and toolbar add icon to
     * onClick. The floating menu's icon animation is switched off here.
     */
    private void clickEvent() {
        binding.layout.contentMain.lower.ivBookings.setOnClickListener(this);
        binding.layout.contentMain.lower.ivPeople.setOnClickListener(this);
        binding.layout.contentMain.lower.ivPayment.setOnClickListener(this);
        binding.layout.contentMain.lower.ivNotifications.setOnClickListener(this);
        binding.layout.contentMain.lower.ivPromotion.setOnClickListener(this);
        binding.navigation.tvHome.setOnClickListener(this);
        binding.navigation.tvProfile.setOnClickListener(this);
        binding.navigation.tvPromotions.setOnClickListener(this);
        binding.navigation.tvLiked.setOnClickListener(this);
        binding.navigation.tvSettings.setOnClickListener(this);
        binding.navigation.tvContactUs.setOnClickListener(this);
        binding.navigation.tvHelp.setOnClickListener(this);
        binding.navigation.tvLogout.setOnClickListener(this);
        binding.layout.contentMain.fmmenu.setIconAnimated(false);
        binding.layout.contentMain.fbCreateBooking.setOnClickListener(this);
        binding.layout.contentMain.fbCreatePromotion.setOnClickListener(this);
        binding.layout.ivAddField.setOnClickListener(this);
        binding.layout.ivAddPromo.setOnClickListener(this);
    }

    /**
     * Back first closes an open drawer. Only when the drawer is closed does it fall through to the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap closes the floating menu and hides the field spinner. The branches that need
        // the spinner (payments, contracts, advertisement stats) show it again.
        binding.layout.contentMain.fmmenu.close(true);
        binding.layout.spChooseField.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.tvHome: {
                // Hiding flProfile uncovers the pager again after a drawer screen was open.
                binding.layout.flProfile.setVisibility(View.GONE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.VISIBLE);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.VISIBLE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.ivAddField.setVisibility(View.VISIBLE);
                binding.layout.tvTitle.setText(R.string.my_bookings);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.VISIBLE);
                changeViews(0, binding.layout.contentMain.lower.ivBookings, R.drawable.ic_mybookings_checked);
                break;
            }
            case R.id.ivBookings: {
                binding.layout.flProfile.setVisibility(View.GONE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.VISIBLE);
                binding.layout.tvTitle.setText(R.string.my_bookings);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.VISIBLE);
                changeViews(0, binding.layout.contentMain.lower.ivBookings, R.drawable.ic_mybookings_checked);
                break;
            }
            case R.id.ivNotifications:
                openNotificationsMenu();
                break;
            // Payments page (index 2). The field spinner is shown, and
            // paymentFragment.apiGetFields is called on each visit rather than only when the page
            // is created.
            case R.id.ivPayment:
                binding.layout.flProfile.setVisibility(View.GONE);
                binding.layout.spChooseField.setVisibility(View.VISIBLE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.tvTitle.setText(R.string.my_payment);
                changeViews(2, binding.layout.contentMain.lower.ivPayment, R.drawable.ic_payments_checked);
                paymentFragment.apiGetFields();
                break;
            case R.id.ivPromotion:
                binding.layout.flProfile.setVisibility(View.GONE);
                binding.layout.ivAddPromo.setVisibility(View.VISIBLE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.tvTitle.setText(R.string.promotion);
                changeViews(3, binding.layout.contentMain.lower.ivPromotion, R.drawable.ic_promotions_checked);
                break;
            // The profile picture is the only control that opens the drawer, because
            // setNavigationDrawer removed the toolbar icon.
            case R.id.ivProfilePics:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.tvContactUs: {
                sendEmail();
            }
            break;
            // The drawer screens share one pattern: hide the add icons, show flProfile over the
            // pager, close the drawer and replace flProfile's content with a new fragment that
            // slides in from the right.
            case R.id.tvHelp: {
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.flProfile.setVisibility(View.VISIBLE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.tvTitle.setText(R.string.help);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                HelpFragment helpFragment = new HelpFragment();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.flProfile, helpFragment, "")
                        .commit();
                break;
            }
            // Asks for confirmation first. The dialog cannot be dismissed by back or by tapping
            // outside; "yes" is the neutral button and sends the saved device token, or "" if none
            // is stored.
            case R.id.tvLogout:
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(getResources().getString(R.string.are_sure_logout))
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int arg1) {
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog,
                                                int which) {
                                apiLogout(Prefs.with(HomeActivity.this).getString("deviceToken", ""));
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // Profile screen, opened in flProfile like the other drawer screens. The spinner stays
            // hidden here.
            case R.id.tvProfile: {
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.flProfile.setVisibility(View.VISIBLE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.tvTitle.setText(R.string.profile);
                ProfileFragment profileFragment = new ProfileFragment();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.flProfile, profileFragment, "")
                        .commit();
                break;
            }
            case R.id.ivPeople: {
                binding.layout.flProfile.setVisibility(View.GONE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.contentMain.lower.vcircle.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.tvTitle.setText(R.string.customer);
                changeViews(1, binding.layout.contentMain.lower.ivPeople, R.drawable.ic_customer_checked);
                break;
            }
            // This drawer item opens ContractManagementFragment with the contract-management title
            // and shows the spinner, which that screen can fill through doSomething(list, 1).
            case R.id.tvPromotions: {
                binding.layout.spChooseField.setVisibility(View.VISIBLE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.flProfile.setVisibility(View.VISIBLE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.tvTitle.setText(R.string.contract_management);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                ContractManagementFragment contractManagementFragment = new ContractManagementFragment();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.flProfile, contractManagementFragment, "")
                        .commit();
                break;
            }
            case R.id.tvSettings: {
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.layout.flProfile.setVisibility(View.VISIBLE);
                binding.layout.tvTitle.setText(R.string.settings);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // Settings is the only drawer screen added with a non-empty tag,
                // "SettingFragment", so the fragment manager can find it by that tag.
                SettingFragment settingFragment = new SettingFragment();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.flProfile, settingFragment, "SettingFragment")
                        .commit();
                break;
            }
            // Advertisement stats screen, which also shows the spinner; its entries come through
            // doSomething(list, 0).
            case R.id.tvLiked: {
                binding.layout.spChooseField.setVisibility(View.VISIBLE);
                binding.layout.ivAddPromo.setVisibility(View.GONE);
                binding.layout.ivAddField.setVisibility(View.GONE);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                binding.layout.flProfile.setVisibility(View.VISIBLE);
                binding.layout.tvTitle.setText(R.string.advertisement_stats);
                AdvertisementFragment advertisementFragment = new AdvertisementFragment();
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.flProfile, advertisementFragment, "")
                        .commit();
                break;
            }
            // Starts booking creation with fieldIdBool false and an empty fieldId.
            case R.id.fbCreateBooking:
                binding.layout.contentMain.fmmenu.close(true);
                Intent intent = new Intent(this, CreateBookingActivity.class);
                intent.putExtra("fieldIdBool", false);
                intent.putExtra("fieldId", "");
                startActivity(intent);
                break;
            case R.id.fbCreatePromotion:
                binding.layout.contentMain.fmmenu.close(true);
                startActivity(new Intent(this, CreatePromotionActivity.class));
                break;
            case R.id.ivAddField:
                binding.layout.contentMain.fmmenu.close(true);
                startActivity(new Intent(this, CreateFieldActivity.class));
                break;
            case R.id.ivAddPromo:
                binding.layout.contentMain.fmmenu.close(true);
                startActivity(new Intent(this, CreatePromotionActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Public so other code can switch to the notifications page. The page is refreshed before
     * switching to index 4, so it is current when shown.
     */
    public void openNotificationsMenu() {
        notificationFragment.refreshPage();
        binding.layout.flProfile.setVisibility(View.GONE);
        binding.layout.ivAddPromo.setVisibility(View.GONE);
        binding.layout.ivAddField.setVisibility(View.GONE);
        binding.layout.contentMain.lower.vcircle.setVisibility(View.GONE);
        binding.layout.ivAddField.setVisibility(View.GONE);
        binding.layout.tvTitle.setText(R.string.notifications);
        changeViews(4, binding.layout.contentMain.lower.ivNotifications, R.drawable.ic_notifications_checked);
    }

    /**
     * Wraps the base context with ViewPump, which lets that library intercept view inflation for
     * this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets both profile images from the thumbnail URL and fills the drawer name and "@"-prefixed
     * user name. A failure on an earlier line skips the later ones: if profilePicURL is null,
     * neither the name nor the user name is set.
     */
    private void setDat() {
        try {
            GeneralFunctions.roundImage(getApplicationContext(), userData.loginData.profilePicURL.thumbnail, binding.layout.ivProfilePics);
            GeneralFunctions.roundImage(getApplicationContext(), userData.loginData.profilePicURL.thumbnail, binding.navigation.ivProfilePic);
            binding.navigation.tvName.setText("" + userData.loginData.fullName);
            binding.navigation.tvEmail.setText("@" + userData.loginData.userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Global.firstTime is set even when there is no push extra. PAYMENT_REMINDER passes title "1"
     * and the push id with accept and reject enabled, ZERO_PAYMENT passes an empty title with
     * accept and reject, every other listed type shows a plain message, and an unlisted type shows
     * nothing.
     */
    private void getNotification() {
        Global.firstTime = true;
        if (!getIntent().hasExtra(Constant.PUSH_TYPE))
            return;
        switch (getIntent().getStringExtra(Constant.PUSH_TYPE)) {
            case "BOOKINGS":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "CONTRACTS":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "PROMO":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "AD_CREATED":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "BOOKING_MADE":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "BOOKING_CANCELLED":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "REFUND_REQUEST":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "AD_ENDS":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "LIKE_FIELD":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "RATE_FIELD":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "PROMO_USED":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), false, "");
                break;
            case "PAYMENT_REMINDER":
                showAdminMessageDialog("1", getIntent().getStringExtra(Constant.SHORT_MSG), true, getIntent().getStringExtra(Constant.PUSH_ID));
                break;
            case "ZERO_PAYMENT":
                showAdminMessageDialog("", getIntent().getStringExtra(Constant.SHORT_MSG), true, getIntent().getStringExtra(Constant.PUSH_ID));
                break;
        }
    }

    /**
     * The title "1" marks a payment prompt: accept and reject go straight to the payment endpoint,
     * while other accept/reject prompts first ask whether to add a remark. The id is the push id
     * and is only used when acceptReject is true.
     */
    private void showAdminMessageDialog(final String titles, String notificationMessage, boolean acceptReject, final String id) {
        // A translucent, title-less theme lets the dialog fill the window, so the rv background
        // acts as a tap-to-close area.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_push);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The dim level is written into the window's attributes object, and FLAG_DIM_BEHIND turns
        // dimming on so 0.6 takes effect.
        lp.dimAmount = 0.6f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        text.setText(notificationMessage);
        FrameLayout rv = dialog.findViewById(R.id.rv);
        rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // "1" marks a payment prompt: the title stays visible but keeps its layout text
        if (titles.trim().length() > 0) {
            title.setVisibility(View.VISIBLE);
            if (!titles.equalsIgnoreCase("1")) {
                title.setText(titles);
            }
        } else {
            title.setVisibility(View.GONE);
        }
        // With acceptReject the buttons are relabeled reject and accept. Otherwise only ok stays
        // visible, with its layout label.
        if (acceptReject) {
            cancel.setText(getResources().getString(R.string.reject));
            ok.setText(getResources().getString(R.string.accept));
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // The label check passes only when acceptReject relabeled the button, so in
                // message-only mode cancel just dismisses.
                if (cancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.reject))) {
                    if (titles.equalsIgnoreCase("1")) {
                        apiAcceptRejectsPayments(id, false);
                    } else {
                        dialogShow(id, false);
                    }
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In message-only mode ok keeps its layout label, this check fails, and the tap
                // only dismisses.
                if (ok.getText().toString().equalsIgnoreCase(getResources().getString(R.string.accept))) {
                    if (titles.equalsIgnoreCase("1")) {
                        apiAcceptRejectsPayments(id, true);
                    } else {
                        dialogShow(id, true);
                    }
                }
                dialog.dismiss();
            }
        });
        // Removing the push extra stops the same message from appearing again: a later
        // getNotification, such as the one in onConfigurationChanged, sees no extra and returns
        // early.
        if (getIntent().hasExtra(Constant.PUSH_TYPE)) {
            getIntent().removeExtra(Constant.PUSH_TYPE);
        }
        dialog.show();
    }

    /**
     * Shows a choice for a non-payment accept or reject: submit opens the remark dialog, while the
     * "no, just decline/accept" option sends the answer at once with an empty remark. With accept
     * true both texts switch to their accepting versions.
     */
    private void dialogShow(final String id, final boolean accept) {
        final Dialog dialogDecline = new Dialog(HomeActivity.this);
        dialogDecline.setContentView(R.layout.dialog_decline_request);
        ImageView ivCross = (ImageView) dialogDecline.findViewById(R.id.ivCross);
        TextView tvSubmit = (TextView) dialogDecline.findViewById(R.id.tvSubmit);
        TextView tvAddRemark = (TextView) dialogDecline.findViewById(R.id.tvAddRemark);
        TextView tvNoJustDecline = (TextView) dialogDecline.findViewById(R.id.tvNoJustDecline);
        if (accept) {
            tvAddRemark.setText(R.string.reason_accepting);
            tvNoJustDecline.setText(R.string.text_no_just_accept);
        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before this dialog closes and the remark dialog opens.
                GeneralFunctions.hideKeyboard(HomeActivity.this);
                dialogRemarkShow(id, accept);
                dialogDecline.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralFunctions.hideKeyboard(HomeActivity.this);
                dialogDecline.dismiss();
            }
        });
        tvNoJustDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiAcceptRejects(id, accept, "");
                dialogDecline.dismiss();
            }
        });
        dialogDecline.show();
    }

    /**
     * Collects a remark and sends it with the accept or reject answer. The text is trimmed, so a
     * blank entry is sent as "".
     */
    private void dialogRemarkShow(final String id, final boolean accept) {
        final Dialog dialogDecline = new Dialog(HomeActivity.this);
        dialogDecline.setContentView(R.layout.dialog_add_remark);
        ImageView ivCross = (ImageView) dialogDecline.findViewById(R.id.ivCross);
        TextView tvSubmit = (TextView) dialogDecline.findViewById(R.id.tvSubmit);
        EditText etRemark = (EditText) dialogDecline.findViewById(R.id.etRemark);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralFunctions.hideKeyboard(HomeActivity.this);
                String str = etRemark.getText().toString().trim();
                apiAcceptRejects(id, accept, str);
                dialogDecline.dismiss();
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralFunctions.hideKeyboard(HomeActivity.this);
                dialogDecline.dismiss();
            }
        });
        dialogDecline.show();
    }

    /**
     * Logout only runs online; offline it shows a connection-failed popup and nothing is cleared.
     * A loading box already on screen is reused rather than stacked.
     */
    private void apiLogout(String deviceToken) {
        if (CheckNetworkConnection.isOnline(this)) {
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            }
            Call<BlockedSuccess> callbackBlock = RestClient.getModalApiService(this).apiLOgout(deviceToken);
            callbackBlock.enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    if (response.isSuccessful()) {
                        // Clear preferences but keep the saved credentials, language and device token
                        try {
                            // The device token is read before removeAll, which would otherwise
                            // erase it before it can be written back.
                            String deviceToken = "" + Prefs.with(HomeActivity.this).getString("deviceToken", "");
                            String userName = userData.userName;
                            String password = userData.password;
                            String languageID = userData.languageID;
                            // loginData is dropped before saving, so the stored userData keeps
                            // only the user name, password and language, and the session is gone.
                            userData.loginData = null;
                            // Removes every preference, then writes back "tempValue", the reduced
                            // userData and the device token.
                            Prefs.with(HomeActivity.this).removeAll();
                            Prefs.with(HomeActivity.this).save("tempValue", "NotFirstTime");
                            userData.userName = userName;
                            userData.password = password;
                            userData.languageID = languageID;
                            Prefs.with(HomeActivity.this).save("userData", userData);
                            Prefs.with(HomeActivity.this).save("deviceToken", deviceToken);
                            GeneralFunctions.clearAllNotifications(HomeActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This runs outside the try, so a successful logout response always
                        // returns to the splash screen and finishes this activity, even if
                        // clearing preferences threw.
                        Intent intent = new Intent(HomeActivity.this, SplashScreenActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // A non-2xx response's error body goes to validateResponseSuccess, with
                        // the title view as the view it uses for showing the result.
                        GeneralFunctions.validateResponseSuccess(HomeActivity.this, response.errorBody(), binding.layout.tvTitle);
                    }
                    // The loading box is dismissed after both branches, and onFailure dismisses it
                    // as well.
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.layout.tvTitle);
                }
            });

        } else {
            (new DialogPopup()).alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Sends the booking or contract answer: accept becomes the string "true" or "false", and
     * remarks may be "". A successful body is ignored; only errors and failures are reported.
     */
    private void apiAcceptRejects(String id, boolean accept, String remarks) {
        if (CheckNetworkConnection.isOnline(this)) {
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            }
            Call<Invoice> call = RestClient.getModalApiService(this).apiAcceptReject(id, "" + accept, remarks);
            call.enqueue(new Callback<Invoice>() {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    if (!response.isSuccessful()) {
                        GeneralFunctions.validateResponseSuccess(HomeActivity.this, response.errorBody(), binding.layout.tvTitle);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.layout.tvTitle);
                }
            });

        } else {
            (new DialogPopup()).alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * The payment version of the answer call. It takes no remark and reports errors the same way.
     */
    private void apiAcceptRejectsPayments(String id, boolean accept) {
        if (CheckNetworkConnection.isOnline(this)) {
            if (!LoadingBox.isDialogShowing()) {
                LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            }
            Call<Invoice> call = RestClient.getModalApiService(this).apiAcceptRejectPayment(id, "" + accept);
            call.enqueue(new Callback<Invoice>() {
                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    if (!response.isSuccessful()) {
                        GeneralFunctions.validateResponseSuccess(HomeActivity.this, response.errorBody(), binding.layout.tvTitle);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.layout.tvTitle);
                }
            });

        } else {
            (new DialogPopup()).alertPopup(this, getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }


    /**
     * Rebuilds the whole screen. It first writes the new configuration into the base resources so
     * strings and layouts resolve again, then inflates a new binding, which makes every earlier
     * view reference stale.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        clickEvent();
        // Only these two static fields are reassigned here. The other three still refer to this
        // same instance from onCreate.
        updateLanguage = HomeActivity.this;
        callNextButton = HomeActivity.this;
        // A new set of pages replaces the old ones, and the payment and notification fields now
        // point to the new instances.
        setViewPager();
        setNavigationDrawer();
        // Ends on the settings title with flProfile visible and the add-field icon hidden, instead
        // of the bookings default used by onCreate.
        binding.layout.tvTitle.setText(R.string.settings);
        binding.layout.flProfile.setVisibility(View.VISIBLE);
        binding.layout.ivAddField.setVisibility(View.GONE);
        userData = Prefs.with(this).getObject("userData", UserData.class);
        // A missing stored user is replaced by an empty UserData so later reads of this field do
        // not meet null.
        if (userData == null) {
            userData = new UserData();
        }
        setDat();
        binding.layout.contentMain.fmmenu.setClosedOnTouchOutside(true);
        binding.layout.ivProfilePics.setOnClickListener(this);
        binding.layout.contentMain.fmmenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                if (opened) {
                    binding.layout.contentMain.shadow.setVisibility(View.VISIBLE);
                } else {
                    binding.layout.contentMain.shadow.setVisibility(View.GONE);
                }
            }
        });

        // If a push dialog was already shown, its extra was removed, so this call only sets
        // Global.firstTime.
        getNotification();
        notificationFragment.refreshPage();
    }

    /**
     * Reloads the stored user and refreshes the toolbar and drawer header, so changes saved
     * elsewhere appear here.
     */
    @Override
    public void doSomething() {
        userData = Prefs.with(this).getObject("userData", UserData.class);
        setDat();
    }

    /**
     * Language changes reported through UpdateLanguage take the same full rebuild as a system
     * configuration change.
     */
    @Override
    public void doSomething(Configuration config) {
        onConfigurationChanged(config);
    }

    /**
     * May be called from a thread other than the UI thread, so the refresh is posted with
     * runOnUiThread before it touches views.
     */
    @Override
    public void showIcon() {
        runOnUiThread(new Runnable() {
            public void run() {
                notificationFragment.refreshPage();
            }
        });
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the chooser lets the
     * user pick one. Subject and body start empty.
     */
    private void sendEmail() {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "info@company.example", null));
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(email, "Send email..."));
    }

    /**
     * The list is shown in a white-text closed view and in spinner_item rows when open. Selection
     * is reset to the first entry each time the list is replaced.
     */
    private void setFieldSpinner(final ArrayList<String> availableSlot) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_white_color, availableSlot);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.layout.spChooseField.setAdapter(adapter);
        binding.layout.spChooseField.setSelection(0);
        binding.layout.spChooseField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The label is read from the spinner itself rather than from pos. It is passed on
                // with a fixed 0, and a type other than 0, 1 or 2 sends nothing.
                String str = binding.layout.spChooseField.getSelectedItem().toString();
                // type tells which screen filled the spinner: 0 adverts, 1 contracts, 2 payments
                if (type == 0) {
                    AdvertisementFragment.addFilerSearch.doSomething(str, 0);
                } else if (type == 1) {
                    ContractManagementFragment.addFilerSearch.doSomething(str, 0);
                } else if (type == 2) {
                    PaymentFragment.addFilerSearch.doSomething(str, 0);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * type is stored before the spinner is rebuilt so the listener routes selections to the
     * fragment that sent this list. For example, doSomething(list, 2) sends later picks to
     * PaymentFragment.
     */
    @Override
    public void doSomething(ArrayList<String> availableSlot, int type) {
        this.type = type;
        setFieldSpinner(availableSlot);
    }

    /**
     * position indexes the list most recently given to setFieldSpinner.
     */
    @Override
    public void doSomething(int position) {
        binding.layout.spChooseField.setSelection(position);
    }

    /**
     * Each static field is cleared only if it still refers to this instance, so an activity
     * created after this one keeps its registration.
     */
    @Override
    protected void onDestroy() {
        if (updateLanguage == this) updateLanguage = null;
        if (callNextButton == this) callNextButton = null;
        if (showIcon == this) showIcon = null;
        if (addFilterList == this) addFilterList = null;
        if (changeSpinnerPosition == this) changeSpinnerPosition = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the device's system locale language, not the app's own resources, as the value to
        // compare against on resume.
        Global.language = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty saved language skips the check. If the system language changed while the screen
        // was paused, for example from "en" to "fr", every activity in the task is finished and
        // the app restarts at the splash screen.
        if (!Global.language.isEmpty() && !Global.language.equals(Resources.getSystem().getConfiguration().locale.getLanguage())) {
            finishAffinity();
            startActivity(new Intent(this, SplashScreenActivity.class));
        }
    }
}
