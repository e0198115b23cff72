package com.gardenor.ccgsocle.activities.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.ccgsocle.data.DeepLinkResolver;
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.MovieHeaderVM;
import com.gardenor.local_sdk.model.object.Movie;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MovieTrailerActivityTest {

    /** The trailer button of a movie's header plays its trailer, and the screen closes when the trailer ends. */
    @Test
    public void theTrailerButtonPlaysTheMoviesTrailer() {
        Movie movie = new Gson().fromJson("{\"FilmId\": 5001, \"Title\": \"The Long Night\","
                + " \"MediaItems\": {\"Trailer\": \"http://media.example/5001.mp4\"}}", Movie.class);
        AppCompatActivity moviePage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new MovieHeaderVM(movie).onTrailerButtonClick(moviePage);
        Intent intent = shadowOf(moviePage).getNextStartedActivity();

        MovieTrailerActivity trailer = Robolectric.buildActivity(MovieTrailerActivity.class, intent).setup().get();
        FrameLayout root = trailer.findViewById(android.R.id.content);
        VideoView video = (VideoView) ((FrameLayout) root.getChildAt(0)).getChildAt(0);
        ShadowVideoView player = shadowOf(video);
        Ui.waitUntil("the trailer", () -> player.getVideoURIString() != null);
        assertEquals("http://media.example/5001.mp4", player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertFalse(trailer.isFinishing());

        player.getOnCompletionListener().onCompletion(null);
        assertTrue(trailer.isFinishing());
    }

    /** The media of a code comes from getMedia, which answers nothing in the first commit: the screen closes. */
    @Test
    public void aVideoLinkWithoutMediaClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        DeepLinkResolver.openFromUri(app, Uri.parse("premiere://open/video?mediaCode=19512345"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieTrailerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(MovieTrailerActivity.class, intent).setup().get().isFinishing());
    }
}
