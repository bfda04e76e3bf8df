package com.talridex.apocalypsemeow;

import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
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
}
