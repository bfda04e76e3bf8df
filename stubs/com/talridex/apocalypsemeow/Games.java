// The game service's stand-in: signs in the account set on it, keeps best scores, shows them.
package com.talridex.apocalypsemeow;

import android.app.Activity;
import android.widget.Toast;

import java.util.Map;
import java.util.TreeMap;

public class Games
{
	public static String accountName, accountId, playerName, playerId;

	public static final Map<String, Integer> scores = new TreeMap<>();

	public static final Map<String, Float> achievements = new TreeMap<>();

	public static void setSignedIn(boolean signedIn)
	{
		playerName = signedIn ? accountName : null;
		playerId = signedIn ? accountId : null;
	}

	public static <T extends Comparable<T>> void keepBest(Map<String, T> board, String id, T value)
	{
		if (playerId != null)
		{
			board.merge(id, value, (kept, next) -> kept.compareTo(next) > 0 ? kept : next);
		}
	}

	public static void show(Activity activity, Object board)
	{
		activity.runOnUiThread(() -> Toast.makeText(activity, String.valueOf(board), Toast.LENGTH_LONG).show());
	}
}
