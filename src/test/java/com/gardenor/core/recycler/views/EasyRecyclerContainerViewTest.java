/*
 * Tests the paging of EasyRecyclerContainerView through PagedList, a subclass that records each
 * requestPage call instead of loading. PagedList's morePages flag drives hasNextPage. Each test
 * feeds pages with onPageLoaded, lays out the RecyclerView by hand so cells get bound, and checks
 * the progress bar, the adapter's item count and the recorded requests.
 */
package com.gardenor.core.recycler.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.R;
import com.gardenor.core.recycler.adapters.EasyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EasyRecyclerContainerViewTest {

    static class PagedList extends EasyRecyclerContainerView<String> {
        /**
         * One entry per requestPage call, holding its reset flag: [false, false] means two calls,
         * neither with reset.
         */
        final List<Boolean> requests = new ArrayList<>();
        /**
         * Read by hasNextPage; a test sets it to false before the last page so no extra cell
         * follows the data.
         */
        boolean morePages = true;

        PagedList(Context context) {
            super(context);
        }

        @Override
        public void requestPage(boolean reset) {
            requests.add(reset);
        }

        @Override
        public boolean isPageable() {
            return true;
        }

        @Override
        public boolean hasNextPage() {
            return morePages;
        }

        @Override
        protected Class<?> getInnerDataClass() {
            return String.class;
        }

        /**
         * Builds plain TextView cells that show each string; item counts above the data size come
         * from cells the adapter adds after the data.
         */
        @Override
        protected EasyAdapter<?> createAdapter() {
            return new AbstractAdapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                protected View onCreateCellView(ViewGroup parent, int viewType) {
                    return new TextView(parent.getContext());
                }

                @NonNull
                @Override
                protected RecyclerView.ViewHolder onCreateViewHolder(View cellView, ViewGroup parent, int viewType) {
                    // ViewHolder is abstract, so an empty anonymous subclass is enough.
                    return new RecyclerView.ViewHolder(cellView) {
                    };
                }

                @Override
                protected void onBindData(RecyclerView.ViewHolder holder, String data, int position, int viewType) {
                    ((TextView) holder.itemView).setText(data);
                }
            };
        }
    }

    private PagedList list;

    /**
     * A new activity and list for every test; making the list the content view attaches it, and
     * the first page is requested by then.
     */
    @Before
    public void attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new PagedList(activity);
        activity.setContentView(list);
    }

    /**
     * Measures the RecyclerView at exactly 480 by 800 pixels, lays it out and runs the main
     * looper's pending work; without it no cell is bound, so the trailing cell never asks for a
     * page.
     */
    private void layout() {
        RecyclerView recyclerView = list.getRecyclerView();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheFirstPageThenTheNextOneWhenItsLoadingCellShows() {
        // The first page was already asked for, with reset false, and the progress bar shows while
        // nothing is loaded.
        assertEquals(Arrays.asList(false), list.requests);
        assertEquals(View.VISIBLE, list.findViewById(R.id.easy_progress_bar).getVisibility());

        list.onPageLoaded(Arrays.asList("a", "b"));
        assertEquals(View.GONE, list.findViewById(R.id.easy_progress_bar).getVisibility());
        // Two items plus one trailing cell make 3, because hasNextPage is still true.
        assertEquals(3, list.getAdapter().getItemCount());
        layout();
        // Binding that trailing cell asked for the next page, which adds a second false.
        assertEquals(Arrays.asList(false, false), list.requests);

        list.morePages = false;
        list.onPageLoaded(Arrays.asList("c"));
        layout();
        assertEquals(Arrays.asList("a", "b", "c"), list.getData());
        // Three data rows and no trailing cell, since hasNextPage is now false.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("c", ((TextView) list.getRecyclerView().getChildAt(2)).getText().toString());
        // Nothing bound asks for another page, so the count stays at two.
        assertEquals(2, list.requests.size());
    }

    @Test
    public void aFailedPageShowsAnErrorCellThatAsksAgain() {
        // A null page counts as a failure: the data stays null, the progress bar hides and the
        // adapter holds a single error cell.
        list.onPageLoaded(null);
        assertNull(list.getData());
        assertEquals(View.GONE, list.findViewById(R.id.easy_progress_bar).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        layout();
        // Binding the error cell requests nothing by itself.
        assertEquals(Arrays.asList(false), list.requests);

        // Clicking the error cell asks for the page again, with reset false, and brings the
        // progress bar back.
        list.getRecyclerView().getChildAt(0).performClick();
        assertEquals(Arrays.asList(false, false), list.requests);
        assertEquals(View.VISIBLE, list.findViewById(R.id.easy_progress_bar).getVisibility());
    }
}
