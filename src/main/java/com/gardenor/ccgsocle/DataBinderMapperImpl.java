/*
 * Picks the binding class for a view whose root tag names one of this module's layouts, and turns
 * layout tags and variable ids back into layout ids and names. Both tag tables are filled once,
 * through add, while the class initializes, and are only read afterward. getDataBinder first
 * checks that the layout id belongs here and then requires the view's tag to name that same
 * layout. Layout ids from elsewhere get null, so the mapper from collectDependencies can answer
 * for them. Variable names come from a separate table keyed by the BR ids.
 */
package com.gardenor.ccgsocle;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.ccgsocle.databinding.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: the root view's tag
 * ({@code layout/<name>_0}, or {@code layout-land/<name>_0} for a landscape variant) picks the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each tag to the constructor reference of its binding class, and every constructor takes
     * the binding component and the root view.
     */
    private static final HashMap<String, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new HashMap<>();
    /**
     * Maps each tag to its layout id, and the values repeat: the portrait and landscape tags of
     * fragment_showtime_detail both map to R.layout.fragment_showtime_detail, so this map cannot
     * be inverted into layout id to tag.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // The landscape variant shares its layout id with the portrait entry below but has its own
        // binding class, and getDataBinder tells the two apart only by the view's tag.
        add("layout-land/fragment_showtime_detail_0", R.layout.fragment_showtime_detail, FragmentShowtimeDetailBindingLandImpl::new);
        add("layout/fragment_add_fidelity_card_0", R.layout.fragment_add_fidelity_card, FragmentAddFidelityCardBindingImpl::new);
        add("layout/fragment_base_movie_0", R.layout.fragment_base_movie, FragmentBaseMovieBindingImpl::new);
        add("layout/fragment_card_details_0", R.layout.fragment_card_details, FragmentCardDetailsBindingImpl::new);
        add("layout/fragment_cards_holder_0", R.layout.fragment_cards_holder, FragmentCardsHolderBindingImpl::new);
        add("layout/fragment_concessions_0", R.layout.fragment_concessions, FragmentConcessionsBindingImpl::new);
        add("layout/fragment_current_tickets_0", R.layout.fragment_current_tickets, FragmentCurrentTicketsBindingImpl::new);
        add("layout/fragment_events_0", R.layout.fragment_events, FragmentEventsBindingImpl::new);
        add("layout/fragment_express_reservation_0", R.layout.fragment_express_reservation, FragmentExpressReservationBindingImpl::new);
        add("layout/fragment_home_on_display_0", R.layout.fragment_home_on_display, FragmentHomeOnDisplayBindingImpl::new);
        add("layout/fragment_home_to_come_0", R.layout.fragment_home_to_come, FragmentHomeToComeBindingImpl::new);
        add("layout/fragment_login_0", R.layout.fragment_login, FragmentLoginBindingImpl::new);
        add("layout/fragment_not_paged_my_theater_0", R.layout.fragment_not_paged_my_theater, FragmentNotPagedMyTheaterBindingImpl::new);
        add("layout/fragment_order_details_0", R.layout.fragment_order_details, FragmentOrderDetailsBindingImpl::new);
        add("layout/fragment_order_details_stub_0", R.layout.fragment_order_details_stub, FragmentOrderDetailsStubBindingImpl::new);
        add("layout/fragment_order_verso_details_stub_0", R.layout.fragment_order_verso_details_stub, FragmentOrderVersoDetailsStubBindingImpl::new);
        add("layout/fragment_paged_my_theater_0", R.layout.fragment_paged_my_theater, FragmentPagedMyTheaterBindingImpl::new);
        add("layout/fragment_pager_prices_0", R.layout.fragment_pager_prices, FragmentPagerPricesBindingImpl::new);
        add("layout/fragment_personal_infos_0", R.layout.fragment_personal_infos, FragmentPersonalInfosBindingImpl::new);
        add("layout/fragment_settings_0", R.layout.fragment_settings, FragmentSettingsBindingImpl::new);
        add("layout/fragment_show_loyalty_card_0", R.layout.fragment_show_loyalty_card, FragmentShowLoyaltyCardBindingImpl::new);
        add("layout/fragment_showtime_detail_0", R.layout.fragment_showtime_detail, FragmentShowtimeDetailBindingImpl::new);
        add("layout/fragment_signup_0", R.layout.fragment_signup, FragmentSignupBindingImpl::new);
        add("layout/include_manual_fidelity_0", R.layout.include_manual_fidelity, IncludeManualFidelityBindingImpl::new);
        add("layout/include_scan_fidelity_0", R.layout.include_scan_fidelity, IncludeScanFidelityBindingImpl::new);
        add("layout/item_agglo_header_0", R.layout.item_agglo_header, ItemAggloHeaderBindingImpl::new);
        add("layout/item_all_theaters_of_agglo_0", R.layout.item_all_theaters_of_agglo, ItemAllTheatersOfAggloBindingImpl::new);
        add("layout/item_amenities_filter_0", R.layout.item_amenities_filter, ItemAmenitiesFilterBindingImpl::new);
        add("layout/item_concession_family_0", R.layout.item_concession_family, ItemConcessionFamilyBindingImpl::new);
        add("layout/item_current_order_0", R.layout.item_current_order, ItemCurrentOrderBindingImpl::new);
        add("layout/item_current_tickets_empty_0", R.layout.item_current_tickets_empty, ItemCurrentTicketsEmptyBindingImpl::new);
        add("layout/item_empty_cards_holder_0", R.layout.item_empty_cards_holder, ItemEmptyCardsHolderBindingImpl::new);
        add("layout/item_empty_special_offers_0", R.layout.item_empty_special_offers, ItemEmptySpecialOffersBindingImpl::new);
        add("layout/item_event_0", R.layout.item_event, ItemEventBindingImpl::new);
        add("layout/item_event_as_landscape_0", R.layout.item_event_as_landscape, ItemEventAsLandscapeBindingImpl::new);
        add("layout/item_events_empty_0", R.layout.item_events_empty, ItemEventsEmptyBindingImpl::new);
        add("layout/item_express_cinema_infos_0", R.layout.item_express_cinema_infos, ItemExpressCinemaInfosBindingImpl::new);
        add("layout/item_express_empty_0", R.layout.item_express_empty, ItemExpressEmptyBindingImpl::new);
        add("layout/item_express_movie_showtime_0", R.layout.item_express_movie_showtime, ItemExpressMovieShowtimeBindingImpl::new);
        add("layout/item_fidelity_card_0", R.layout.item_fidelity_card, ItemFidelityCardBindingImpl::new);
        add("layout/item_horizontal_movie_with_casting_0", R.layout.item_horizontal_movie_with_casting, ItemHorizontalMovieWithCastingBindingImpl::new);
        add("layout/item_horizontal_movie_with_preview_warning_0", R.layout.item_horizontal_movie_with_preview_warning, ItemHorizontalMovieWithPreviewWarningBindingImpl::new);
        add("layout/item_horizontal_movie_with_rating_and_casting_0", R.layout.item_horizontal_movie_with_rating_and_casting, ItemHorizontalMovieWithRatingAndCastingBindingImpl::new);
        add("layout/item_most_waited_movies_0", R.layout.item_most_waited_movies, ItemMostWaitedMoviesBindingImpl::new);
        add("layout/item_movie_showtimes_0", R.layout.item_movie_showtimes, ItemMovieShowtimesBindingImpl::new);
        add("layout/item_old_order_0", R.layout.item_old_order, ItemOldOrderBindingImpl::new);
        add("layout/item_old_order_stub_0", R.layout.item_old_order_stub, ItemOldOrderStubBindingImpl::new);
        add("layout/item_old_orders_empty_0", R.layout.item_old_orders_empty, ItemOldOrdersEmptyBindingImpl::new);
        add("layout/item_showtimes_empty_0", R.layout.item_showtimes_empty, ItemShowtimesEmptyBindingImpl::new);
        add("layout/item_special_offer_0", R.layout.item_special_offer, ItemSpecialOfferBindingImpl::new);
        add("layout/item_tabs_0", R.layout.item_tabs, ItemTabsBindingImpl::new);
        add("layout/item_theater_0", R.layout.item_theater, ItemTheaterBindingImpl::new);
        add("layout/item_theater_of_agglo_0", R.layout.item_theater_of_agglo, ItemTheaterOfAggloBindingImpl::new);
        add("layout/item_ticket_footer_0", R.layout.item_ticket_footer, ItemTicketFooterBindingImpl::new);
        add("layout/item_ticket_header_0", R.layout.item_ticket_header, ItemTicketHeaderBindingImpl::new);
        add("layout/item_ticket_line_0", R.layout.item_ticket_line, ItemTicketLineBindingImpl::new);
        add("layout/item_title_0", R.layout.item_title, ItemTitleBindingImpl::new);
        add("layout/item_title_colored_0", R.layout.item_title_colored, ItemTitleColoredBindingImpl::new);
        add("layout/item_upcoming_event_0", R.layout.item_upcoming_event, ItemUpcomingEventBindingImpl::new);
        add("layout/item_vertical_movie_0", R.layout.item_vertical_movie, ItemVerticalMovieBindingImpl::new);
        add("layout/no_result_with_filters_0", R.layout.no_result_with_filters, NoResultWithFiltersBindingImpl::new);
        // A binding class name is the layout name in Pascal case plus Binding, so a layout whose
        // name already ends in binding yields the doubled BindingBinding.
        add("layout/vertical_listing_binding_0", R.layout.vertical_listing_binding, VerticalListingBindingBindingImpl::new);
        add("layout/view_common_block_my_theater_0", R.layout.view_common_block_my_theater, ViewCommonBlockMyTheaterBindingImpl::new);
        add("layout/view_exhibitor_comment_0", R.layout.view_exhibitor_comment, ViewExhibitorCommentBindingImpl::new);
        add("layout/view_locality_selector_opener_0", R.layout.view_locality_selector_opener, ViewLocalitySelectorOpenerBindingImpl::new);
        add("layout/view_movie_allocine_link_0", R.layout.view_movie_allocine_link, ViewMovieAllocineLinkBindingImpl::new);
        add("layout/view_movie_certificate_0", R.layout.view_movie_certificate, ViewMovieCertificateBindingImpl::new);
        add("layout/view_movie_details_0", R.layout.view_movie_details, ViewMovieDetailsBindingImpl::new);
        add("layout/view_movie_details_fiche_0", R.layout.view_movie_details_fiche, ViewMovieDetailsFicheBindingImpl::new);
        add("layout/view_movie_header_0", R.layout.view_movie_header, ViewMovieHeaderBindingImpl::new);
        add("layout/view_movie_note_0", R.layout.view_movie_note, ViewMovieNoteBindingImpl::new);
        add("layout/view_movie_note_container_0", R.layout.view_movie_note_container, ViewMovieNoteContainerBindingImpl::new);
        add("layout/view_movie_showtimes_0", R.layout.view_movie_showtimes, ViewMovieShowtimesBindingImpl::new);
        add("layout/view_movie_synopsis_0", R.layout.view_movie_synopsis, ViewMovieSynopsisBindingImpl::new);
        add("layout/view_personal_info_0", R.layout.view_personal_info, ViewPersonalInfoBindingImpl::new);
        add("layout/view_showtime_0", R.layout.view_showtime, ViewShowtimeBindingImpl::new);
    }

    /**
     * Puts each tag into both tables together, so a tag has a binder exactly when it has a layout
     * id, and getDataBinder relies on this when it unboxes the layout id. Adding the same tag
     * twice replaces its earlier entries in both tables.
     */
    private static void add(String tag, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        BINDERS.put(tag, binder);
        LAYOUT_IDS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans every layout id on each call. An id that is not listed here is not
        // an error: null tells the runtime that this mapper does not handle it, so another mapper
        // can.
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        // Without the tag, the portrait and landscape bindings of a shared layout id could not be
        // told apart, so a missing tag throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both checks must pass: the tag must be known, and it must name the layout the caller
        // asked for. The null check comes first, so LAYOUT_IDS.get(tag) is unboxed only for a
        // known tag. A tag that is not a String never matches and also throws. Example: tag
        // layout/item_title_0 with R.layout.item_title returns an ItemTitleBindingImpl, while the
        // same tag with R.layout.fragment_login throws.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(tag);
        if (binder == null || LAYOUT_IDS.get(tag) != layoutId) {
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
        // Each call builds a new binding, and nothing here caches it.
        return binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null means this mapper makes no binding for a set of root views, whatever the layout id.
        return null; // no <merge> layouts
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: layout/fragment_login_0 gives R.layout.fragment_login, and both showtime detail
        // tags give the same id. A null or unknown tag gives 0, which is never a valid resource
        // id.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: 3 gives viewModel and 0 gives _all, and an id with no entry gives null, as
        // SparseArray.get does for a missing key.
        return BR_NAMES.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call returns a new single-item list that holds a new base adapters mapper from the
        // data-binding library.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    /**
     * Static fields and static blocks run top to bottom, so this field must stay above the block
     * that fills it. The capacity of 4 fits the four BR ids.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(4);

    static {
        // Each name is the field's own name in BR, keyed by that field's value, so the four ids
        // must stay distinct or a later put replaces an earlier name.
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.viewModelScanCard, "viewModelScanCard");
        BR_NAMES.put(BR.viewModelAddCard, "viewModelAddCard");
        BR_NAMES.put(BR.viewModel, "viewModel");
    }
}
