package com.gardenor.core.coordinator.delegates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardenor.core.R;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EasyCoordinatorActivityDelegateTest {

    /** Joined to its delegate as the app's toolbar activities are. */
    public static class CoordinatorActivity extends AppCompatActivity implements IEasyCoordinatorActivity {
        final EasyCoordinatorActivityDelegate delegate = new EasyCoordinatorActivityDelegate();
        TextView customView;

        public CoordinatorActivity() {
            delegate.init(this);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // the app's theme of the toolbar screens
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            delegate.onCreate(savedInstanceState);
            setSupportActionBar(delegate.getEasyToolbar());
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public Fragment getContentFragment() {
            return new ContentFragment();
        }

        @Override
        public EasyToolbarParams createToolbarParams() {
            EasyToolbarParams params = new EasyToolbarParams();
            params.title = "Showtime";
            params.toolbarCustomView = customView = new TextView(this);
            return params;
        }

        @Override
        public EasyNativeAdMediationArgs getNativeScrollUpArgs() {
            return null;
        }

        @Override
        public EasyNativeOpenUriCallback getNativeOpenInsideCallback() {
            return null;
        }
    }

    public static class ContentFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return new TextView(inflater.getContext());
        }
    }

    @Test
    public void buildsTheToolbarAndAddsTheContentFragmentOnce() {
        ActivityController<CoordinatorActivity> controller = Robolectric.buildActivity(CoordinatorActivity.class).setup();
        CoordinatorActivity activity = controller.get();

        EasyCoordinatorLayout coordinator = activity.findViewById(R.id.easy_coordinator_layout);
        assertSame(coordinator, activity.delegate.getEasyCoordinatorLayout());
        assertEquals("Showtime", activity.getSupportActionBar().getTitle().toString());
        assertSame(activity.delegate.getEasyToolbar(), activity.customView.getParent());
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.easy_content);
        assertNotNull(content);
        assertSame(content, activity.delegate.getCreatedContentFragment());
        assertEquals(R.id.easy_content, ((View) content.getView().getParent()).getId());

        controller.recreate();
        CoordinatorActivity recreated = controller.get();
        FragmentManager fragmentManager = recreated.getSupportFragmentManager();
        assertEquals(1, fragmentManager.getFragments().size());
        assertSame(fragmentManager.findFragmentById(R.id.easy_content), recreated.delegate.getCreatedContentFragment());
    }
}
