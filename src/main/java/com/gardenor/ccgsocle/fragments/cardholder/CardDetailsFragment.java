/*
 * Shows one card's details in two stages: first from the card alone, then refreshed with card
 * information fetched from the API. The card travels through the fragment arguments from
 * getInstance to onCreate. onCreateView builds the binding, an error view whose reload button
 * repeats the request, and a LoaderDelegate over the error view, the content and the progress bar.
 * onViewCreated then fires the first request, whose subscriber receives the fragment itself, and
 * the fragment exposes the delegate through ILoadable.
 */
package com.gardenor.ccgsocle.fragments.cardholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IApiResultCardInfo;
import com.bratadex.model.interfaces.ICard;
import com.bratadex.model.interfaces.ICardInfo;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.databinding.FragmentCardDetailsBinding;
import com.gardenor.ccgsocle.delegates.ILoadable;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards.CardDetailsFragmentVM;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.ccgsocle.views.error.CardDetailsErrorView;
import com.gardenor.local_sdk.api.classic.ApiObservable;

public class CardDetailsFragment extends BaseFragment implements ILoadable {

    private ICard mCard;
    private LoaderDelegate mLoaderDelegate;
    private FragmentCardDetailsBinding mBinding;

    public static CardDetailsFragment getInstance(ICard card)
    {
        CardDetailsFragment cardDetailsFragment= new CardDetailsFragment();
        // The card is stored in the fragment's arguments rather than in a field, so it is
        // available again when the framework recreates the fragment.
        BundleManager bundleManager = new BundleManager().attachCard(card);
        bundleManager.into(cardDetailsFragment);
        return cardDetailsFragment;
    }

    @Override
    public LoaderDelegate getLoaderDelegate() {
        return mLoaderDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so mCard is set before any later lifecycle step uses it.
        this.mCard = new BundleManager().from(this).extractCard();
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_details, container, false);
        // The first view model has no card info, so until the request succeeds the layout shows
        // only what the card itself holds.
        CardDetailsFragmentVM cardDetailsFragmentVM = new CardDetailsFragmentVM(mCard,null);
        mBinding.setViewModel(cardDetailsFragmentVM);

        View view = mBinding.getRoot();

        CardDetailsErrorView cardDetailsErrorView = view.findViewById(R.id.error_view);

        cardDetailsErrorView.setOnErrorButtonReloadClickedListener(new ErrorView.OnErrorButtonReloadClickedListener() {
            @Override
            public void onErrorButtonReloadClickedListener() {
                // A reload builds a fresh request from the same card; it does not reuse the
                // earlier subscription.
                request();
            }
        });

        cardDetailsErrorView.setData(mCard);

        ViewGroup viewGroup = view.findViewById(R.id.content);
        ProgressBar progressBar = view.findViewById(R.id.loader);

        // Set up here because request depends on this delegate and on mBinding, both assigned in
        // this method; that is why the first request waits for onViewCreated.
        this.mLoaderDelegate = new LoaderDelegate(cardDetailsErrorView, viewGroup, progressBar);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request();
    }

    private void request()
    {
        ApiRequestParams params = new ApiRequestParams();
        // Only the card's info is sent; the request needs no other parameters.
        params.cardInfo = mCard.getCardInfo();

        ApiObservable.INSTANCE.checkCard(params).subscribe(new SmartSubscriber<IApiResultCardInfo>(this) {
            @Override
            public void success(IApiResultCardInfo result) {
                ICardInfo cardInfo = result.getSpecificWrapper();
                // On success, the whole view model is replaced with one that carries the fetched
                // info, and setting it on the binding refreshes the layout.
                CardDetailsFragmentVM viewModel = new CardDetailsFragmentVM(mCard,cardInfo);
                mBinding.setViewModel(viewModel);
            }

            @Override
            public void error(Throwable cause) {
            }
        });

    }
}
