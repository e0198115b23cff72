/*
 * Lets a user add a loyalty card, either by typing its number or by scanning it, and hands the
 * resulting user back to the calling activity. onCreateView binds two view models to the layout
 * and observes three of their live streams. A successful card yields an IUser, which goes into the
 * result intent under USER_KEY before the activity finishes. An error opens a modal dialog, and a
 * true scan click starts a barcode scan. The scan result comes back through onActivityResult,
 * which writes the number into the add-card view model.
 */
package com.gardenor.ccgsocle.fragments.cardholder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bratadex.model.interfaces.IUser;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.cardholder.ScanFidelityCardActivity;
import com.gardenor.ccgsocle.databinding.FragmentAddFidelityCardBinding;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddFidelityCardVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM;

public class AddFidelityCardFragment extends BaseFragment implements OrientableDialogFragment.OrientableDialogButtonListener {
    /**
     * Extra key under which the IUser is placed in the result intent; whatever reads that result
     * must use the same key.
     */
    public static final String USER_KEY = "User_key";
    /**
     * One of two request codes that onActivityResult treats as a scan result; the other is
     * IntentIntegrator.REQUEST_CODE.
     */
    public static final int CUSTOMIZED_REQUEST_CODE = 4584;
    private AddFidelityCardVM viewModelAddCard;
    private ScanFidelityCardVM viewModelScanCard;

    public static AddFidelityCardFragment getInstance() {
        return new AddFidelityCardFragment();
    }

	@Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAddFidelityCardBinding mBinding = DataBindingUtil.inflate( inflater, R.layout.fragment_add_fidelity_card, container, false);

        // Both view models are scoped to this fragment, so they outlive configuration changes and
        // are shared by the binding and the observers below.
        final AddFidelityCardVM viewModelAddCard = ViewModelProviders.of(this).get(AddFidelityCardVM.class);
        final ScanFidelityCardVM viewModelScanCard = ViewModelProviders.of(this).get(ScanFidelityCardVM.class);
        mBinding.setViewModelAddCard(viewModelAddCard);
        mBinding.setViewModelScanCard(viewModelScanCard);

        // Kept in fields because onActivityResult still needs the add-card view model after this
        // method has returned.
        this.viewModelAddCard = viewModelAddCard;
        this.viewModelScanCard = viewModelScanCard;

        final AddFidelityCardFragment fragment = this;
        // Observers are tied to the view lifecycle, so they stop firing once this view is
        // destroyed and are registered again for each new view.
        this.viewModelAddCard.getCardLiveData().observe(getViewLifecycleOwner(), new Observer<IUser>() {
            @Override
            public void onChanged(IUser user) {
                Intent intent = new Intent();
                intent.putExtra(USER_KEY, user);
                // The hosting activity gets result code 456 together with the user and then
                // closes, so the caller receives both at once.
                fragment.getActivity().setResult(456, intent);
                fragment.getActivity().finish();

            }
        });
        this.viewModelAddCard.getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<Throwable>(){

            @Override
            public void onChanged(Throwable throwable) {
                // The throwable's details are not shown: every failure gives the same
                // card-not-valid message with only an OK button, because the negative label is
                // null.
                OrientableDialogFragment dialog = OrientableDialogFragment.getInstance(
                        fragment.getString( R.string.error ), fragment.getString( R.string.card_not_valid ),
                        fragment.getString( R.string.ok ),
                        null, R.style.DialogStyle);

                dialog.setOrientableDialogButtonListener(fragment);
                dialog.show(fragment.getChildFragmentManager(), "dialog");
            }
        });

        this.viewModelScanCard.getScanClick().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value starts a scan; false is ignored.
                if(aBoolean){
                    fragment.scanFidelityCard();
                }
            }
        });

        return mBinding.getRoot();
    }

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CUSTOMIZED_REQUEST_CODE || requestCode==IntentIntegrator.REQUEST_CODE) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // Contents are null when nothing was read, for example after a cancelled scan, and the
            // current card number is then kept.
            if(scanResult.getContents()!=null) {
                viewModelAddCard.setCardNumber( scanResult.getContents() );
                // Raised so the bound layout re-reads the view model and shows the scanned number.
                viewModelAddCard.notifyChange();

            }
        } else {

            // Any other request code goes to the base class untouched.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

	@Override
    public void onDialogPositiveButtonClicked(DialogInterface dialog) {
        dialog.dismiss();
    }

	/**
	 * The error dialog opened by this fragment has no negative button, so this callback is not
	 * reached from it.
	 */
	@Override
    public void onDialogNegativeButtonClicked(DialogInterface dialog) {

    }

    void scanFidelityCard() {
        // Bound to this fragment, so the scanner result is delivered to this fragment's
        // onActivityResult with IntentIntegrator.REQUEST_CODE. The custom capture activity
        // replaces the library's default scan screen, and the beep is turned off.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setBeepEnabled(false);
        integrator.setCaptureActivity(ScanFidelityCardActivity.class);
        integrator.initiateScan();
    }

}
