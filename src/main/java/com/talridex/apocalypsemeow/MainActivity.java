package com.talridex.apocalypsemeow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MainActivity extends Activity implements GLSurfaceView.Renderer
{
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
		SaveTheLastHumans.createAssetManager(getAssets(), getPackageResourcePath());
		SaveTheLastHumans.initialize(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "1.0", Locale.getDefault().toString(), getResources().getDisplayMetrics().density, getFilesDir().getPath(), getCacheDir().getPath());
		view = new GLSurfaceView(this);
		view.setRenderer(this);
		setContentView(view);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		view.onResume();
		SaveTheLastHumans.resume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		view.onPause();
		SaveTheLastHumans.suspend();
	}

	@Override
	public void onBackPressed()
	{
		if (!SaveTheLastHumans.onSystemBack())
		{
			super.onBackPressed();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				SaveTheLastHumans.onTouchDown(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				SaveTheLastHumans.onTouchMove(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				SaveTheLastHumans.onTouchUp(event.getX(), event.getY());
		}
		return true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		SaveTheLastHumans.init(view.getWidth(), view.getHeight());
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		SaveTheLastHumans.resize(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		SaveTheLastHumans.advance();
		SaveTheLastHumans.step();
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
	}

	public void reportAchievement(String id, float percent)
	{
	}

	public void showLink(String url)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void share(String subject, String message, String url)
	{
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, message + " " + url), null));
	}

	public void playFirstRunVideo()
	{
	}

	public boolean isSignedIn()
	{
		return false;
	}

	public String getPlayerName()
	{
		return null;
	}

	public String getPlayerId()
	{
		return null;
	}

	public void showAllHighScores()
	{
	}

	public void showHighScores(String id)
	{
	}

	public void showAchievements()
	{
	}

	public void composeEmail(String to, String subject)
	{
		startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)).putExtra(Intent.EXTRA_SUBJECT, subject));
	}

	public void toggleSignIn()
	{
	}
}
