/*
 * Connects the native game library and the Android activity. Static native methods let Java pass
 * screen size, lifecycle changes, touches, the back key, store results and video state into native
 * code. Static Java methods forward store, leaderboard, sharing, notification and ad requests to
 * the activity returned by MainActivity.get(). Calls that open links, share, play the first-run
 * video or show the take-over ad are posted to the main looper; all other forwards run on the
 * caller's thread.
 */
package com.talridex.apocalypsemeow;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

public class SaveTheLastHumans
{
	public static native void advance();

	public static native void step();

	public static native void onTouchDown(float x, float y);

	public static native void onTouchMove(float x, float y);

	public static native void onTouchUp(float x, float y);

	public static native void init(int width, int height);

	public static native void resize(int width, int height);

	public static native void resume();

	public static native void suspend();

	public static native void createAssetManager(AssetManager assetManager, String path);

	public static native void initialize(String gameDeviceId, String gameVersion, String locale, float displayScale, String writePath, String memoryPath);

	public static native boolean onSystemBack();

	public static native void setProductInfo(String productId, String title, String description, String price, float priceAmount, String currency);

	public static native void setProductState(String productId, int state);

	public static native void setProductTransaction(String productId, String token);

	public static native void setRewardedVideoState(int state);

	public static native void completeProductsInfo();

	public static native void completeFirstRunVideo();

	public static void showAd()
	{
	}

	public static void getProductInfo(String productId)
	{
		MainActivity.get().getProductInfo(productId);
	}

	/**
	 * Splits on commas and trims spaces around each comma, so "a , b,c" gives [a, b, c], but
	 * spaces before the first id or after the last one stay. An empty string gives a one-element
	 * list holding "". The copy into an ArrayList makes the list resizable, which the fixed-size
	 * view from Arrays.asList is not.
	 */
	public static void getProductsInfo(String productIds)
	{
		MainActivity.get().getProductsInfo(new ArrayList<>(Arrays.asList(productIds.split("\\s*,\\s*"))));
	}

	public static void buyProduct(String productId)
	{
		MainActivity.get().buyProduct(productId);
	}

	public static void consumeProduct(String productId)
	{
		MainActivity.get().consumeProduct(productId);
	}

	public static void reportScore(String id, int score)
	{
		MainActivity.get().reportScore(id, score);
	}

	public static void reportAchievement(String id, float percent)
	{
		MainActivity.get().reportAchievement(id, percent);
	}

	public static void showLink(String url)
	{
		// Posting makes the call return at once, and the link opens later on the UI thread, so the
		// caller cannot see whether it succeeded.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.get().showLink(url);
			}
		});
	}

	public static void share(final String subject, final String message, final String url)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.get().share(subject, message, url);
			}
		});
	}

	public static void showFirstRun()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.get().playFirstRunVideo();
			}
		});
	}

	/**
	 * Runs synchronously on the calling thread and returns whatever the activity reports at that
	 * moment.
	 */
	public static boolean isSignedIn()
	{
		return MainActivity.get().isSignedIn();
	}

	public static String getPlayerName()
	{
		return MainActivity.get().getPlayerName();
	}

	public static String getPlayerId()
	{
		return MainActivity.get().getPlayerId();
	}

	public static void showAllHighScores()
	{
		MainActivity.get().showAllHighScores();
	}

	public static void showHighScores(String id)
	{
		MainActivity.get().showHighScores(id);
	}

	public static void showAchievements()
	{
		MainActivity.get().showAchievements();
	}

	public static void scheduleNotification(String message, int milliseconds)
	{
		// The activity takes the delay first and the message second, so the arguments are swapped
		// here on purpose.
		MainActivity.get().scheduleNotification(milliseconds, message);
	}

	public static void cancelAllNotifications()
	{
		MainActivity.get().cancelAllNotifications();
	}

	public static void cacheRewardedVideo()
	{
		MainActivity.get().cacheRewardedVideo();
	}

	public static void showRewardedVideo()
	{
		MainActivity.get().showRewardedVideo();
	}

	public static void showTakeOverAd()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.get().showTakeOverAd();
			}
		});
	}

	public static void composeEmail(String to, String subject)
	{
		MainActivity.get().composeEmail(to, subject);
	}

	public static void toggleSignIn()
	{
		MainActivity.get().toggleSignIn();
	}

	/**
	 * Runs once, when the class is first initialized, so every native method above is bound before
	 * it can be called. If the library cannot be found or loaded, an UnsatisfiedLinkError is
	 * thrown and the class fails to initialize.
	 */
	static
	{
		System.loadLibrary("savethelasthumans");
	}
}
