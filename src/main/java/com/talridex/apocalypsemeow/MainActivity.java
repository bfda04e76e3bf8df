/*
 * Hosts the game in one GLSurfaceView and passes Android lifecycle, back, touch and render
 * callbacks to the static functions imported from SaveTheLastHumans. onCreate stores the activity
 * in a static field that get() returns, so callers without a Context can reach its methods. It
 * sets up assets and passes device ID, locale, density and storage paths before the view exists.
 * Frames run on the GLSurfaceView render thread. Score and sign-in methods delegate to Games, and
 * the link, share, email and video methods start other activities or swap the content view.
 */
package com.talridex.apocalypsemeow;

import static com.talridex.apocalypsemeow.SaveTheLastHumans.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.view.MotionEvent;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MainActivity extends Activity implements GLSurfaceView.Renderer
{
	/**
	 * Set in onCreate and never cleared here, so get() returns the latest created activity, or
	 * null before the first onCreate.
	 */
	private static MainActivity instance;

	private GLSurfaceView view;

	public static MainActivity get()
	{
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		// Runs before the renderer is attached, so these calls always come before any init, resize
		// or frame callback.
		createAssetManager(getAssets(), getPackageResourcePath());
		initialize(Secure.getString(getContentResolver(), Secure.ANDROID_ID), "1.0", Locale.getDefault().toString(), getResources().getDisplayMetrics().density, getFilesDir().getPath(), getCacheDir().getPath());
		view = new GLSurfaceView(this);
		view.setRenderer(this);
		setContentView(view);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// GLSurfaceView needs onResume and onPause passed on so that its render thread restarts
		// and pauses with the activity.
		view.onResume();
		resume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		view.onPause();
		suspend();
	}

	@Override
	public void onBackPressed()
	{
		// Only when onSystemBack returns false does the default handling finish the activity.
		if (!onSystemBack())
		{
			super.onBackPressed();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the first pointer's coordinates are read. Masked actions such as ACTION_CANCEL or a
		// second pointer going down or up match no case and are dropped, yet true is still
		// returned so the gesture keeps coming here.
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				onTouchDown(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				onTouchMove(x, y);
				break;
			case MotionEvent.ACTION_UP:
				onTouchUp(x, y);
		}
		return true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		// Uses the view's size at creation. onSurfaceChanged follows with the surface's own size.
		init(view.getWidth(), view.getHeight());
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		resize(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		// Called once per frame on the render thread, always advance before step.
		advance();
		step();
	}

	public void getProductInfo(String productId)
	{
	}

	public void getProductsInfo(ArrayList<String> productIds)
	{
	}

	public void buyProduct(String productId)
	{
	}

	public void consumeProduct(String productId)
	{
	}

	public void scheduleNotification(int milliseconds, String message)
	{
	}

	public void cancelAllNotifications()
	{
	}

	public void cacheRewardedVideo()
	{
	}

	public void showRewardedVideo()
	{
	}

	public void showTakeOverAd()
	{
	}

	public void reportScore(String id, int score)
	{
		Games.keepBest(Games.scores, id, score);
	}

	public void reportAchievement(String id, float percent)
	{
		Games.keepBest(Games.achievements, id, percent);
	}

	public void showLink(String url)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void share(String subject, String message, String url)
	{
		// The URL is joined to the message with a space, so "hi" and "x" give the text "hi x". The
		// chooser has no title.
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, message + " " + url), null));
	}

	public void playFirstRunVideo()
	{
		VideoView video = new VideoView(this);
		video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/first_run"));
		// Puts back the same GLSurfaceView kept in view, then signals the game that the video
		// ended.
		video.setOnCompletionListener(player ->
		{
			setContentView(view);
			completeFirstRunVideo();
		});
		setContentView(video);
		video.start();
	}

	public boolean isSignedIn()
	{
		// Signed in means only that a player id is set.
		return Games.playerId != null;
	}

	public String getPlayerName()
	{
		return Games.playerName;
	}

	public String getPlayerId()
	{
		return Games.playerId;
	}

	public void showAllHighScores()
	{
		Games.show(this, Games.scores);
	}

	public void showHighScores(String id)
	{
		// Shows one board entry, which is null if the id has none.
		Games.show(this, Games.scores.get(id));
	}

	public void showAchievements()
	{
		Games.show(this, Games.achievements);
	}

	public void composeEmail(String to, String subject)
	{
		// A mailto URI with ACTION_SENDTO limits the handlers to email apps.
		startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)).putExtra(Intent.EXTRA_SUBJECT, subject));
	}

	public void toggleSignIn()
	{
		Games.setSignedIn(!isSignedIn());
	}
}
