/*
 * Turns an incoming Uri into app navigation. openFromUri sends "premiere", "pubpremiere" and "ccg"
 * links to openCCG, which picks a screen from the first path segment and, for some cases, the
 * second. "allocine" links go to an external app or its store page. Ticketing-host links whose
 * first segment is StartTicketing open the reservation web view. Anything else lands on
 * HomeActivity. When addBackStack is true, screens start through a TaskStackBuilder that first
 * stacks HomeActivity on its "ON_DISPLAY" tab, so Back returns there.
 */
package com.gardenor.ccgsocle.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.authentication.LoginActivity;
import com.gardenor.ccgsocle.activities.cardholder.CardsHolderActivity;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.activities.showtime.ShowtimeActivity;
import com.gardenor.ccgsocle.activities.video.MovieTrailerActivity;
import com.gardenor.ccgsocle.activities.webview.DrawerWebViewActivity;
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity;
import com.gardenor.util.application.GardenorApp;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class DeepLinkResolver {

    /**
     * One of the three schemes isSchemeValid accepts, with "premiere" and "pubpremiere".
     */
    public static final String UNIVERSAL_SCHEME = "ccg";

    private static final String LOGIN = "login";
    private static final String MY_ACCOUNT = "myaccount";

    private static final String CARDS = "cards";
    private static final String TICKETS = "tickets";
    private static final String THEATER = "theater";
    private static final String SHOP = "shop";

    private static final String EVENTS = "events";
    private static final String MOVIE = "movie";
    private static final String VIDEO = "video";
    private static final String MOVIE_LIST = "movielist";

    /**
     * Compared case-sensitively with the first path segment of a ticketing-host link.
     */
    public static final String START_TICKETING = "StartTicketing";

    private static final String COMING_SOON = "comingsoon";
    private static final String LIST = "list";
    private static final String NOW_SHOWING = "nowshowing";
    private static final String AC_SCHEME = "allocine";


    /**
     * The locality URL is concatenated directly with GIFT_SHOP and then this suffix. For example,
     * a base ending in a slash gives base + "fid/catalogue/?app=android".
     */
    private static final String APP_ANDROID_URL_SUFFIX = "?app=android";
    private static final String GIFT_SHOP = "fid/catalogue/";

    public static final String QUERY_SHOWTIME_ID = "showtimeId";

    public static final String TICKETING_HOST = "tickets.cinema.example";



    public static final String PUB_KEY = "pub";
    public static final String PATH_OPEN = "open";
    public static final String QUERY_PARAM_AC_CODE = "acCode";
    public static final String QUERY_PARAM_INTERNAL_ID = "internalCode";
    public static final String QUERY_PARAM_DATE = "date";
    public static final String QUERY_MEDIA_CODE = "mediaCode";
    public static final String QUERY_THEATRE_ID = "theaters";
    public static final String SHOWTIME="showtime";

    /**
     * A null Uri, or one with an empty scheme, is treated as neither a CCG nor an allocine link.
     */
    private static boolean isValidUri(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }

    public static void openFromUri(Context context, Uri uri) {
        // Defaults to building a back stack under the home screen.
        openFromUri(context, uri, true);
    }

    public static void openFromUri(Context context, Uri uri, boolean addBackStack) {
        if (isCCGDeeplink(uri)) {
            openCCG(context, uri, addBackStack);
        } else if (isAllocineDeeplink(uri)) {
            openAllocine(context, uri);
        } else if (!isValidHost(uri) || !openWebUrl(context,uri)) {
            HomeActivity.openMe(context);
        }
    }

    public static boolean isCCGDeeplink(Uri uri) {
        return isValidUri(uri) && isSchemeValid(uri.getScheme());
    }

    public static boolean isValidHost(Uri uri){
         // Requiring at least one path segment is what lets openWebUrl read segment 0 without a
         // bounds check.
         return uri != null && TICKETING_HOST.equals(uri.getHost()) && !uri.getPathSegments().isEmpty();
    }

    private static boolean isSchemeValid(String scheme) {
        // isValidUri has already ensured scheme is non-empty. The match is case-sensitive.
        return scheme.equals("premiere") || scheme.equals("pubpremiere") || scheme.equals(UNIVERSAL_SCHEME);
    }

    /**
     * Returns true only when it has started an activity. The whole Uri is handed to the web view
     * as intent data.
     */
    private static boolean openWebUrl(Context context, Uri uri ) {
        String path = uri.getPathSegments().get(0);
        switch(path){
            case START_TICKETING:
                // This path always adds the home back stack, whatever addBackStack the caller
                // passed.
                TaskStackBuilder stackBuilder = getStackBuilderWithBackStack(context);
                Intent intent = new Intent(context, ReservationWebViewActivity.class);
                intent.setData(uri);
                stackBuilder.addNextIntent(intent);
                stackBuilder.startActivities();
                return true;
            default :
                return false;
        }
    }


    private static void openCCG(Context context, Uri uri, boolean addBackStack) {

        // A CCG link with no path at all opens the home screen.
        if (IterUtil.isEmpty(uri.getPathSegments())) {
            HomeActivity.openMe(context);
            return;
        }
        // For a link whose path is /movielist/nowshowing, segment 0 is "movielist" and
        // openMovieList reads "nowshowing".
        switch (uri.getPathSegments().get(0)) {
            case MOVIE_LIST:
                openMovieList(context, uri);
                break;
            case LIST:
                openList(context, uri);
                break;
            case TICKETS:
                HomeActivity.openMeWithType(context, "TICKETS");
                break;
            case THEATER:
                HomeActivity.openMeWithType(context, "MY_CINEMA");
                break;
            case MOVIE:
                // The internalCode, acCode and date query values are passed as-is, and any of them
                // may be null.
                if (addBackStack) {
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addNextIntentWithParentStack(HomeActivity.getIntentWithTabType(context, "ON_DISPLAY"));
                    stackBuilder.addNextIntent(MovieActivity.getOpenIntentWithIds(
                            context,
                            uri.getQueryParameter(QUERY_PARAM_INTERNAL_ID),
                            uri.getQueryParameter(QUERY_PARAM_AC_CODE),
                            uri.getQueryParameter(QUERY_PARAM_DATE)
                    ));
                    stackBuilder.startActivities();
                } else {
                    MovieActivity.openMeWithIdsAndDate(
                            context,
                            uri.getQueryParameter(QUERY_PARAM_INTERNAL_ID),
                            uri.getQueryParameter(QUERY_PARAM_AC_CODE),
                            uri.getQueryParameter(QUERY_PARAM_DATE)
                    );
                }
                break;
            case MY_ACCOUNT:
                openMyAccount(context, uri, addBackStack);
                break;
            case VIDEO:
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                if (addBackStack) {
                    stackBuilder.addNextIntentWithParentStack(HomeActivity.getIntentWithTabType(context, "ON_DISPLAY"));
                    // A trailer is identified only by the mediaCode query parameter.
                    stackBuilder.addNextIntent(MovieTrailerActivity.getOpenIntentWithMediaCode(context, uri.getQueryParameter(QUERY_MEDIA_CODE)));
                    stackBuilder.startActivities();
                } else {
                    MovieTrailerActivity.openMe(context, uri.getQueryParameter(QUERY_MEDIA_CODE));
                }
                break;
            case SHOWTIME:
                // openShowtime returns false when an id is missing. Control then falls into
                // default and opens home.
                if(openShowtime(context,uri, addBackStack )){
                    break;
                }
                // falls back to home when the showtime can't be opened
            default:
                HomeActivity.openMe(context);
        }
    }

    private static void openMyAccount(Context context, Uri uri, boolean addBackStack) {
        // A second segment is needed, as in /myaccount/cards. Without one, home opens.
        if (uri.getPathSegments().size() < 2) {
            HomeActivity.openMe(context);
            return;
        }
        String path = uri.getPathSegments().get(1);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // With addBackStack true the builder already holds an intent here, so an unknown second
        // segment still starts the home tab through the check below. With false, the count stays 0
        // and HomeActivity.openMe runs instead.
        if (addBackStack) {
            stackBuilder.addNextIntentWithParentStack(HomeActivity.getIntentWithTabType(context, "ON_DISPLAY"));
        }
        switch (path) {
            case CARDS:
                // A logged-out user falls through to the LOGIN case and gets the login screen
                // instead of the cards screen.
                if (UserManager.INSTANCE.isLoggedIn()) {
                    stackBuilder.addNextIntent(CardsHolderActivity.getOpenIntent(context));
                    break;
                }
                // not logged in: open the login screen instead
            case LOGIN:
                stackBuilder.addNextIntent(LoginActivity.getOpenIntent(context));
                break;
            case SHOP:
                // The shop page title comes from R.string.gifts, and its URL from the current
                // secondary locality.
                stackBuilder.addNextIntent(DrawerWebViewActivity.getOpenIntent(context, context.getResources().getString(R.string.gifts) , Uri.parse(LocalityManager.get().getCurrentSecondaryLocality().getUrl() + GIFT_SHOP + APP_ANDROID_URL_SUFFIX)));
                break;
        }

        if (stackBuilder.getIntentCount() > 0) {
            stackBuilder.startActivities();
        } else {
            HomeActivity.openMe(context);
        }
    }

    private static void openList(Context context, Uri uri) {
        // When the second segment is missing or not "events", nothing is opened.
        if (uri.getPathSegments().size() < 2) {
            return;
        }
        switch (uri.getPathSegments().get(1)) {
            case EVENTS:
                HomeActivity.openMeWithType(context, "EVENTS");
                break;
        }
    }

    private static void openMovieList(Context context, Uri uri) {
        if (uri.getPathSegments().size() < 2) {
            return;
        }
        switch (uri.getPathSegments().get(1)) {
            case COMING_SOON:
                HomeActivity.openMeWithType(context, "COMING_SOON");
                break;
            case NOW_SHOWING:
                String date = uri.getQueryParameter(QUERY_PARAM_DATE);
                // The date is forwarded only when non-empty. Otherwise the tab opens without one.
                if (!TextUtils.isEmpty(date))
                    HomeActivity.openMeWithTypeAndDate(context, "ON_DISPLAY", date);
                else
                    HomeActivity.openMeWithType(context, "ON_DISPLAY");
                break;
        }
    }

    public static boolean isAllocineDeeplink(Uri uri) {
        // Only the exact lowercase scheme "allocine" matches.
        return isValidUri(uri) && AC_SCHEME.equals(uri.getScheme());
    }

    public static void openAllocine(Context context, Uri uri) {
        // Looks up the app descriptor by the package name stored in resources.
        GardenorApp acApp = GardenorApp.Listing.getGardenorApp(context, context.getString(R.string.package_name_allocine_fr));
        // The link is viewed when the descriptor is unknown or the app is installed. Only a known
        // but uninstalled app leads to launchPlayStore.
        if (acApp == null || acApp.isInstalled(context)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If the target activity is already in the task, the activities above it are cleared
            // and it receives the intent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else {
            acApp.launchPlayStore(context);
        }
    }




    public static boolean openShowtime(Context context, Uri uri, boolean addBackStack) {
        TaskStackBuilder stackBuilder;
        if (addBackStack) {
            stackBuilder = getStackBuilderWithBackStack(context);
        } else {
            stackBuilder = TaskStackBuilder.create(context);
        }

        String showtimeId = uri.getQueryParameter(QUERY_SHOWTIME_ID);
        String theaterId = uri.getQueryParameter(QUERY_THEATRE_ID);

        // Takes the movie id from internalCode when that parameter exists, otherwise from acCode.
        // For example, a link with only acCode uses that value.
        String movieId = uri.getQueryParameter(uri.getQueryParameter(QUERY_PARAM_INTERNAL_ID) != null ? QUERY_PARAM_INTERNAL_ID : QUERY_PARAM_AC_CODE);

        // All three ids are required. Otherwise nothing is started, even if a home intent was
        // already queued, and false is returned.
        if(showtimeId != null && theaterId != null && movieId != null ) {
            stackBuilder.addNextIntent(ShowtimeActivity.Companion.getIntent(context, showtimeId, movieId, theaterId));
            stackBuilder.startActivities();
            return true ;
        }
        return false ;
    }

    private static TaskStackBuilder getStackBuilderWithBackStack(Context context) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Puts HomeActivity's parent chain and its "ON_DISPLAY" tab at the bottom of the stack.
        stackBuilder.addNextIntentWithParentStack(HomeActivity.getIntentWithTabType(context, "ON_DISPLAY"));
        return stackBuilder;
    }
}
