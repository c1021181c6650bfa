/*
 * Gathers the app's shared constants in one place: full web page addresses, relative server
 * endpoint paths, tag strings, dialog labels, a backend date pattern, keys for passing data, and
 * request codes for activity results and permissions. Most fields are final, but five keys near
 * the end are plain static fields that any code can reassign.
 */
package com.telveno.utils;

public class Constant {

    /**
     * These are full page addresses, unlike the endpoint entries below, which are relative paths
     * with no host part.
     */
    public static final String TERMS = "https://owner-portal.example/ownerTerms.html";

    public static final String POLICY = "https://owner-portal.example/privacypolicy.html";

    public static final String TERMS_SERVICES = "https://owner-portal.example/termsofservice.html";

    //APIS
    public static final String AGREE_TO_TERMS_URL = "player/agreeToTerms";

    /**
     * Endpoint paths sit mostly under owner/, though some, such as the terms agreement above, sit
     * under player/; only UPDATE_TOKEN starts with a slash.
     */
    public static final String FILL_LOGIN_DETAILS_URL = "owner/fillOwnerLogInDetails";

    /**
     * This is a file name, not an endpoint, even though it sits among them.
     */
    public static final String IMAGENAME = "profilepic.jpg";

    public static final String LOGIN_URL = "owner/ownerLogin";

    public static final String OWNER_LOGOUT = "owner/ownerLogOut";

    public static final String PROFILE_IMAGE_UPLOAD = "admin/uploadImageOrVideo";

    /**
     * This holds the same path as PROFILE_SETUP_URL, but the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String PROFILE_SETUP_PROFILE_URL = "owner/OwnerProfileSetUp";

    public static final String PROFILE_SETUP_URL = "owner/OwnerProfileSetUp";

    public static final String REGISTER_URL = "owner/registerOwner";

    public static final String RESEND_VERFICATIONCODE_URL = "owner/reSendCode";

    public static final String UNIQUE_USERNAME_URL = "owner/checkUsername";

    public static final String VERIFY_MOBILE_NO_URL = "owner/verifyNumber";

    public static final String GET_FIELD="owner/getFields";

    /**
     * This is a key name rather than an endpoint path.
     */
    public static final String REG_ID="deviceToken";

    public static final String GET_AMENITIES ="owner/groundRelatedData";

    public static final String GET_SLOTS = "owner/getAvailableSlots";

    public static final String GET_DAY_DATA="owner/getDatesdata";

    public static final String GET_BOOKING_DATA="owner/getBookingDetail";

    public static final String GET_FIELD_DETAILS="owner/fieldDetails";

    public static final String STATE_LIST="owner/statesLists1";

    public static final String COUNTRY_LIST="owner/countryList";

    public static final String CITY_LIST="owner/citiesList1";

    public static final String DISTRICT_LIST="owner/districtsLists1";

    public static final String ADD_FIELD="owner/addField";

    public static final String GET_BOOKINGLIST="owner/getBookingList";

    public static final String GET_FIELD_REVIEWS="owner/getFieldReviews";

    public static final String UPDATE_TOKEN="/owner/tokenUpdate";

    public static final String GET_MY_FIELDS="owner/getMyFields";

    public static final String POST_BOOKINGBYOWNER="owner/BookingByOwner";

    public static final String GET_CUSTOMER="owner/getCustomers";

    public static final String GET_BOOKINGFILTER="owner/bookingFilters";

    public static final String GET_OWNERFIELDDETAILS="owner/getOwnFieldDetails";

    /**
     * Despite the ACCEPT prefix, the value is the booking cancellation path.
     */
    public static final String ACCEPT_CANCEL="owner/cancelBooking";

    public static final String ACCEPT_REJECT="owner/acceptOrRejectBooking";
    public static final String ACCEPT_REJECT_PAYMENT="owner/paymentConfirmation";

    public static final String GET_MY_BOOKINGS="owner/myBooking";


    /**
     * The value is the promo-code create/edit path, not a field path.
     */
    public static final String CREATE_FIELD="owner/createEditPromoCode";

    public static final String PUT_PASSWORD="owner/updatePassword";

    public static final String GET_PROMOTION="owner/getMyPromotion";

    public static final String SLOT_PROMOTION="owner/getSlotsForPromotion";

    public static final String CHECK_BOOKING="owner/checkBooking";

    public static final String APPLY_PROMO="owner/applyPromo";

    public static final String QUICK_BOOKING="owner/QuickBookingByOwner";

