package com.gardenor.ccgsocle.activities.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.data.DeepLinkResolver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import standin.StandInServerRule;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MovieTrailerActivityTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** The trailer button of a movie's page plays its trailer, and the screen closes when the trailer ends. */
    @Test
    public void theTrailerButtonPlaysTheMoviesTrailer() {
        Ui.chooseCinema("7772");
        DeepLinkResolver.openFromUri(RuntimeEnvironment.getApplication(), Uri.parse("premiere://open/movie?internalCode=5001"));
        View moviePage = Ui.next(MovieActivity.class).getWindow().getDecorView();
        Ui.waitUntil("the movie", () -> Ui.texts(moviePage).contains("Trailer"));
        Ui.clickOn(moviePage, "Trailer");

        playsUntilItsEnd(Ui.next(MovieTrailerActivity.class), "http://127.0.0.1:8089/trailers/5001.mp4");
    }

    /** A video link plays the first rendition of the media of its code (the stand-in's trailer of 5001). */
    @Test
    public void aVideoLinkPlaysTheRenditionOfItsMedia() {
        Application app = RuntimeEnvironment.getApplication();
        DeepLinkResolver.openFromUri(app, Uri.parse("premiere://open/video?mediaCode=19512345"));
        playsUntilItsEnd(Ui.next(MovieTrailerActivity.class), "http://127.0.0.1:8089/trailers/5001.mp4");
    }

    /** A code that the server doesn't know (HTTP 404) leaves nothing to play: the screen closes. */
    @Test
    public void aVideoLinkOfAnUnknownMediaClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        DeepLinkResolver.openFromUri(app, Uri.parse("premiere://open/video?mediaCode=19500000"));
        MovieTrailerActivity trailer = Ui.next(MovieTrailerActivity.class);
        Ui.waitUntil("the screen to close", trailer::isFinishing);
    }

    /** The screen plays the video at the URL, and closes when it ends. */
    private static void playsUntilItsEnd(MovieTrailerActivity trailer, String url) {
        FrameLayout root = trailer.findViewById(android.R.id.content);
        VideoView video = (VideoView) ((FrameLayout) root.getChildAt(0)).getChildAt(0);
        ShadowVideoView player = shadowOf(video);
        Ui.waitUntil("the video", () -> player.getVideoURIString() != null);
        assertEquals(url, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertFalse(trailer.isFinishing());

        player.getOnCompletionListener().onCompletion(null);
        assertTrue(trailer.isFinishing());
    }
}
