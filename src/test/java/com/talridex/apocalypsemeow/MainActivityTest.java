/*
 * Robolectric tests that build MainActivity through its lifecycle and drive it through the static
 * SaveTheLastHumans functions. They check the content view, the started intents and the toast text
 * that Games shows. Games keeps its state in static fields, so that state lasts across tests.
 */
package com.talridex.apocalypsemeow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * setupActivity runs create, start and resume, so get() returns this activity before each test
	 * runs.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void startsAndBackFinishes()
	{
		assertTrue(shadowOf(activity).getContentView() instanceof GLSurfaceView);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sharesText()
	{
		SaveTheLastHumans.share("", "message", "url");
		// The activity's response is only seen after the main looper is idled.
		ShadowLooper.idleMainLooper();
		// The chooser wraps the send intent in EXTRA_INTENT. With an empty subject the text is
		// still "message url".
		assertEquals("message url", shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void videoReturnsToGame()
	{
		SaveTheLastHumans.showFirstRun();
		ShadowLooper.idleMainLooper();
		// The video is not played here, so its completion listener is fired by hand.
		shadowOf((VideoView) shadowOf(activity).getContentView()).getOnCompletionListener().onCompletion(null);
		assertTrue(shadowOf(activity).getContentView() instanceof GLSurfaceView);
	}

	@Test
	public void keepsBestScoreWhileSignedIn()
	{
		Games.accountId = "1";
		// playerId is still null, so 30 is dropped. toggleSignIn sets playerId to "1". Then 20 is
		// stored, and 10 loses the comparison, so the toast shows "20".
		SaveTheLastHumans.reportScore("b", 30);
		SaveTheLastHumans.toggleSignIn();
		SaveTheLastHumans.reportScore("b", 20);
		SaveTheLastHumans.reportScore("b", 10);
		SaveTheLastHumans.showHighScores("b");
		assertEquals("20", ShadowToast.getTextOfLatestToast());
	}
}