    /**
     * These are plain tag values, not paths. For RATED_FIELD the value is RATE_FIELD, and for
     * PUSH_COMMODITY it is COMMODITY, so any text match has to use the value and not the name.
     */
    public static final String CONTRACTS="CONTRACTS";
    public static final String BOOKINGS="BOOKINGS";
    public static final String LIKE_FIELD="LIKE_FIELD";
    public static final String RATED_FIELD="RATE_FIELD";
    public static final String PROMO = "PROMO";
    public static final String PROMO_USED = "PROMO_USED";
    public static final String BOOKING_CANCELLED = "BOOKING_CANCELLED";
    public static final String BOOKING_MADE = "BOOKING_MADE";
    public static final String AD_ENDS = "AD_ENDS";
    public static final String AD_CREATED = "AD_CREATED";
    public static final String SLOTS_UPDATED = "SLOTS_UPDATED";
    public static final String ZERO_PAYMENT = "ZERO_PAYMENT";
    public static final String ADMIN_GRINTAFY = "ADMIN_GRINTAFY";
    public static final String REFUND_REQUEST = "REFUND_REQUEST";
    public static final String PUSH_COMMODITY = "COMMODITY";
    /**
     * Endpoint paths are mixed in among the tags here: GET_AD_DETAILS and GET_CONTRACT_DETAIL are
     * paths, while PAYMENT_REMINDER is a tag.
     */
    public static final String GET_AD_DETAILS="owner/getAdsDetails";
    public static final String GET_CONTRACT_DETAIL="owner/getContractDetails";
    public static final String PAYMENT_REMINDER = "PAYMENT_REMINDER";
    public static final String GET_PLAYERBYMOBILE="owner/getPlayersByMobile";
    public static final String GET_SEARCH_PLAYER="owner/searchPlayers";
    public static final String GET_BLOCK_UNBLOCK="owner/blockOrUnblockPlayers";
    public static final String GET_MY_PAYMENT="owner/getMyPayment";
    public static final String POST_EMAIL="owner/sendInvoice";
    public static final String DeletePromotion="owner/deletePromotion";

    public static final String POST_REPORT_HELP="owner/reportOrHelp";
    public static final String GET_OWNER_NOTIFICATION="owner/getOwnerNotificationV2";

    public static final String POST_UPDATE_PROFILE="owner/updateProfile";
    /**
     * Like the forgot-password and version-check entries below, this path is under player/ rather
     * than owner/.
     */
    public static final String GET_SPONSERLIST="player/sponsorslist";


    public static final String OWNER_FORGOT="player/forgetPassword";

    public static final String GET_VERSION = "player/versionCheck";
    //Constants

    public static final String CANCEL = "Cancel";

    /**
     * These are label texts for choosing a photo source and belong with CANCEL above.
     */
    public static final String TAKEPHOTO = "Take Photo";

    public static final String GALLERY = "Choose from Library";

    /**
     * This is a date-time pattern with millisecond precision and a literal T separator. Because Z
     * is quoted, it is matched as plain text and not read as a zone offset, so the formatter's own
     * zone setting decides how the time is interpreted.
     */
    public static final String DATE_FORMAT_BACKEND = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static final String PATH = "SaloonImages";

    /**
     * The value ends in id=, so appending a package name to it gives that app's store page
     * address.
     */
    public static final String APP_PLAYSTORE="https://play.google.com/store/apps/details?id=";

    public static final String APP_TOKEN = "app_token";

    /**
     * The image type string is image/jpg, not image/jpeg.
     */
    public static final String MIME_TYPE_IMAGE = "image/jpg";

    public static final String IS_EDIT = "is_edit";

    public static final String MIME_TYPE_TEXT = "text/plain";

    /**
     * This key and the four below are not final, so an assignment anywhere changes the value for
     * all later readers.
     */
    public static String USER_EMAIL = "user_email";

    /**
     * PUSH_ID holds requestId, PUSH_TYPE holds type, LONG_MSG holds longDescription, and SHORT_MSG
     * holds title.
     */
    public static String PUSH_ID = "requestId";

    public static String PUSH_TYPE = "type";

    public static String LONG_MSG = "longDescription";

    public static String SHORT_MSG = "title";

    /**
     * Photo codes 0, 1 and 2 are distinct from the video codes 1200 and 1400 and from 123, so a
     * result handler can tell each request apart; any new code must avoid all of these.
     */
    public static final int PHOTO_REQUEST_CAMERA = 0;

    public static final int PHOTO_REQUEST_GALLERY = 1;

    public static final int PHOTO_REQUEST_CROP = 2;

    /**
     * The video codes are spaced apart from the photo codes 0 to 2.
     */
    public static final int VIDEO_REQUEST_CODE_CAMERA = 1200;

    public static final int VIDEO_REQUEST_CODE_GALLERY = 1400;

    /**
     * This code identifies the storage permission request when its result comes back.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * These are key names for storing or passing user and booking values, not the values
     * themselves.
     */
    public static final String USER_DATA = "user_data";

    public static final String BOOKING_ID = "booking_id";

    public static final String USER_MOBILE_NO = "user_mobile_no";

    public static final String USER_NAME = "user_name";

    public static final String USER_IMAGE = "user_image";
}
