package com.talridex.apocalypsemeow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private boolean showsGame()
	{
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView;
	}

	@Test
	public void startsGameAndBackFinishes()
	{
		assertTrue(showsGame());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sharesMessageAndUrl()
	{
		SaveTheLastHumans.share("subject", "message", "url");
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("message url", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
	}
}
