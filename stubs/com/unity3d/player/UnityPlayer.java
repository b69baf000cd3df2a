// Stand-in for the Unity engine's UnityPlayer: the game is not here, so each message
// meant for one of its objects is printed and kept in order for a run to read.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	/** Each message as { gameObject, method, message }. */
	public static final List<String[]> messages = new ArrayList<String[]>();

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
		messages.add(new String[] { gameObject, method, message });
	}
}
