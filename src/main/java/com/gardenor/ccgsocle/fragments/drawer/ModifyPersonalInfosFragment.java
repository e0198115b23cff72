/*
 * Builds a form filled with the current user's last name, first name and email. The validate
 * button sends the edited values to the API as an update for that user's id. A successful result
 * is reported through the listener given to setOnUpdateUserListener, which must be registered
 * before the button is used, since next() calls it directly. When no user is stored, the fields
 * stay unfilled and the button gets no click handler.
 */
package com.gardenor.ccgsocle.fragments.drawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IApiResultUser;
import com.bratadex.model.interfaces.IUser;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.views.base.RoundedButton;
import com.gardenor.ccgsocle.views.personalinfos.EditablePersonalInfoView;
import com.gardenor.local_sdk.api.classic.ApiObservable;
import com.gardenor.local_sdk.model.object.User;

public class ModifyPersonalInfosFragment extends BaseFragment {
    /**
     * Called once for each result delivered to next(); the fragment itself neither reloads nor
     * stores the updated user.
     */
    public interface OnUpdateUserListener {
        void onUpdateUser();
    }

    private OnUpdateUserListener mOnUpdateUserListener;

    public static ModifyPersonalInfosFragment getInstance() {
        return new ModifyPersonalInfosFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_modify_personal_infos, container, false);

        // Read once when the view is created; the click handler captures this instance, so its id
        // is the one sent even if UserManager changes later.
        final IUser user = UserManager.INSTANCE.getUser();

        if (user != null) {
            final EditablePersonalInfoView name = root.findViewById(R.id.name);
            name.setData(user.getLastname(), R.drawable.ic_info_people_off);

            final EditablePersonalInfoView firstname = root.findViewById(R.id.firstname);
            firstname.setData(user.getFirstname(), R.drawable.ic_info_people_off);

            final EditablePersonalInfoView email = root.findViewById(R.id.email);
            email.setData(user.getEmail(), R.drawable.ic_info_mail_off);

            RoundedButton validateButton = root.findViewById(R.id.validate_button);
            validateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiRequestParams params = new ApiRequestParams();
                    params.userId = user.getId();
                    // The three fields are read at click time, not at creation, so edits are
                    // included. The constructor takes email first and last name last, with null in
                    // the third position.
                    params.user = new User(102, email.getText(), null, firstname.getText(), name.getText());

                    // Each click starts a new subscription, so repeated taps send repeated update
                    // requests.
                    ApiObservable.INSTANCE.updateUser(params).subscribe(new BaseSubscriber<IApiResultUser>() {
                        @Override
                        public void next(IApiResultUser apiResultUser) {
                            mOnUpdateUserListener.onUpdateUser();
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                }
            });
        }

        return root;
    }

    /**
     * A later call replaces the previously stored listener.
     */
    public void setOnUpdateUserListener(OnUpdateUserListener onUpdateUserListener) {
        mOnUpdateUserListener = onUpdateUserListener;
    }
}
